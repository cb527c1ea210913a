package gis.shapes;

import java.io.IOException;
import java.io.InputStream;

import gis.shapefile.reader.esri.data.format.core.ShapeParser;
import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;

/**
 * 3D Polygon shape.
 */
public class PolygonZShape extends ElevatedShape {

    /**
     * All construction work is left to ElevatedShape; this class adds only its own type name.
     */
    public PolygonZShape(ShapeHeader header, ShapeRecord record, InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        super(header, record, stream, parser);
    }

    @Override
    public String getShapeTypeName() {
        return "PolygonZ";
    }
}
