package gis.shapes;

import java.io.IOException;
import java.io.InputStream;

import gis.shapefile.reader.esri.data.format.core.ShapeParser;
import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;

/** A polyline or polygon with a measure per point; the measures are optional in the format (m is then null). */
public abstract class MeasuredShape extends PlanarShape {
    public final double[] m;

    public MeasuredShape(ShapeHeader header, ShapeRecord record, InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        super(header, record, stream, parser);
        m = content.hasRemaining() ? readValues() : null;
    }
}
