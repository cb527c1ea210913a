// Stand-in for the Java ESRI Shape File Reader's PointData (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

/** One x/y point of a shape (longitude/latitude in a geographic shapefile). */
public final class PointData {
    public final double x;
    public final double y;

    public PointData(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
