package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  public static final int dialog_search_layout = R.layout.dialog_search_layout;
  public static final int garronex_info_layout = R.layout.garronex_info_layout;
  public static final int item_garronex_info_history = R.layout.item_garronex_info_history;
}
