package app.databinding;

/** Holds one int per colour id, each copied straight from the R.color field of the same name. */
@SuppressWarnings("unused")
public final class ResourceIds {
  public static final int fab_add_color = R.color.fab_add_color;
  public static final int field_maps_bckg = R.color.field_maps_bckg;
  public static final int field_maps_text_bckg = R.color.field_maps_text_bckg;
  public static final int field_measure_polygon_fill = R.color.field_measure_polygon_fill;
}
