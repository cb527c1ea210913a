/*
 * Wraps one private SharedPreferences file, opened once in the constructor, and exposes its key
 * names as public fields along with typed getters and setters for map display toggles, GPS
 * accuracy and polling periods, the ads flag and the last border color. Every write goes through
 * putInt, putFloat or putBoolean, and each of these opens an editor, sets one key and commits it.
 * Every read falls back to a default when the key is absent: 0, false, or a resource color.
 * Callers may also pass any public key field straight to the generic accessors.
 */
package app.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import app.databinding.ResourceIds;

import farm.soft.fieldsbase.FieldsApp;

/**
 * Instances share only the underlying file: two MapPreferences built from contexts of the same app
 * open the same file name, so a value written through one is read back through the other.
 */
public final class MapPreferences {
    public final Context ctx;
    /**
     * This is the name of the preference file, not a key; the constructor passes it to
     * getSharedPreferences.
     */
    public final String measurePrefName;
    /**
     * The key strings are the names values are stored under, spelling included; renaming one
     * leaves earlier saved values unreachable, and its getter then returns the default.
     */
    public final String closeToggleMenuKey;
    public final String minAccuracyGpsKey ;
    public final String periodRequestExternalGpsKey;
    public final String updateMinAccuracyTo10Key;
    public final String periodRequestInternalGpsKey;
    public final String userMapViewLatKey;
    public final String userMapViewLngKey;
    public final String userMapViewZoomKey;
    public final String userMapTypeKey;
    public final String showTileFieldsKey;
    public final String showTileTechnicalLossesKey;
    public final String showTileNeighborsKey;
    public final String showFieldsNameKey;
    public final String startLocationUpdateKey;
    public final String useInternalGpsKey;
    public final String removeDuplicatePointKey;
    public final String adsDisabledKey;
    public final String lastSavedBorderColorKey;
    public final String migrateToCorrectAreaShowInfoKey;
    public final String userCountryCodeKey;
    public final String countTryRefreshTokenKey;

    public final SharedPreferences sharedPref;


    public MapPreferences(Context context) {
        ctx = context;

        measurePrefName = "measurepref";
        closeToggleMenuKey = "close_toggle_menu";
        minAccuracyGpsKey = "min_accuracy_gps_for_record";
        periodRequestExternalGpsKey = "period_request_external_gps";
        periodRequestInternalGpsKey = "period_request_internal_gps";
        updateMinAccuracyTo10Key = "update_min_acuracy_to_10";
        userMapViewLatKey = "pref_user_map_view_lat";
        userMapViewLngKey = "pref_user_map_view_lng";
        userMapViewZoomKey = "pref_user_map_view_zoom";
        userMapTypeKey = "pref_user_map_type";
        showTileFieldsKey = "pref_show_tile_fields";
        showTileNeighborsKey = "pref_show_tile_neighbors";
        showTileTechnicalLossesKey = "pref_show_tile_technicallosses";
        showFieldsNameKey = "pref_show_fields_name";
        countTryRefreshTokenKey = "pref_count_try_refresh_token";
        startLocationUpdateKey = "pref_start_location_update";
        useInternalGpsKey = "pref_use_internal_gps";
        removeDuplicatePointKey = "pref_is_remove_dublicate_point_in_fields";
        adsDisabledKey = "pref_ads_disabled";
        migrateToCorrectAreaShowInfoKey = "pref_migrate_to_correct_area_show_info";
        userCountryCodeKey = "pref_user_country_code";
        lastSavedBorderColorKey = "pref_last_saved_color_boreder_field";

        // Runs last because it reads measurePrefName, which would still be null if this line came
        // before that assignment.
        sharedPref = ctx.getSharedPreferences(measurePrefName, Context.MODE_PRIVATE);
    }

    /**
     * getMinAccuracyGps reads the same key and returns 0 until this has been called once.
     */
    public void saveMinAccuracyGps(int value){
        putInt(minAccuracyGpsKey, value);
    }


    /**
     * Each put creates a fresh editor and commits a single key; commit writes to storage on the
     * calling thread before it returns, so saving three values means three separate writes.
     */
    public void putFloat(String key, float val){
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putFloat(key, val);
        edit.commit();
    }

    public void putInt(String key, int val){
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putInt(key, val);
        edit.commit();
    }
    public void putBoolean(String key, boolean val){
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putBoolean(key, val);
        edit.commit();
    }
    /**
     * A missing key reads as 0. A key that was stored with another type, for example through
     * putFloat, makes SharedPreferences throw ClassCastException here.
     */
    public int getInt(String key){
        return sharedPref.getInt(key, 0);
    }

    /**
     * A missing key reads as false, so every show or disabled flag below starts off until true is
     * saved.
     */
    public boolean getBoolean(String key){
        return sharedPref.getBoolean(key, false);
    }

    public int getMinAccuracyGps() {
        return getInt(minAccuracyGpsKey);
    }


    /**
     * Returns 0 when the value was never set; no other default period is applied here.
     */
    public int getPeriodRequestInternalGps() {
        return  getInt(periodRequestInternalGpsKey);
    }


    public int getPeriodRequestExternalGps() {
        return  getInt(periodRequestExternalGpsKey);
    }
    public void setPeriodRequestExternalGps(int value) {
        putInt(periodRequestExternalGpsKey, value);
    }

    public void setPeriodRequestInternalGps(int value) {
        putInt(periodRequestInternalGpsKey, value);
    }

    public boolean isAdsDisabled() {
        return getBoolean(adsDisabledKey);
    }


    /**
     * The fallback color comes from a color resource resolved through the application instance
     * rather than ctx. Java evaluates it on every call, even when a saved color exists. Colors are
     * kept as packed ARGB ints, the format ContextCompat.getColor returns.
     */
    public int getLastSavedBorderColor() {
        return sharedPref.getInt(lastSavedBorderColorKey, ContextCompat.getColor(FieldsApp.Companion.getInstance(), ResourceIds.fab_add_color));
    }


    public boolean isShowFieldsName() {
        return getBoolean(showFieldsNameKey);
    }

    public boolean isShowTileFields() {
        return getBoolean(showTileFieldsKey);
    }

    public boolean isShowTileNeighbors() {
        return getBoolean(showTileNeighborsKey);
    }

    public boolean isShowTileTechnicalLosses() {
        return getBoolean(showTileTechnicalLossesKey);
    }
}
