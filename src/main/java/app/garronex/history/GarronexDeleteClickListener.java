/*
 * Click handler that deletes one stored Garronex history entry through the app-wide fields
 * database DAO.
 */
package app.garronex.history;

import android.view.View;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;

public final class GarronexDeleteClickListener implements View.OnClickListener {
    /**
     * The entry this listener deletes, fixed when its row is bound.
     */
    public final GarronexInfo info;

    public GarronexDeleteClickListener(GarronexInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        FieldsApp.Companion.getInstance().getFieldsDataBase().fieldsDao().deleteGarronexInfoHistory(this.info);
    }
}
