// Stand-in for the Java ESRI Shape File Reader's PolygonZShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/**
 * 3D Polygon shape.
 */
public class PolygonZShape extends AbstractPolyZShape {

    /**
     * All construction work is left to AbstractPolyZShape; this class adds only its own type name.
     */
    public PolygonZShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream, rules);
    }

    @Override
    public String getShapeTypeName() {
        return "PolygonZ";
    }
}
