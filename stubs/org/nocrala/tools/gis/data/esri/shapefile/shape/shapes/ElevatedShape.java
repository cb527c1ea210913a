package gis.shapes;

import java.io.IOException;
import java.io.InputStream;

import gis.shapefile.reader.esri.data.format.core.ShapeParser;
import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;

/** A polyline or polygon with a height per point, then optional measures (m is null without them). */
public abstract class ElevatedShape extends PlanarShape {
    public final double[] z;
    public final double[] m;

    public ElevatedShape(ShapeHeader header, ShapeRecord record, InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        super(header, record, stream, parser);
        z = readValues();
        m = content.hasRemaining() ? readValues() : null;
    }
}
