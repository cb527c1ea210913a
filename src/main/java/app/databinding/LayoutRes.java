package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int activity_saved_fields = R.layout.activity_saved_fields;
  public static final int ads_place_layout = R.layout.ads_place_layout;
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  public static final int dialog_fragment_confirm_delete_region = R.layout.dialog_fragment_confirm_delete_region;
  public static final int dialog_rename_field = R.layout.dialog_rename_field;
}
