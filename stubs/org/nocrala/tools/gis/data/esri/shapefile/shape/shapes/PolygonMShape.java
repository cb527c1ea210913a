// Stand-in for the Java ESRI Shape File Reader's PolygonMShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/**
 * Polygon shape with measure values per point.
 */
public class PolygonMShape extends AbstractPolyMShape {

    /**
     * All construction work is left to AbstractPolyMShape; this class adds only its own type name.
     */
    public PolygonMShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream, rules);
    }

    @Override
    public String getShapeTypeName() {
        return "PolygonM";
    }
}
