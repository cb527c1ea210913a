// Stand-in for the Java ESRI Shape File Reader's AbstractPolyShape (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;
import org.nocrala.tools.gis.data.esri.shapefile.exception.InvalidShapeFileException;
import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A polyline or polygon: bounding box, part starts and x/y points. M and Z subclasses read on from there. */
public abstract class AbstractPolyShape extends AbstractShape {
    public final double minX, minY, maxX, maxY;
    public final int[] parts;
    public final PointData[] points;

    public AbstractPolyShape(ShapeHeader header, ShapeType shapeType, InputStream stream, ValidationPreferences rules) throws IOException, InvalidShapeFileException {
        super(header, shapeType, stream);
        need(40);
        minX = content.getDouble();
        minY = content.getDouble();
        maxX = content.getDouble();
        maxY = content.getDouble();
        int numParts = content.getInt();
        int numPoints = content.getInt();
        if (numParts < 0 || numPoints < 0) throw new InvalidShapeFileException(getShapeTypeName() + " record " + header.recordNumber + " has negative counts");
        if (numPoints > rules.maxNumberOfPointsPerShape) {
            throw new InvalidShapeFileException(getShapeTypeName() + " record " + header.recordNumber + " has " + numPoints
                    + " points, more than " + rules.maxNumberOfPointsPerShape);
        }
        need(4L * numParts + 16L * numPoints);
        parts = new int[numParts];
        for (int i = 0; i < numParts; i++) {
            parts[i] = content.getInt();
            if (parts[i] < 0 || parts[i] > numPoints || i > 0 && parts[i] < parts[i - 1]) {
                throw new InvalidShapeFileException(getShapeTypeName() + " record " + header.recordNumber + " has a bad part start " + parts[i]);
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
    protected double[] readValues() throws InvalidShapeFileException {
        need(16L + 8L * points.length);
        content.position(content.position() + 16);
        double[] values = new double[points.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = content.getDouble();
        }
        return values;
    }
}
