// Stand-in for the Java ESRI Shape File Reader's AbstractPolyZShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A polyline or polygon with a height per point, then optional measures (m is null without them). */
public abstract class AbstractPolyZShape extends AbstractPolyShape {
    public final double[] z;
    public final double[] m;

    public AbstractPolyZShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream, rules);
        z = readValues();
        m = content.hasRemaining() ? readValues() : null;
    }
}
