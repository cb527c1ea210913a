package gis.shapefile.reader.esri.data.format.core.shape;

/** One x/y point of a shape (longitude/latitude in a geographic shapefile). */
public final class PointData {
    public final double x;
    public final double y;

    public PointData(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
