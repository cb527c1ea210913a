/*
 * Shows the logged-in user's email and organisation details, and lists the organisation's geozones
 * with their fields. The user is read synchronously from the user database during onCreate. Back
 * closes the screen, and logout clears the stored user first. Tapping a geozone field ends the
 * screen with RESULT_OK and the field's LatLng. showLocation is the static counterpart the map
 * screen calls on that result to move its camera.
 */
package farm.soft.fieldsbase.screens.fieldmeasure.userdata;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LayoutRes;
import app.databinding.StringRes;
import app.measure.geozone.GeozoneChild;
import app.measure.geozone.GeozoneGroup;
import app.measure.geozone.GeozoneGroupAdapter;
import app.ui.binding.ProfileBinding;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.api.responses.GeozoneField;
import farm.soft.softfarmsupport.helpers.api.responses.GeozoneInfo;
import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;
import farm.soft.softfarmsupport.helpers.database.managers.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The profile screen: the user's and organisation's data and the organisation's geozones. A
 * geozone field tapped returns RESULT_OK with its LatLng under EXTRA_LOCATION, for the map.
 */
public class ProfileActivity extends AppCompatActivity {
    public static final String EXTRA_LOCATION = "LOCATION";
    public ProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_profile);
        binding.backImage.setOnClickListener(v -> finish());
        binding.logoutLayout.setOnClickListener(v -> {
            // The user is cleared before finishing, so the screen returned to already sees nobody
            // logged in.
            UserManager.INSTANCE.clearLoggedInUser();
            finish();
        });
        CurrentlyLoggedInUser user = FieldsApp.getInstance().getUserDatabase().userDao().getLoggedInUser();
        // With no user, or no organisation, the method stops early, and the geozone list never
        // gets a layout manager or adapter.
        if (user == null) return;
        binding.emailText.setText(user.getEmail());
        OrganizationData org = user.getOrgData();
        if (org == null) return;
        binding.companyNameText.setText(org.getName());
        binding.loginNameText.setText(org.getUserName());
        binding.roleText.setText(org.getRole());
        binding.branchText.setText(org.getBranch());
        // Each geozone becomes a group and each of its fields a child, whose text is the area
        // formatted with profile_geozone_area_format. A null geozone list still gets an empty
        // adapter.
        List<GeozoneGroup> groups = new ArrayList<>();
        if (org.getGeozones() != null) {
            for (GeozoneInfo zone : org.getGeozones()) {
                List<GeozoneChild> fields = new ArrayList<>();
                for (GeozoneField field : zone.getFields()) {
                    String area = getString(StringRes.profile_geozone_area_format, field.getArea());
                    fields.add(new GeozoneChild(field.getName(), area, new LatLng(field.getLat(), field.getLng())));
                }
                groups.add(new GeozoneGroup(zone.getName(), fields));
            }
        }
        binding.geozoneList.setLayoutManager(new LinearLayoutManager(this));
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        binding.geozoneList.setAdapter(new GeozoneGroupAdapter(groups, location -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOCATION, location));
            finish();
            return Unit.INSTANCE;
        }));
    }

    /** The map's side: moves the camera to the geozone field a profile result carries, if any. */
    public static void showLocation(Intent data, GoogleMap map) {
        // A null intent or a missing extra gives null. The camera then moves only when the map
        // also exists, jumping without animation to zoom 15.
        LatLng location = data == null ? null : data.getParcelableExtra(EXTRA_LOCATION);
        if (location != null && map != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f));
    }
}
