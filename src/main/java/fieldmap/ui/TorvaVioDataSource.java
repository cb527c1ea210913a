/*
 * Supplies the fields to draw by reading all saved fields from the fields DAO and attaching each
 * field's map points. For a field with a uId, its points are queried by that id and converted to
 * LatLng before setPoints; a field with a null uId is returned without new points. This costs one
 * query for the list plus one per field, all on the calling thread.
 */
package fieldmap.ui;

import com.google.android.gms.maps.model.LatLng;

import app.field.contracts.FieldInfo;
import app.field.contracts.Tagged;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;
import farm.soft.softfarmsupport.helpers.database.managers.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TorvaVioDataSource implements Tagged {
    public List<FieldInfo> loadFields() {
        FieldsDao fieldsDao = FieldsApp.Companion.getInstance().getFieldsDataBase().fieldsDao();
        OrganizationData currentUser = UserManager.INSTANCE.getCurrentUser();
        if (currentUser != null) {
            Long id = currentUser.getId();
            if (id != null) {
                id.longValue();
            }
        }
        List<TorvaVioData> listAllSavedFields = fieldsDao.getListAllSavedFields();
        for (TorvaVioData torvaVioData : listAllSavedFields) {
            Long uId = torvaVioData.getUId();
            if (uId != null) {
                long longValue = uId.longValue();
                List<MapPoint> pointsForField = fieldsDao.getPointsForField(longValue);
                // The list is pre-sized to the size of the points list when that is a Collection,
                // otherwise to 10.
                ArrayList<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointsForField, 10));
                for (MapPoint mapPoint : pointsForField) {
                    points.add(mapPoint.getLatLng());
                }
                torvaVioData.setPoints(points);
            }
        }
        List<FieldInfo> fields = new ArrayList<>();
        fields.addAll(listAllSavedFields);
        // Returns a new list, so callers can change it without touching the DAO's result list.
        return fields;
    }
}
