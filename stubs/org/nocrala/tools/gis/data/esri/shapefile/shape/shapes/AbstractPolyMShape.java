// Stand-in for the Java ESRI Shape File Reader's AbstractPolyMShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A polyline or polygon with a measure per point; the measures are optional in the format (m is then null). */
public abstract class AbstractPolyMShape extends AbstractPolyShape {
    public final double[] m;

    public AbstractPolyMShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream, rules);
        m = content.hasRemaining() ? readValues() : null;
    }
}
