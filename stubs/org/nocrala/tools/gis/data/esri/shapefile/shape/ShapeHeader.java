// Stand-in for the Java ESRI Shape File Reader's ShapeHeader (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

/** A record's header: its number and the length of its content in bytes. */
public final class ShapeHeader {
    public final int recordNumber;
    public final int contentLength;

    public ShapeHeader(int recordNumber, int contentLength) {
        this.recordNumber = recordNumber;
        this.contentLength = contentLength;
    }
}
