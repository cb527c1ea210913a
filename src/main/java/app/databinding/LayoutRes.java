package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int activity_field_measure = R.layout.activity_field_measure;
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  public static final int dialog_select_color_field = R.layout.dialog_select_color_field;
  public static final int dialog_set_name_field = R.layout.dialog_set_name_field;
  public static final int offset_dialog_layout = R.layout.offset_dialog_layout;
  public static final int profile_fragment_layout = R.layout.profile_fragment_layout;
}
