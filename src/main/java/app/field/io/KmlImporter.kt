/*
 * Turns KML text, or the .kml entries inside a KMZ zip, into TorvaVioData records, one per
 * Placemark, and builds the opening part of a KML document for export. importFile chooses the
 * format from its filename argument and hands each stream to parseFieldMeasures, a pull-parser
 * loop that tracks the open elements with boolean flags, fills the current record from text events
 * and completes it at each closing Placemark tag. parsePoints turns a coordinates text into a
 * LatLng list without repeated points. buildKml reads polygonName, polygonDescription and
 * colorHex, so these must be set before it is called.
 */
@file:Suppress("DEPRECATION_ERROR")
package app.field.io

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.util.Xml
import app.core.util.ContextLocator
import app.field.map.PolygonCenter
import app.core.helpers.parsers.Parsers
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import org.xmlpull.v1.XmlPullParser
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * Reads field polygons from KML or KMZ streams into TorvaVioData, and builds a KML header for
 * export.
 */
class KmlImporter {

    /**
     * Resolved when the importer is constructed; the cast throws ClassCastException if
     * ContextLocator holds another type.
     */
    val app: Application = (ContextLocator.get() as FieldsAppContextHolder).context

    /**
     * Read only by buildKml, where the name is HTML-escaped.
     */
    var polygonName = "Untitled Polygon"
    var polygonDescription = ""
    /**
     * Inserted into the exported LineStyle colors without escaping, in KML's aabbggrr hex order.
     */
    var colorHex = "ff7f00ff"

    // Parses "lng,lat" tuples, skipping duplicate points.
    private fun parsePoints(latLong: String): List<LatLng> {
        // path and points always hold the same points in the same order; points serves the
        // contains check, which compares LatLng by value and scans the list once per tuple.
        val path = ArrayList<LatLng>()
        try {

            val points = ArrayList<LatLng>()
            // Each coordinatesRegex match is one tuple whose first two numbers are read as
            // longitude then latitude, the KML order; a third number such as altitude is ignored.
            // For tuples 30.5,50.1 then 31,50 then 30.5,50.1 again, path gets two points, because
            // the closing repeat of the first vertex that a KML ring writes is dropped.
            Parsers.instance.coordinatesRegex().findAll(latLong).forEach {
                val numbers = Parsers.instance.numberRegex().findAll(it.value).iterator()
                // A tuple with fewer than two numbers makes next() throw; the catch below then
                // ends the loop and the points gathered so far are returned.
                val lng = numbers.next()
                val lat = numbers.next()
                val lngD = lng.value.toDoubleOrNull()
                val latD = lat.value.toDoubleOrNull()
                // A value that is not a number skips only this tuple.
                if (lngD != null && latD != null) {
                    val p = LatLng(latD, lngD)
                    if (!points.contains(p)) {
                        path.add(p)
                        points.add(p)
                    }

                }
            }
        } catch (e: Exception) {
            Log.d("LGG", "error parsing points kml")
        }
        return path
    }


    // KML header up to the opening <coordinates> tag of the polygon.
    fun buildKml(): String {
        // The result ends inside an open coordinates element; the caller appends the coordinate
        // text and closes coordinates, LinearRing, outerBoundaryIs, Polygon, Placemark, Document
        // and kml.
        var kml = ""
            kml += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            kml += " <kml xmlns=\"http://www.opengis.net/kml/2.2\" xmlns:gx=\"http://www.google.com/kml/ext/2.2\" xmlns:kml=\"http://www.opengis.net/kml/2.2\" xmlns:atom=\"http://www.w3.org/2005/Atom\">"
            // htmlEncode keeps characters such as < and & in the name and description from
            // breaking the XML. The Placemark uses StyleMap msn_ylw-pushpin, whose normal and
            // highlight styles are the two carrying colorHex as their line color.
            kml += "<Document>\n" +
                    "        <name>Untitled Polygon.kml</name>\n" +
                    "        <open>1</open>\n" +
                    "        <Style id=\"sn_ylw-pushpin\">\n" +
                    "        <IconStyle>\n" +
                    "        <scale>1.1</scale>\n" +
                    "        <Icon>\n" +
                    "        <href>http://maps.google.com/mapfiles/kml/pushpin/ylw-pushpin.png</href>\n" +
                    "        </Icon>\n" +
                    "        <hotSpot x=\"20\" y=\"2\" xunits=\"pixels\" yunits=\"pixels\"/>\n" +
                    "        </IconStyle>\n" +
                    "        <LineStyle>\n" +
                    "        <color>${colorHex}</color>\n" +
                    "        </LineStyle>\n" +
                    "        <PolyStyle>\n" +
                    "        <fill>0</fill>\n" +
                    "        </PolyStyle>\n" +
                    "        </Style>\n" +
                    "        <Style id=\"s_ylw-pushpin\">\n" +
                    "        <IconStyle>\n" +
                    "        <scale>1.1</scale>\n" +
                    "        <Icon>\n" +
                    "        <href>http://maps.google.com/mapfiles/kml/pushpin/ylw-pushpin.png</href>\n" +
                    "        </Icon>\n" +
                    "        <hotSpot x=\"20\" y=\"2\" xunits=\"pixels\" yunits=\"pixels\"/>\n" +
                    "        </IconStyle>\n" +
                    "        </Style>\n" +
                    "        <Style id=\"sh_ylw-pushpin\">\n" +
                    "        <IconStyle>\n" +
                    "        <scale>1.3</scale>\n" +
                    "        <Icon>\n" +
                    "        <href>http://maps.google.com/mapfiles/kml/pushpin/ylw-pushpin.png</href>\n" +
                    "        </Icon>\n" +
                    "        <hotSpot x=\"20\" y=\"2\" xunits=\"pixels\" yunits=\"pixels\"/>\n" +
                    "        </IconStyle>\n" +
                    "        <LineStyle>\n" +
                    "        <color>${colorHex}</color>\n" +
                    "        </LineStyle>\n" +
                    "        <PolyStyle>\n" +
                    "        <fill>0</fill>\n" +
                    "        </PolyStyle>\n" +
                    "        </Style>\n" +
                    "        <Style id=\"s_ylw-pushpin_hl\">\n" +
                    "        <IconStyle>\n" +
                    "        <scale>1.3</scale>\n" +
                    "        <Icon>\n" +
                    "        <href>http://maps.google.com/mapfiles/kml/pushpin/ylw-pushpin.png</href>\n" +
                    "        </Icon>\n" +
                    "        <hotSpot x=\"20\" y=\"2\" xunits=\"pixels\" yunits=\"pixels\"/>\n" +
                    "        </IconStyle>\n" +
                    "        </Style>\n" +
                    "        <StyleMap id=\"m_ylw-pushpin\">\n" +
                    "        <Pair>\n" +
                    "        <key>normal</key>\n" +
                    "        <styleUrl>#s_ylw-pushpin</styleUrl>\n" +
                    "        </Pair>\n" +
                    "        <Pair>\n" +
                    "        <key>highlight</key>\n" +
                    "        <styleUrl>#s_ylw-pushpin_hl</styleUrl>\n" +
                    "        </Pair>\n" +
                    "        </StyleMap>\n" +
                    "        <StyleMap id=\"msn_ylw-pushpin\">\n" +
                    "        <Pair>\n" +
                    "        <key>normal</key>\n" +
                    "        <styleUrl>#sn_ylw-pushpin</styleUrl>\n" +
                    "        </Pair>\n" +
                    "        <Pair>\n" +
                    "        <key>highlight</key>\n" +
                    "        <styleUrl>#sh_ylw-pushpin</styleUrl>\n" +
                    "        </Pair>\n" +
                    "        </StyleMap>\n" +
                    "        <Placemark>\n" +
                    "        <name>${TextUtils.htmlEncode(polygonName)}</name>\n" +
                    "        <description>${TextUtils.htmlEncode(polygonDescription)}</description>\n" +
                    "        <styleUrl>#msn_ylw-pushpin</styleUrl>\n" +
                    "        <Polygon>\n" +
                    "        <tessellate>1</tessellate>\n" +
                    "        <outerBoundaryIs>\n" +
                    "        <LinearRing>\n" +
                    "        <coordinates>"

            return kml
        }

    /**
     * Events are handled one at a time, with next() at the end of the loop. Any exception,
     * malformed XML included, stops parsing and returns only the records completed so far; a
     * Placemark still open at that point is dropped.
     */
    private fun parseFieldMeasures(file: InputStream): List<TorvaVioData> {
        val entries = ArrayList<TorvaVioData>()
        try {
            val xmlParser = Xml.newPullParser()
            // With namespaces off, a prefixed tag such as kml:Placemark keeps its prefix in name
            // and matches none of the checks below.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding leaves the parser to detect it from the XML declaration.
            xmlParser.setInput(file, null)
            var isPlaceMark = false
            var isDescription = false
            var isName = false
            var isCoordinates = false
            var isLineStyle = false
            var isColor = false
            // The record being filled; it is replaced by a fresh one after each closing Placemark
            // tag.
            var entry = TorvaVioData()
            while (xmlParser.eventType != XmlPullParser.END_DOCUMENT) {
                if (xmlParser.eventType == XmlPullParser.START_TAG) {
                    // Tag names are compared in upper case, so matching ignores case; Locale.ROOT
                    // keeps the i of these names an I in every device locale.
                    if (xmlParser.name.toUpperCase() == "PLACEMARK") {
                        isPlaceMark = true
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "COORDINATES") {
                        isCoordinates = true
                    }
                    if (xmlParser.name.toUpperCase() == "NAME") {
                        isName = true
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "DESCRIPTION") {
                        isDescription = true
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "LINESTYLE") {
                        isLineStyle = true
                    }
                    // A color tag counts only while a LineStyle is open, so IconStyle or PolyStyle
                    // colors are not read.
                    if (isLineStyle){
                        if (xmlParser.name.toUpperCase() == "COLOR") {
                            isColor = true
                        }
                    }

                } else if (xmlParser.eventType == XmlPullParser.END_TAG) {
                    if (xmlParser.name.toUpperCase() == "PLACEMARK") {
                        entry.orgId = (ContextLocator.get() as FieldsAppContextHolder).orgId
                        // computeArea gives square metres on the sphere; dividing by 10000 yields
                        // hectares, so 25000 m² is stored as "2.5000", formatted with the device's
                        // default locale.
                        val area = SphericalUtil.computeArea(entry.points) / 10000
                        entry.area = String.format("%.4f", area)
                        entry.zoom = 15f
                        // The polygon's center becomes the record's camera position, shown at the
                        // fixed zoom set above.
                        entry.cameraPosition = PolygonCenter.computeCenter(entry.points as List<LatLng>)
                        entries.add(entry)
                        entry = TorvaVioData()
                        isPlaceMark = false
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "COORDINATES") {
                        isCoordinates = false
                    }
                    if (xmlParser.name.toUpperCase() == "NAME") {
                        isName = false
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "DESCRIPTION") {
                        isDescription = false
                    }
                    if (xmlParser.name.toUpperCase(Locale.ROOT) == "LINESTYLE") {
                        isLineStyle = false
                    }
                    // Cleared on any closing color tag, inside a LineStyle or not.
                    if (xmlParser.name.toUpperCase() == "COLOR") {
                        isColor = false
                    }
                } else if (xmlParser.eventType == XmlPullParser.TEXT) {
                    if (isColor){
                        try {
                            // Stored on the current record even outside a Placemark, so a
                            // LineStyle defined among the document's styles before a Placemark
                            // colors that Placemark's record. Parsing as Long and then calling
                            // toInt keeps the low 32 bits: "ffffffff" becomes -1. A value that
                            // fails to parse leaves borderColor unchanged.
                            entry.borderColor = xmlParser.text.toLong(16).toInt()
                        } catch (e: Exception){
                            Log.d("LGG", "Exception convert hex to int")
                        }
                    }

                    // isPlaceMark keeps document-level text, such as the Document's own name, out
                    // of the record; the Placemark's name text is stored in entry.date.
                    if (isPlaceMark && !TextUtils.isEmpty(xmlParser.text)) {
                        if (isCoordinates) {
                            // Assigned, not appended, so when a Placemark has several coordinates
                            // elements its last one wins.
                            entry.points = parsePoints(xmlParser.text)
                        }
                        if (isName) {
                            entry.date = xmlParser.text
                        }
                        if (isDescription) {
                            entry.note = xmlParser.text
                        }
                    }
                }
                xmlParser.next()
            }
        } catch (e: Exception) {
            Log.d("LGG", "Error parse kml file")
        }

        return entries
    }

    /**
     * The filename argument is upper-cased and compared whole to "KML" or "KMZ", so it works as a
     * type tag, not as a name with an extension; null or any other value returns an empty list.
     * For either tag, file must be non-null or !! throws NullPointerException.
     */
    fun importFile(file: InputStream?, filename: String?): List<TorvaVioData> {

        val entries = ArrayList<TorvaVioData>()

        // A KML stream is parsed directly; any parse failure is already absorbed by
        // parseFieldMeasures.
        if (filename?.toUpperCase().equals("KML")) {
            entries.addAll(parseFieldMeasures(file!!))
        }

        if (filename?.toUpperCase().equals("KMZ")) {
            // An IOException while reading the zip ends the loop silently but keeps records
            // already added.
            try {
                val binaryInput = BufferedInputStream(file!!)
                // Entries are read in order; parseFieldMeasures reads from input itself, which
                // yields only the current entry's bytes.
                val input = ZipInputStream(binaryInput)
                do {
                    val entry = input.nextEntry
                    var entryName = ""
                    // For a null entry, continue jumps to the while check, which ends the loop;
                    // directories are skipped.
                    if (entry == null || entry.isDirectory) {
                        input.closeEntry()
                        continue
                    }

                    if (entry.name != null) {
                        entryName = entry.name
                    }
                    // Only names ending in lowercase ".kml" are parsed; other entries, such as
                    // images, are skipped.
                    if (entryName.endsWith(".kml")) {
                        val mFields = parseFieldMeasures(input)
                        if (mFields.isNotEmpty()) {
                            entries.addAll(mFields)
                        }
                    }
                    input.closeEntry()
                } while (entry != null)
                input.close()
            } catch (e: IOException) {
            }

        }
        // Records from all matching entries, in the order they were read.
        return entries
    }


}
