package gis.shapefile.reader.esri.data.format.core.shape;

/** A record's header: its number and the length of its content in bytes. */
public final class ShapeHeader {
    public final int recordNumber;
    public final int contentLength;

    public ShapeHeader(int recordNumber, int contentLength) {
        this.recordNumber = recordNumber;
        this.contentLength = contentLength;
    }
}
