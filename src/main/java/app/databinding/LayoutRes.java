/*
 * Gives code in this package the layout ids under short constant names. Each field is only the
 * R.layout value of the same name, so it follows whatever the resources define in this build. The
 * class has no state and no methods and is only read. The fields are kept in alphabetical order,
 * so a new layout goes in by its name.
 */
package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  /**
   * Screen layouts with the activity_ prefix, in the same alphabetical order as the rest of the
   * list.
   */
  public static final int activity_field_measure = R.layout.activity_field_measure;
  public static final int activity_import_kml = R.layout.activity_import_kml;
  public static final int activity_login = R.layout.activity_login;
  public static final int activity_profile = R.layout.activity_profile;
  public static final int activity_registration = R.layout.activity_registration;
  public static final int activity_saved_fields = R.layout.activity_saved_fields;
  /**
   * This name matches the layout that AdsPlaceLayoutBinding inflates, but that class reads it from
   * its own module's R, not from here.
   */
  public static final int ads_place_layout = R.layout.ads_place_layout;
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  /**
   * Dialog layouts run from here down to dialog_set_name_field and mix the dialog_fragment_ and
   * dialog_ prefixes.
   */
  public static final int dialog_fragment_bluetooth_devices = R.layout.dialog_fragment_bluetooth_devices;
  public static final int dialog_fragment_confirm_delete_region = R.layout.dialog_fragment_confirm_delete_region;
  public static final int dialog_fragment_confirm_make_backup = R.layout.dialog_fragment_confirm_make_backup;
  public static final int dialog_fragment_confirm_restore_backup = R.layout.dialog_fragment_confirm_restore_backup;
  public static final int dialog_fragment_import_file = R.layout.dialog_fragment_import_file;
  public static final int dialog_fragment_settings_accuracy = R.layout.dialog_fragment_settings_accuracy;
  public static final int dialog_fragment_settings_period = R.layout.dialog_fragment_settings_period;
  public static final int dialog_rename_field = R.layout.dialog_rename_field;
  public static final int dialog_search_layout = R.layout.dialog_search_layout;
  public static final int dialog_select_color_field = R.layout.dialog_select_color_field;
  public static final int dialog_set_name_field = R.layout.dialog_set_name_field;
  /**
   * Layouts for the external and internal GPS panels sit here, between the dialogs and the list
   * rows.
   */
  public static final int external_gps_layout = R.layout.external_gps_layout;
  public static final int garronex_info_layout = R.layout.garronex_info_layout;
  public static final int internal_gps_layout = R.layout.internal_gps_layout;
  /**
   * List row layouts with the item_ prefix run down to item_list_period. The last entries are
   * other layouts of the screens.
   */
  public static final int item_backup_item = R.layout.item_backup_item;
  public static final int item_garronex_info_history = R.layout.item_garronex_info_history;
  public static final int item_geozone = R.layout.item_geozone;
  public static final int item_geozone_group = R.layout.item_geozone_group;
  public static final int item_list_accuracy = R.layout.item_list_accuracy;
  public static final int item_list_bluetooth_device = R.layout.item_list_bluetooth_device;
  public static final int item_list_import_kml = R.layout.item_list_import_kml;
  public static final int item_list_period = R.layout.item_list_period;
  public static final int offset_dialog_layout = R.layout.offset_dialog_layout;
  public static final int profile_fragment_layout = R.layout.profile_fragment_layout;
}
