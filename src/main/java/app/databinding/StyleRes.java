package app.databinding;

/** Holds one int per style id, each copied straight from the R.style field of the same name. */
@SuppressWarnings("unused")
public final class StyleRes {
  public static final int AppTheme = R.style.AppTheme;
}
