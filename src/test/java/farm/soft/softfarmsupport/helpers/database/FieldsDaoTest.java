/*
 * Checks that FieldsApp hands out the same database instances as DataBaseKeeper and its Dagger
 * component. It then follows one field through save, update, rename and delete, reading its points
 * back separately by the field's uid.
 */
package farm.soft.softfarmsupport.helpers.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.DaggerAppComponent;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** The app object's databases: fields saved with their points, changed in place and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FieldsDaoTest {

    /**
     * Builds an unsaved field with a fixed note and colour, with its points kept in the order
     * given.
     */
    private static TorvaVioData field(String name, LatLng... points) {
        TorvaVioData field = new TorvaVioData();
        field.setDate(name);
        field.setNote("by the river");
        field.setBorderColor(0xFF2196F3);
        field.setPoints(Arrays.asList(points));
        return field;
    }

    @Test
    public void appObjectHandsOutDatabasesAndComponent() {
        FieldsApp app = FieldsApp.getInstance();
        assertSame(DataBaseKeeper.INSTANCE.getFieldsDatabase(), app.getFieldsDataBase());
        assertSame(DataBaseKeeper.INSTANCE.getUserDatabase(), app.getUserDatabase());
        DaggerAppComponent component = app.getBaseComponent();
        // The component's provider gives the very same user database object.
        assertSame(app.getUserDatabase(), component.userDatabaseProvider.get());
    }

    @Test
    public void savedFieldComesBackWithItsPointsAndIsUpdatedAndDeleted() {
        FieldsDao dao = FieldsApp.getInstance().getFieldsDataBase().fieldsDao();
        TorvaVioData north = field("North", new LatLng(50, 30), new LatLng(50, 30.01),
                new LatLng(50.01, 30.01), new LatLng(50.01, 30));
        FieldsDaoKt.saveField(dao, north);

        // north's uid is read after saving, so saveField must leave the stored id on the object it
        // was given.
        TorvaVioData stored = dao.getTorvaVioDataById(north.getUId());
        assertEquals("North", stored.getDate());
        assertEquals("by the river", stored.getNote());
        // 0xFF2196F3 is negative as an int; the stored colour comes back boxed with the same
        // value.
        assertEquals(Integer.valueOf(0xFF2196F3), stored.getBorderColor());
        List<MapPoint> points = dao.getPointsForField(north.getUId());
        assertEquals(4, points.size());
        assertEquals(new LatLng(50.01, 30.01), points.get(2).getLatLng());

        north.setDate("North 2");
        north.setPoints(Arrays.asList(new LatLng(1, 1), new LatLng(1, 2), new LatLng(2, 2)));
        // Updating replaces the point list, four points down to three, without adding a second
        // field.
        FieldsDaoKt.updateField(dao, north);
        assertEquals(1, dao.getListAllSavedFields().size());
        assertEquals("North 2", dao.getTorvaVioDataById(north.getUId()).getDate());
        assertEquals(3, dao.getPointsForField(north.getUId()).size());

        // renaming a listed field (no points loaded) keeps its points
        TorvaVioData listed = dao.getListAllSavedFields().get(0);
        listed.setDate("North 3");
        FieldsDaoKt.saveField(dao, listed);
        assertEquals(3, dao.getPointsForField(north.getUId()).size());

        // Deleting the field also removes its points.
        dao.deleteTorvaVio(listed);
        assertNull(dao.getTorvaVioDataById(north.getUId()));
        assertTrue(dao.getPointsForField(north.getUId()).isEmpty());
    }
}
