package gis.shapes;

import java.io.IOException;
import java.io.InputStream;

import gis.shapefile.reader.esri.data.format.core.ShapeParser;
import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;

/**
 * Polyline shape with measure values per point.
 */
public class PolylineMShape extends MeasuredShape {

    /**
     * All construction work is left to MeasuredShape; this class adds only its own type name.
     */
    public PolylineMShape(ShapeHeader header, ShapeRecord record, InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        super(header, record, stream, parser);
    }

    @Override
    public String getShapeTypeName() {
        return "PolylineM";
    }
}
