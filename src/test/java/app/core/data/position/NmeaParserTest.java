/*
 * Tests NmeaParser.parseLine on single NMEA sentences. GGA lines give a valid position with signed
 * decimal degrees, the altitude and a local fix time. Other sentence types give an invalid
 * position at zero.
 */
package app.core.data.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.Test;

/** The Bluetooth receiver's NMEA lines turned into positions. */
public class NmeaParserTest {

    @Test
    public void ggaSentenceGivesLatitudeLongitudeAndAltitude() {
        GpsPosition position = new NmeaParser()
                .parseLine("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47");
        assertTrue(position.getValid());
        // ddmm.mmm to degrees: 4807.038 is 48 + 7.038/60 = 48.1173, and 01131.000 is 11 + 31/60 =
        // 11.516667.
        assertEquals(48.1173, position.getLatitude(), 1e-4);
        assertEquals(11.516667, position.getLongitude(), 1e-4);
        assertEquals(545.4f, position.getAltitude(), 1e-3f);
    }

    @Test
    public void southernAndWesternHemispheresAreNegative() {
        GpsPosition position = new NmeaParser()
                .parseLine("$GNGGA,092750.000,5321.6802,S,00630.3372,W,1,8,1.03,61.7,M,55.2,M,,*76");
        // 5321.6802 S is -(53 + 21.6802/60) = -53.36134; 00630.3372 W is -(6 + 30.3372/60) =
        // -6.50562.
        assertEquals(-53.36134, position.getLatitude(), 1e-4);
        assertEquals(-6.50562, position.getLongitude(), 1e-4);
    }

    @Test
    public void ggaWithoutChecksumEndingBeforeAltitudeStillGivesThePosition() {
        // Cut after the satellite count, with no altitude fields and no checksum.
        GpsPosition position = new NmeaParser().parseLine("$GPGGA,123519,4807.038,N,01131.000,E,1,08");
        assertTrue(position.getValid());
        assertEquals(48.1173, position.getLatitude(), 1e-4);
    }

    @Test
    public void fixTimeIsShownInAHalfHourZoneAndWrapsPastMidnight() {
        TimeZone before = TimeZone.getDefault();
        // The default zone is swapped for the test and restored in finally, so other tests keep
        // theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            NmeaParser parser = new NmeaParser();
            // UTC 12:35:19 plus 5:30 gives 18:05:19; 20:30:00 plus 5:30 passes 24:00 and wraps to
            // 02:00:00.
            assertEquals("18:05:19", parser.parseLine("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47").getTimeText());
            assertEquals("02:00:00", parser.parseLine("$GPGGA,203000,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47").getTimeText());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void lineThatIsNotGgaGivesNoPosition() {
        GpsPosition position = new NmeaParser()
                .parseLine("$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A");
        assertFalse(position.getValid());
        assertEquals(0.0, position.getLatitude(), 0.0);
        assertEquals(0.0, position.getLongitude(), 0.0);
    }
}
