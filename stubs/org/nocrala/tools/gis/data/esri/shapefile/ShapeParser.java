package gis.shapefile.reader.esri.data.format.core;

/** The rules shapes are read by: the most points one shape may have. */
public class ShapeParser {
    public int maxNumberOfPointsPerShape = 10000;
}
