/*
 * Applies the user's answer to the overwrite question for one imported KML item. On yes, it finds
 * the saved field with the same date, copies the item's points, area, camera position, zoom and
 * note onto it, and writes it to the database. It then records the points and the change on the
 * activity. Both answers raise the activity's progress by one and call advance so the import moves
 * on. If anything fails on the yes path, a short error toast shows instead and the progress step
 * is skipped.
 */
package app.fields.kml;

import android.widget.Toast;

import app.databinding.StringRes;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.kml.ImportKMLactivity;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportKmlTask extends Lambda implements Function1 {
    public final ImportKMLactivity activity;
    public final KmlItem item;

    public final void invoke(boolean confirmed) {
        if (confirmed) {
            try {
                // Overwrite the stored field that has the same date as the imported item
                Iterable list = this.activity.savedFields;
                ArrayList destination = new ArrayList();

                for (Object element : list) {
                    if (Intrinsics.areEqual(((TorvaVioData)element).getDate(), item.date)) {
                        destination.add(element);
                    }
                }

                // Only the first match is updated. With no match, get(0) throws, and the catch
                // turns that into the toast.
                TorvaVioData fieldTo = (TorvaVioData)destination.get(0);
                fieldTo.setPoints(this.item.points);
                // Each toTorvaVioData call builds a fresh record. Only its area, camera
                // position and zoom are copied over.
                fieldTo.setArea(this.item.toTorvaVioData().getArea());
                fieldTo.setCameraPosition(item.toTorvaVioData().getCameraPosition());
                fieldTo.setZoom(item.toTorvaVioData().getZoom());
                String  noiNull = item.note;
                // A null note is stored as an empty string.
                if (noiNull == null) {
                    noiNull = "";
                }

                fieldTo.setNote(noiNull);
                FieldsDaoKt.updateField(DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao(), fieldTo);
                // The imported points are also gathered into the activity's allPoints.
                this.activity.allPoints.addAll((Collection)this.item.points);
                this.activity.hasChanges = true;
                ImportKMLactivity importKMLactivity = this.activity;
                // Progress rises only after the database write has returned without an exception.
                ImportKMLactivity.setProgress(importKMLactivity, ImportKMLactivity.getProgress(importKMLactivity) + 1);
                ImportKMLactivity.advance(this.activity);
            } catch (Exception e) {
                Toast.makeText(FieldsApp.Companion.getInstance(), (CharSequence)this.activity.getString(StringRes.message_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Declining leaves the stored field untouched but still counts the item as handled.
            ImportKMLactivity importKMLactivity = this.activity;
            ImportKMLactivity.setProgress(importKMLactivity, ImportKMLactivity.getProgress(importKMLactivity) + 1);
            ImportKMLactivity.advance(this.activity);
        }

    }

    @Override
    public Object invoke(Object confirmed) {
        this.invoke(((Boolean)confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public ImportKmlTask(ImportKMLactivity activity, KmlItem item) {
        super(1);
        this.activity = activity;
        this.item = item;
    }
}
