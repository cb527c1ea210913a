package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  public static final int dialog_fragment_bluetooth_devices = R.layout.dialog_fragment_bluetooth_devices;
  public static final int dialog_fragment_settings_accuracy = R.layout.dialog_fragment_settings_accuracy;
  public static final int dialog_fragment_settings_period = R.layout.dialog_fragment_settings_period;
  public static final int external_gps_layout = R.layout.external_gps_layout;
  public static final int internal_gps_layout = R.layout.internal_gps_layout;
  public static final int item_list_accuracy = R.layout.item_list_accuracy;
  public static final int item_list_bluetooth_device = R.layout.item_list_bluetooth_device;
  public static final int item_list_period = R.layout.item_list_period;
}
