// Stand-in for the Java ESRI Shape File Reader's AbstractShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;

/** One record of a .shp stream. Its content after the type code is read whole and taken apart little-endian. */
public abstract class AbstractShape {
    public final ShapeHeader header;
    public final ShapeType shapeType;
    protected final ByteBuffer content;

    protected AbstractShape(ShapeHeader header, ShapeType shapeType, InputStream stream) throws IOException, InvalidShapeFileException {
        this.header = header;
        this.shapeType = shapeType;
        if (header.contentLength < 4) throw new InvalidShapeFileException("Record " + header.recordNumber + " has no content");
        byte[] bytes = new byte[header.contentLength - 4];
        for (int n = 0, r; n < bytes.length; n += r) {
            r = stream.read(bytes, n, bytes.length - n);
            if (r < 0) throw new InvalidShapeFileException("Record " + header.recordNumber + " ends early");
        }
        content = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public abstract String getShapeTypeName();

    /** Throws unless the content still holds this many bytes. */
    protected void need(long bytes) throws InvalidShapeFileException {
        if (content.remaining() < bytes) {
            throw new InvalidShapeFileException(getShapeTypeName() + " record " + header.recordNumber + " is shorter than its content");
        }
    }
}
