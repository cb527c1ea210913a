// Stand-in for the Java ESRI Shape File Reader's PolygonShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/**
 * Polygon shape.
 */
public class PolygonShape extends AbstractPolyShape {

    /**
     * All construction work is left to AbstractPolyShape; this class adds only its own type name.
     */
    public PolygonShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream, rules);
    }

    @Override
    public String getShapeTypeName() {
        return "Polygon";
    }
}
