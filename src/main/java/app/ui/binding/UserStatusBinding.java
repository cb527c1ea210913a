/*
 * Binds a profile menu to a ProfileMenuHandler item. setItem observes the item and marks it dirty.
 * executeBindings then builds a title from the current user's organisation name or e-mail, falling
 * back to a "not logged in" string, and sets the visibility of two views by whether any
 * organisation text exists. It also attaches eight click listeners, which are nested classes
 * created once, cached in fields and repointed at the current item on each pass. Clicks either
 * call into the handler or start activities from its activity, two of them for a result.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.field.analytics.AnalyticsTracker;
import app.databinding.StringRes;
import app.databinding.ViewIds;
import app.torvavio.map.ProfileMenuHandler;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.savedfields.SavedFieldsActivity;
import farm.soft.fieldsbase.screens.settings.SettingsActivity;
import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserStatusBinding
        extends ItemDetailBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 11 and 12, slots 1 to 10 hold the other bound views, and slot 0
        // holds the FrameLayout root, thirteen slots in all.
        sViewsWithIds.put(ViewIds.user_status_layout, 11);
        sViewsWithIds.put(ViewIds.iv_profile_icon, 12);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * This view is read from slot 10, not slot 1, and gets the import listener.
     */
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * Its visibility follows whether organisation text is missing.
     */
    @NonNull
    public final ImageView mboundView3;

    @NonNull
    public final LinearLayout mboundView4;

    @NonNull
    public final LinearLayout mboundView5;

    @NonNull
    public final LinearLayout mboundView6;

    @NonNull
    public final LinearLayout mboundView7;

    @NonNull
    public final LinearLayout mboundView8;

    /**
     * Its visibility follows whether organisation text exists, and it carries the logout listener.
     */
    @NonNull
    public final LinearLayout mboundView9;
    /**
     * Bit 0x1 records a new or changed item and bit 0x2 a full invalidation; executeBindings
     * treats both the same way through the 0x3 mask.
     */
    public long mDirtyFlags;

    /**
     * Each listener field is created on the first pass with a non-null item and then reused; later
     * passes only repoint its viewModel at the current item.
     */
    public UserStatusBinding.CallbackClickListener callbackListener;

    public SettingsClickListener settingsListener;

    public ImportClickListener importListener;

    public SyncClickListener syncListener;

    public ProfileClickListener profileListener;

    public AdFreeClickListener adFreeListener;

    public AccountClickListener accountListener;

    public SavedFieldsClickListener savedFieldsListener;

    public UserStatusBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private UserStatusBinding(DataBindingComponent component, View root, Object[] object_array) {
        // 1 is the number of observed local fields, with the item at id 0. The slots passed are
        // 12, 1, 2 and 11, so the suffixes of the mboundView fields do not always equal their
        // slots.
        super(component, root, 1, (ImageView) object_array[12], (ConstraintLayout) object_array[1],
                (TextView) object_array[2], (LinearLayout) object_array[11]);
        // invalidateAll overwrites this at the end of the constructor: it sets 0x2 and requests
        // the first pass.
        mDirtyFlags = -1L;
        this.mHeaderLayout.setTag(null);
        mboundView0 = (FrameLayout) object_array[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) object_array[10];
        mboundView1.setTag(null);
        mboundView3 = (ImageView) object_array[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) object_array[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) object_array[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) object_array[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) object_array[7];
        mboundView7.setTag(null);
        mboundView8 = (LinearLayout) object_array[8];
        mboundView8.setTag(null);
        mboundView9 = (LinearLayout) object_array[9];
        mboundView9.setTag(null);
        mTitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setItem that runs during this
            // pass adds its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem holds the value stored by setItem. When it is null, every listener below stays
        // null, hasOrgText stays false and the title stays null, so the views lose their click
        // listeners and no fallback text is shown.
        ProfileMenuHandler viewModel = mItem;
        java.lang.String viewModelOrgNameCu = null;
        boolean viewModelHasOrgText = false;
        boolean viewModelHasNoOrgText = false;
        CallbackClickListener viewModelRefreshMapAndViewR0 = null;
        SettingsClickListener viewModelOpenSettingsAndroidViewViewR1 = null;
        ImportClickListener viewModelImportFileAndroidViewViewR2 = null;
        UserStatusBinding.SyncClickListener viewModelShareProfileAndroidViewViewR3 = null;
        UserStatusBinding.ProfileClickListener
                viewModelOpenProfileOrLoginAndroidViewViewR4 = null;
        UserStatusBinding.AdFreeClickListener viewModelShowInterstitialAndroidViewViewR5 = null;
        UserStatusBinding.AccountClickListener viewModelLogoutAndroidViewViewR6 = null;
        UserStatusBinding.SavedFieldsClickListener viewModelShowSavedFieldsAndroidViewViewR7 =
            null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelRefreshMapAndViewR0 = this.callbackListener;

                if (viewModelRefreshMapAndViewR0 == null) {
                    viewModelRefreshMapAndViewR0 = new UserStatusBinding.CallbackClickListener();
                    this.callbackListener = viewModelRefreshMapAndViewR0;
                }
                // Repointing is needed because a cached listener may still hold the item from an
                // earlier pass.
                viewModelRefreshMapAndViewR0.viewModel = viewModel;

                viewModelOpenSettingsAndroidViewViewR1 = this.settingsListener;

                if (viewModelOpenSettingsAndroidViewViewR1 == null) {
                    viewModelOpenSettingsAndroidViewViewR1 = new UserStatusBinding.SettingsClickListener();
                    this.settingsListener = viewModelOpenSettingsAndroidViewViewR1;
                }
                viewModelOpenSettingsAndroidViewViewR1.viewModel = viewModel;

                // Title: the organisation name, else its e-mail, else the "not logged in" text
                CurrentlyLoggedInUser viewModelCurrentUser = viewModel.currentUser.getValue();
                OrganizationData viewModelCurrentUserOrgData = (viewModelCurrentUser != null) ? viewModelCurrentUser.getOrgData() : null;
                viewModelOrgNameCu = (viewModelCurrentUserOrgData != null) ? viewModelCurrentUserOrgData.getName() : null;

                // When the organisation has no name, the e-mail from a fresh read of the user's
                // organisation data is used instead.
                if (viewModelOrgNameCu == null) {
                    viewModelCurrentUser = viewModel.currentUser.getValue();
                    viewModelCurrentUserOrgData = (viewModelCurrentUser != null) ? viewModelCurrentUser.getOrgData() : null;
                    viewModelOrgNameCu = (viewModelCurrentUserOrgData != null) ? viewModelCurrentUserOrgData.getEmail() : null;
                }

                // Example: with no current user, or no organisation data, both reads give null, so
                // the title becomes the profile_not_logged_in string from the application
                // instance.
                if (viewModelOrgNameCu == null) {
                    viewModelOrgNameCu = FieldsApp.Companion.getInstance().getString(StringRes.profile_not_logged_in);
                }

                // Same lookup without the fallback text, to tell whether there is organisation text at all
                viewModelCurrentUser = viewModel.currentUser.getValue();
                viewModelCurrentUserOrgData = (viewModelCurrentUser != null) ? viewModelCurrentUser.getOrgData() : null;
                java.lang.String viewModelOrgText = (viewModelCurrentUserOrgData != null) ? viewModelCurrentUserOrgData.getName() : null;

                if (viewModelOrgText == null) {
                    viewModelCurrentUser = viewModel.currentUser.getValue();
                    viewModelCurrentUserOrgData = (viewModelCurrentUser != null) ? viewModelCurrentUser.getOrgData() : null;
                    viewModelOrgText = (viewModelCurrentUserOrgData != null) ? viewModelCurrentUserOrgData.getEmail() : null;
                }

                // This is true when either the name or the e-mail is non-null, so a user with only
                // an e-mail still counts as having organisation text.
                if (viewModelOrgText != null) {
                    viewModelHasOrgText = true;
                }

                viewModelImportFileAndroidViewViewR2 = this.importListener;

                if (viewModelImportFileAndroidViewViewR2 == null) {
                    viewModelImportFileAndroidViewViewR2 = new UserStatusBinding.ImportClickListener();
                    this.importListener = viewModelImportFileAndroidViewViewR2;
                }
                viewModelImportFileAndroidViewViewR2.viewModel = viewModel;

                viewModelShareProfileAndroidViewViewR3 = this.syncListener;

                if (viewModelShareProfileAndroidViewViewR3 == null) {
                    viewModelShareProfileAndroidViewViewR3 = new UserStatusBinding.SyncClickListener();
                    this.syncListener = viewModelShareProfileAndroidViewViewR3;
                }
                viewModelShareProfileAndroidViewViewR3.viewModel = viewModel;

                viewModelOpenProfileOrLoginAndroidViewViewR4 = this.profileListener;

                if (viewModelOpenProfileOrLoginAndroidViewViewR4 == null) {
                    viewModelOpenProfileOrLoginAndroidViewViewR4 = new UserStatusBinding.ProfileClickListener();
                    this.profileListener = viewModelOpenProfileOrLoginAndroidViewViewR4;
                }
                viewModelOpenProfileOrLoginAndroidViewViewR4.viewModel = viewModel;

                viewModelShowInterstitialAndroidViewViewR5 = this.adFreeListener;

                if (viewModelShowInterstitialAndroidViewViewR5 == null) {
                    viewModelShowInterstitialAndroidViewViewR5 = new UserStatusBinding.AdFreeClickListener();
                    this.adFreeListener = viewModelShowInterstitialAndroidViewViewR5;
                }
                viewModelShowInterstitialAndroidViewViewR5.viewModel = viewModel;

                viewModelLogoutAndroidViewViewR6 = this.accountListener;

                if (viewModelLogoutAndroidViewViewR6 == null) {
                    viewModelLogoutAndroidViewViewR6 = new UserStatusBinding.AccountClickListener();
                    this.accountListener = viewModelLogoutAndroidViewViewR6;
                }
                viewModelLogoutAndroidViewViewR6.viewModel = viewModel;

                viewModelShowSavedFieldsAndroidViewViewR7 = this.savedFieldsListener;

                if (viewModelShowSavedFieldsAndroidViewViewR7 == null) {
                    viewModelShowSavedFieldsAndroidViewViewR7 = new UserStatusBinding.SavedFieldsClickListener();
                    this.savedFieldsListener = viewModelShowSavedFieldsAndroidViewViewR7;
                }
                viewModelShowSavedFieldsAndroidViewViewR7.viewModel = viewModel;
            }

            // This is computed even when the item is null, so that case yields true and
            // mboundView3 is given the visibility for missing text.
            viewModelHasNoOrgText = !viewModelHasOrgText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is updated in the same pass, and each view gets the listener for its
            // action; null values clear the listeners.
            this.mHeaderLayout.setOnClickListener(viewModelOpenProfileOrLoginAndroidViewViewR4);
            this.mboundView1.setOnClickListener(viewModelImportFileAndroidViewViewR2);
            this.mboundView3.setVisibility(Conversions.toVisibility(viewModelHasNoOrgText));
            this.mboundView4.setOnClickListener(viewModelRefreshMapAndViewR0);
            this.mboundView5.setOnClickListener(viewModelShowSavedFieldsAndroidViewViewR7);
            this.mboundView6.setOnClickListener(viewModelOpenSettingsAndroidViewViewR1);
            this.mboundView7.setOnClickListener(viewModelShareProfileAndroidViewViewR3);
            this.mboundView8.setOnClickListener(viewModelShowInterstitialAndroidViewViewR5);
            this.mboundView9.setVisibility(Conversions.toVisibility(viewModelHasOrgText));
            this.mboundView9.setOnClickListener(viewModelLogoutAndroidViewViewR6);
            // The title set here is null only when the item is null, because the fallback string
            // fills every other case.
            TextViewBindingAdapter.setText(this.mTitleText, viewModelOrgNameCu);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     Marks all bindings dirty and requests a rebind.

     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask in executeBindings treats 0x2 like an item change, so everything is
            // rebuilt.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(
            @Nullable ProfileMenuHandler item
    ) {
        // Registers the item as observed local field 0, so its change callbacks reach
        // onFieldChange with that id, and replaces whatever was registered under that id before.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the item's property id, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of another type passed for id 12 fails the cast.
        if (12 == variableId) { setItem((ProfileMenuHandler) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object root, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    // Example: a whole-object change (field id 0) sets 0x1 and returns true, which
                    // leads to a rebind. A change with any single property id returns false and is
                    // ignored here.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Calls the handler's refreshMap function value; executeBindings sets viewModel before
     * attaching this listener to any view.
     */
    public static class CallbackClickListener implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            viewModel.refreshMap.invoke();
        }
    }

    public static class SavedFieldsClickListener
            implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            // Logs the opening, then starts the saved-fields screen from the handler's activity
            // with request code 3, so that activity receives the outcome under that code.
            Activity activity = viewModel.activity;
            Context context = view.getContext();
            Intent intent = new Intent(context, SavedFieldsActivity.class);
            AnalyticsTracker.INSTANCE.logSavedFieldsOpened();
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Delegates logout to the handler, passing the clicked view.
     */
    public static class AccountClickListener implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            viewModel.logout(view);
        }
    }

    /**
     * Delegates to the handler's shareProfile, passing the clicked view.
     */
    public static class SyncClickListener implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            viewModel.shareProfile(view);
        }
    }

    public static class ImportClickListener
            implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            // Starts a GET_CONTENT request for openable content of any type, narrowed by the extra
            // MIME-type list, with request code 5 on the handler's activity.
            Activity activity = viewModel.activity;
            AnalyticsTracker.INSTANCE.logImportOpened();
            // Lets the user pick a KML or KMZ file
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.MIME_TYPES",
                    new String[]{mimeTypeMap.getMimeTypeFromExtension("kml"), mimeTypeMap.getMimeTypeFromExtension("kmz")});
            activity.startActivityForResult(intent, 5);
        }
    }

    /**
     * Delegates to openProfileOrLogin, passing the clicked view.
     */
    public static class ProfileClickListener
            implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            viewModel.openProfileOrLogin(view);
        }
    }

    public static class SettingsClickListener
            implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            // Starts the settings screen with no result expected; the intent is built with the
            // view's context, but the handler's activity starts it.
            Activity activity = viewModel.activity;
            Context context = view.getContext();
            activity.startActivity(new Intent(context, SettingsActivity.class));
        }
    }

    public static class AdFreeClickListener implements android.view.View.OnClickListener {

        public ProfileMenuHandler viewModel;

        @Override
        public void onClick(View view) {
            // When ads are already disabled, only a short toast on the application context is
            // shown; otherwise buyAdsFree is called on the handler's activity.
            if (viewModel.preferences.isAdsDisabled()) {
                Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.msg_disabled_ads, Toast.LENGTH_SHORT).show();
            } else {
                viewModel.activity.buyAdsFree();
            }
        }
    }
}
