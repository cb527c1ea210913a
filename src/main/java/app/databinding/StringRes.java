/*
 * Gives code in this package the string ids under short constant names. Each field is only the
 * R.string value of the same name, and the names keep their spelling exactly as declared in the
 * resources. The list is alphabetical and holds no state. Entries ending in _format take arguments
 * when passed to getString, as HandInputModel does with the measured area, length and GPS
 * accuracy.
 */
package app.databinding;

/** Holds one int per string id, each copied straight from the R.string field of the same name. */
@SuppressWarnings("unused")
public final class StringRes {
  public static final int app_name = R.string.app_name;
  /**
   * The backup and restore messages, for success, failure and no data, run from here to
   * backup_msg_successfull.
   */
  public static final int backup_msg_failure = R.string.backup_msg_failure;
  public static final int backup_msg_import_failure = R.string.backup_msg_import_failure;
  public static final int backup_msg_import_successfull = R.string.backup_msg_import_successfull;
  public static final int backup_msg_no_data = R.string.backup_msg_no_data;
  public static final int backup_msg_successfull = R.string.backup_msg_successfull;
  /**
   * The Bluetooth connect and disconnect texts, followed by the two status texts for the external
   * GPS.
   */
  public static final int bluetooth_connect_text = R.string.bluetooth_connect_text;
  public static final int bluetooth_diconnect_text = R.string.bluetooth_diconnect_text;
  public static final int bluetooth_gps_status_connected = R.string.bluetooth_gps_status_connected;
  public static final int bluetooth_gps_status_diconnect = R.string.bluetooth_gps_status_diconnect;
  public static final int bluetooth_select_device_caption = R.string.bluetooth_select_device_caption;
  /**
   * HandInputModel.onAreaChanged formats this with getAreaHectares(), and the next entry with
   * getLengthMeters(). Both values are doubles.
   */
  public static final int field_measure_area_is_format = R.string.field_measure_area_is_format;
  public static final int field_measure_length_format = R.string.field_measure_length_format;
  /**
   * HandInputModel formats this with the fix's accuracy, a float, while a fix is too inaccurate to
   * record.
   */
  public static final int gps_low_accuracy_format = R.string.gps_low_accuracy_format;
  /**
   * HandInputModel shows this when a null location arrives. It has stopped GPS recording just
   * before.
   */
  public static final int gps_no_permission = R.string.gps_no_permission;
  /**
   * HandInputModel shows this as the status when GPS recording starts, until the first accepted
   * fix clears it.
   */
  public static final int gps_waiting = R.string.gps_waiting;
  public static final int import_caption = R.string.import_caption;
  public static final int loading_default_messsage = R.string.loading_default_messsage;
  public static final int location_channel_name = R.string.location_channel_name;
  public static final int location_notification_text = R.string.location_notification_text;
  /**
   * The login form's validation messages, for an empty or invalid email and an empty or short
   * password.
   */
  public static final int login_error_email_empty = R.string.login_error_email_empty;
  public static final int login_error_email_not_valid = R.string.login_error_email_not_valid;
  public static final int login_error_password_empty = R.string.login_error_password_empty;
  public static final int login_error_password_short = R.string.login_error_password_short;
  public static final int menu = R.string.menu;
  public static final int message_error = R.string.message_error;
  public static final int message_error_no_interner_toast = R.string.message_error_no_interner_toast;
  public static final int msg_disabled_ads = R.string.msg_disabled_ads;
  public static final int msg_empty_field_name = R.string.msg_empty_field_name;
  /**
   * HandInputModel.save shows this when a line has fewer than 2 points or a polygon has fewer than
   * 3.
   */
  public static final int msg_few_points = R.string.msg_few_points;
  public static final int msg_field_name_exists = R.string.msg_field_name_exists;
  public static final int msg_no_data = R.string.msg_no_data;
  public static final int profile_geozone_area_format = R.string.profile_geozone_area_format;
  public static final int profile_not_logged_in = R.string.profile_not_logged_in;
  public static final int profile_share_content_text = R.string.profile_share_content_text;
  /**
   * The registration messages, asking the user to agree and reporting an error in the server's
   * answer.
   */
  public static final int registration_please_agree_message = R.string.registration_please_agree_message;
  public static final int registration_resp_error_occured = R.string.registration_resp_error_occured;
  public static final int saved_fields_caption = R.string.saved_fields_caption;
  public static final int saved_fields_error_opening_file = R.string.saved_fields_error_opening_file;
  public static final int saved_fields_selected_format = R.string.saved_fields_selected_format;
  /**
   * The settings texts: the formatted version name and the two labels of the log recording toggle.
   */
  public static final int settings_app_version_name_format = R.string.settings_app_version_name_format;
  public static final int settings_start_log_recording = R.string.settings_start_log_recording;
  public static final int settings_stop_log_recording = R.string.settings_stop_log_recording;
  public static final int share_via_chooser_title = R.string.share_via_chooser_title;
  public static final int unit_area_text_name = R.string.unit_area_text_name;
}
