package app.databinding;

/** Holds one int per layout id, each copied straight from the R.layout field of the same name. */
@SuppressWarnings("unused")
public final class LayoutRes {
  public static final int centered_toolbar_layout = R.layout.centered_toolbar_layout;
  public static final int dialog_fragment_confirm_make_backup = R.layout.dialog_fragment_confirm_make_backup;
  public static final int dialog_fragment_confirm_restore_backup = R.layout.dialog_fragment_confirm_restore_backup;
  public static final int item_backup_item = R.layout.item_backup_item;
}
