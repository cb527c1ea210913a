package app.databinding;

/** Holds one int per dimension id, each copied straight from the R.dimen field of the same name. */
@SuppressWarnings("unused")
public final class DimenRes {
  public static final int height_dialog = R.dimen.height_dialog;
  public static final int width_dialog = R.dimen.width_dialog;
  public static final int zero_dp = R.dimen.zero_dp;
}
