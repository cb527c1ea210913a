/*
 * Handles a Boolean answer for the KML item held in selectedRef. When the answer is true, it
 * copies the item's points, area, camera position, zoom and note onto a saved field with the same
 * date and saves that field through the fields DAO. Either way it then advances the activity's
 * import index and calls processImport, so the import goes on item by item.
 */
package app.backup;

import app.fields.kml.KmlItem;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UpdateFieldDataAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BackupActivity activity;
    /**
     * Its element must be a KmlItem, and it is read when invoke runs, not when the action is
     * built.
     */
    public final Ref.ObjectRef selectedRef;

    @Override
    public Unit invoke(Boolean it) {
        if (it) {
            // Overwrite the first saved field with the same date using the imported item's data
            Iterable savedFields = this.activity.savedFields;
            ArrayList destination = new ArrayList<>();
            for (Object element : savedFields) {
                TorvaVioData field = (TorvaVioData) element;
                // areEqual is a null-safe equals, so two null dates also count as a match.
                if (Intrinsics.areEqual(field.getDate(), ((KmlItem) this.selectedRef.element).toTorvaVioData().getDate())) {
                    destination.add(element);
                }
            }

            // Only the first match is updated; any other field with the same date keeps its old
            // data.
            TorvaVioData data = (TorvaVioData) destination.get(0);
            // Points come straight from the item; the other values come from its converted
            // TorvaVioData.
            data.setPoints(((KmlItem) this.selectedRef.element).points);
            data.setArea(((KmlItem) this.selectedRef.element).toTorvaVioData().getArea());
            data.setCameraPosition(((KmlItem) this.selectedRef.element).toTorvaVioData().getCameraPosition());
            data.setZoom(((KmlItem) this.selectedRef.element).toTorvaVioData().getZoom());
            data.setNote(((KmlItem) this.selectedRef.element).toTorvaVioData().getNote());
            FieldsDaoKt.updateField(DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao(), data);
        }

        BackupActivity backupActivity = this.activity;
        // The index advances even when the answer is false, so a declined item is passed over. For
        // example, index 2 becomes 3 before processImport runs.
        backupActivity.importIndex = BackupActivity.getImportIndex(backupActivity) + 1;
        BackupActivity.processImport(this.activity);
        return Unit.INSTANCE;
    }

    public UpdateFieldDataAction(BackupActivity activity, Ref.ObjectRef selectedRef) {
        super(1);
        this.activity = activity;
        this.selectedRef = selectedRef;
    }
}
