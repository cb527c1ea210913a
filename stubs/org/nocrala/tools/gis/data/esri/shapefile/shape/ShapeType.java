// Stand-in for the Java ESRI Shape File Reader's ShapeType (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

/** The shape types of a shapefile record, with their codes in the file. */
public enum ShapeType {
    NULL(0), POINT(1), POLYLINE(3), POLYGON(5), MULTIPOINT(8), POINT_Z(11), POLYLINE_Z(13), POLYGON_Z(15),
    MULTIPOINT_Z(18), POINT_M(21), POLYLINE_M(23), POLYGON_M(25), MULTIPOINT_M(28), MULTIPATCH(31);

    public final int id;

    ShapeType(int id) {
        this.id = id;
    }

    /** The type with this code, or null. */
    public static ShapeType of(int id) {
        for (ShapeType type : values()) {
            if (type.id == id) return type;
        }
        return null;
    }
}
