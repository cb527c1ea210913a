/*
 * Declares a single fixed int id for one menu name as a public compile-time constant.
 */
package app.databinding;

public final class MenuIds {
  public final static int field_measure_menu = 2131623936;
}
