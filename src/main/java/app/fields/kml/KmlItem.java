/*
 * Holds one parsed KML placemark for the import list: its thumbnail, date, area text, polygon
 * points, note, border colour and the user's selected flag. toTorvaVioData turns it into a new
 * field record.
 */
package app.fields.kml;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

import app.core.util.ContextLocator;
import app.field.map.PolygonCenter;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KmlItem {
    public Bitmap thumbnail;
    /**
     * ImportKmlTask also uses the date as the key for finding the saved field to overwrite.
     */
    public String date = "";
    public String area = "";
    public List<LatLng> points = new ArrayList<>();
    public boolean selected;
    public String note;
    public Integer borderColor;

    public final void setDate(String value) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.date = value;
    }

    public final TorvaVioData toTorvaVioData() {
        TorvaVioData torvaVioData = new TorvaVioData();
        torvaVioData.setPoints(this.points);
        Object services;
        try {
            // A failed lookup is treated the same as absent services.
            services = ContextLocator.INSTANCE.get();
        } catch (Exception e) {
            services = null;
        }
        // The organisation id stays unset when the services are unavailable
        if (services != null) {
            // The services must be a FieldsAppContextHolder. Any other implementation throws
            // ClassCastException here, outside the try.
            FieldsApp.FieldsAppContextHolder app = (FieldsApp.FieldsAppContextHolder) services;
            // If the organisation id cannot be read, it stays unset and the record is still built.
            try {
                torvaVioData.setOrgId(app.getOrgId());
            } catch (Exception ignored) {

            }
        }
        torvaVioData.setArea(area);
        // The zoom is fixed at 15 whatever the polygon's size.
        torvaVioData.setZoom(15.0f);
        // The camera position is the centre that computeCenter derives from the points.
        torvaVioData.setCameraPosition(PolygonCenter.Companion.computeCenter(this.points));
        torvaVioData.setDate(this.date);

        torvaVioData.setNote(this.note);
        torvaVioData.setBorderColor(borderColor);
        return torvaVioData;
    }
}
