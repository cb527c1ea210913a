package gis.shapefile.reader.esri.data.format.core.exception;

/** A .shp stream that breaks the shapefile format. */
public class ShapeException extends Exception {
    public ShapeException(String message) {
        super(message);
    }
}
