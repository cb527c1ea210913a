package gis.shapes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import gis.shapefile.reader.esri.data.format.core.ShapeParser;
import gis.shapefile.reader.esri.data.format.core.exception.ShapeException;
import gis.shapefile.reader.esri.data.format.core.shape.AbstractShape;
import gis.shapefile.reader.esri.data.format.core.shape.PointData;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeHeader;
import gis.shapefile.reader.esri.data.format.core.shape.ShapeRecord;

/** A polyline or polygon: bounding box, part starts and x/y points. M and Z subclasses read on from there. */
public abstract class PlanarShape extends AbstractShape {
    public final double minX, minY, maxX, maxY;
    public final int[] parts;
    public final PointData[] points;

    public PlanarShape(ShapeHeader header, ShapeRecord record, InputStream stream, ShapeParser parser) throws IOException, ShapeException {
        super(header, record, stream);
        need(40);
        minX = content.getDouble();
        minY = content.getDouble();
        maxX = content.getDouble();
        maxY = content.getDouble();
        int numParts = content.getInt();
        int numPoints = content.getInt();
        if (numParts < 0 || numPoints < 0) throw new ShapeException(getShapeTypeName() + " record " + header.recordNumber + " has negative counts");
        if (numPoints > parser.maxNumberOfPointsPerShape) {
            throw new ShapeException(getShapeTypeName() + " record " + header.recordNumber + " has " + numPoints
                    + " points, more than " + parser.maxNumberOfPointsPerShape);
        }
        need(4L * numParts + 16L * numPoints);
        parts = new int[numParts];
        for (int i = 0; i < numParts; i++) {
            parts[i] = content.getInt();
            if (parts[i] < 0 || parts[i] > numPoints || i > 0 && parts[i] < parts[i - 1]) {
                throw new ShapeException(getShapeTypeName() + " record " + header.recordNumber + " has a bad part start " + parts[i]);
            }
        }
        points = new PointData[numPoints];
        for (int i = 0; i < numPoints; i++) {
            points[i] = new PointData(content.getDouble(), content.getDouble());
        }
    }

    public int getNumberOfParts() {
        return parts.length;
    }

    public PointData[] getPointsOfPart(int i) {
        return Arrays.copyOfRange(points, parts[i], i + 1 < parts.length ? parts[i + 1] : points.length);
    }

    /** A range (two doubles, skipped) then one value per point. */
    protected double[] readValues() throws ShapeException {
        need(16L + 8L * points.length);
        content.position(content.position() + 16);
        double[] values = new double[points.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = content.getDouble();
        }
        return values;
    }
}
