// Stand-in for the Java ESRI Shape File Reader's ShapeFileReader (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonMShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonZShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineMShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineZShape;

/**
 * Reads the shapes of an ESRI .shp stream one at a time: a 100-byte file header, then records with
 * a big-endian header (number, length in 16-bit words) and little-endian content.
 */
public class ShapeFileReader {
    private final DataInputStream in;
    private final ValidationPreferences rules;

    public ShapeFileReader(InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        this.in = new DataInputStream(new BufferedInputStream(stream));
        this.rules = rules;
        byte[] bytes = new byte[100];
        in.readFully(bytes);
        ByteBuffer head = ByteBuffer.wrap(bytes);
        if (head.getInt(0) != 9994) throw new InvalidShapeFileException("Not a shapefile: file code " + head.getInt(0));
        head.order(ByteOrder.LITTLE_ENDIAN);
        if (head.getInt(28) != 1000) throw new InvalidShapeFileException("Unknown shapefile version " + head.getInt(28));
    }

    /** The next polyline or polygon (plain, M or Z), or null at the end; records of other types are passed over. */
    public AbstractShape next() throws IOException, InvalidShapeFileException {
        while (true) {
            int number;
            try {
                number = in.readInt();
            } catch (EOFException end) {
                return null;
            }
            ShapeHeader header = new ShapeHeader(number, in.readInt() * 2);
            int code = Integer.reverseBytes(in.readInt());
            ShapeType type = ShapeType.of(code);
            if (type == null) throw new InvalidShapeFileException("Unknown shape type " + code + " in record " + number);
            switch (type) {
                case POLYGON: return new PolygonShape(header, type, in, rules);
                case POLYLINE: return new PolylineShape(header, type, in, rules);
                case POLYGON_M: return new PolygonMShape(header, type, in, rules);
                case POLYLINE_M: return new PolylineMShape(header, type, in, rules);
                case POLYGON_Z: return new PolygonZShape(header, type, in, rules);
                case POLYLINE_Z: return new PolylineZShape(header, type, in, rules);
                default: in.readFully(new byte[Math.max(header.contentLength - 4, 0)]);
            }
        }
    }
}
