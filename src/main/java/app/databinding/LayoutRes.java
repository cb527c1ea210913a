package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int activity_import_kml = R.layout.activity_import_kml;
  public static final int dialog_fragment_import_file = R.layout.dialog_fragment_import_file;
  public static final int item_list_import_kml = R.layout.item_list_import_kml;
}
