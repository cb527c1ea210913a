/*
 * Declares fixed int ids for two attribute names as compile-time constants with consecutive
 * values.
 */
package app.databinding;

public final class AttrIds {
  public final static int AccuracyValues = 2130903040;

  public final static int PeriodRequestExternalGps = 2130903041;
}
