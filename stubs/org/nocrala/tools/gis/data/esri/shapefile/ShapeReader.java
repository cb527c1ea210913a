package gis.shapefile.reader.esri.data.format.core;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.AbstractShape;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;
import gis.shapes.PolygonMShape;
import gis.shapes.PolygonShape;
import gis.shapes.PolygonZShape;
import gis.shapes.PolylineMShape;
import gis.shapes.PolylineShape;
import gis.shapes.PolylineZShape;

/**
 * Reads the shapes of an ESRI .shp stream one at a time: a 100-byte file header, then records with
 * a big-endian header (number, length in 16-bit words) and little-endian content.
 */
public class ShapeReader {
    private final DataInputStream in;
    private final ShapeParser parser;

    public ShapeReader(InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        this.in = new DataInputStream(new BufferedInputStream(stream));
        this.parser = parser;
        byte[] bytes = new byte[100];
        in.readFully(bytes);
        ByteBuffer head = ByteBuffer.wrap(bytes);
        if (head.getInt(0) != 9994) throw new ShapeException("Not a shapefile: file code " + head.getInt(0));
        head.order(ByteOrder.LITTLE_ENDIAN);
        if (head.getInt(28) != 1000) throw new ShapeException("Unknown shapefile version " + head.getInt(28));
    }

    /** The next polyline or polygon (plain, M or Z), or null at the end; records of other types are passed over. */
    public AbstractShape next() throws IOException, ShapeException {
        while (true) {
            int number;
            try {
                number = in.readInt();
            } catch (EOFException end) {
                return null;
            }
            ShapeHeader header = new ShapeHeader(number, in.readInt() * 2);
            int code = Integer.reverseBytes(in.readInt());
            ShapeRecord type = ShapeRecord.of(code);
            if (type == null) throw new ShapeException("Unknown shape type " + code + " in record " + number);
            switch (type) {
                case POLYGON: return new PolygonShape(header, type, in, parser);
                case POLYLINE: return new PolylineShape(header, type, in, parser);
                case POLYGON_M: return new PolygonMShape(header, type, in, parser);
                case POLYLINE_M: return new PolylineMShape(header, type, in, parser);
                case POLYGON_Z: return new PolygonZShape(header, type, in, parser);
                case POLYLINE_Z: return new PolylineZShape(header, type, in, parser);
                default: in.readFully(new byte[Math.max(header.contentLength - 4, 0)]);
            }
        }
    }
}
