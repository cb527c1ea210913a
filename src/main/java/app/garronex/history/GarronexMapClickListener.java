/*
 * Click handler that passes one Garronex entry's uId to the adapter's onShowOnMap callback.
 */
package app.garronex.history;

import android.view.View;

import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;

public final class GarronexMapClickListener implements View.OnClickListener {
    public final GarronexInfo info;
    public final GarronexHistoryAdapter adapter;

    public GarronexMapClickListener(GarronexHistoryAdapter adapter, GarronexInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Uses the entry captured at bind time and the adapter's callback.
        this.adapter.onShowOnMap.invoke(this.info.getUId());
    }
}
