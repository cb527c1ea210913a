// Stand-in for the Java ESRI Shape File Reader's InvalidShapeFileException (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.exception;

/** A .shp stream that breaks the shapefile format. */
public class InvalidShapeFileException extends Exception {
    public InvalidShapeFileException(String message) {
        super(message);
    }
}
