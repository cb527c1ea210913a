package app.core.data.position

import java.util.HashMap

class NmeaParser {
    val parsers = HashMap<String, SentenceParser>()
    var position: GpsPosition

    /**
     * calculates and returns latitude in decimal degrees
     * from the NMEA form "ddmm.mmmm";
     * if Latitude = "S" the result is negative
     *
     * @param coordinates latitude as "ddmm.mmmm"
     * @param latitude - "S" or "N"
     */
    fun parseLatitude(coordinates: String, latitude: String): Double {
        val minutesStart = coordinates.indexOf('.') - 2
        val minutesValue: Float = coordinates.substring(minutesStart).toFloat()
        val minutes: Double = coordinates.substring(minutesStart).toFloat() / 60.0
        val result: Double = (coordinates.toFloat() - minutesValue)
            .toInt()
            .div(100)
            .toFloat() + minutes
        return if (latitude.startsWith("S")) -result else result
    }

    /**
     * calculates and returns longitude in decimal degrees
     * from the NMEA form "dddmm.mmmm";
     * if longitude = "W" result will be negative
     *
     * @param coordinates longitude as "dddmm.mmmm"
     * @param longitude - "W" or "E"
     */
    fun parseLongitude(coordinates: String, longitude: String): Double {
        val minutesStart = coordinates.indexOf('.') - 2
        val minutesValue: Float = coordinates.substring(minutesStart).toFloat()
        val minutes: Double = coordinates.substring(minutesStart).toFloat() / 60.0
        val result: Double = ((coordinates.toFloat() - minutesValue)
            .toInt()
            .div(100)
            .toFloat() + minutes)
            .toDouble()
        return if (longitude.startsWith("W")) -result else result
    }

    /**
     * function parses NMEA string and updates
     * [position]
     *
     * @param line NMEA sentence
     * @return the updated position
     */
    fun parseLine(line: String): GpsPosition {
        if (line.startsWith("$")) {
            val substring = line.substring(1)
            val parts = substring.split(",")

            // trailing empty fields are dropped
            val lastNonEmpty = parts.indexOfLast { it.isNotEmpty() }
            val termList = when {
                (lastNonEmpty >= 0) -> {
                    parts.subList(0, lastNonEmpty + 1)
                }
                else -> {
                    emptyList()
                }
            }
            // without a checksum that can end a sentence before field 9, so empty fields fill it
            // up to the ten that the GGA parsers read
            val data = Array(maxOf(termList.size, 10)) { termList.getOrElse(it) { "" } }
            val sentence = data[0]
            if (parsers.containsKey(sentence)) {
                parsers[sentence]?.parse(data, position)
            }
            position.valid = position.fixQuality > 0
        }
        return position
    }

    interface SentenceParser {
        fun parse(data: Array<String>, position: GpsPosition): Boolean
    }

    inner class GpggaParser : SentenceParser {
        /**
         * GPGGA data structure
         * Message ID $GPGGA
         * UTC Time Time of position
         * Latitude N/S Indicator Latitude N/S
         * Longitude E/W Indicator Longitude E/W
         * Position Fix Indicator Quality indicator for position fix
         * Used Satellites Number of SV s used to calculate position and fix data
         * HDOP Horizontal dilution of precision (HDOP)
         * MSL Altitude mean-sea-level (geoid) altitude above the MSL geoid
         */
        override fun parse(data: Array<String>, position: GpsPosition): Boolean {
            if (data[1].isNotEmpty()) {
                val time = data[1].toFloat()
                position.parseTime(time)
            }
            if (data[2].isNotEmpty() && data[3].isNotEmpty()) {
                position.latitude = parseLatitude(data[2], data[3])
            }
            if (data[4].isNotEmpty() && data[5].isNotEmpty()) {
                position.longitude = parseLongitude(data[4], data[5])
            }
            if (data[6].isNotEmpty()) {
                position.fixQuality = data[6].toInt()
            }
            if (data[9].isNotEmpty()) {
                position.altitude = data[9].toFloat()
            }
            return true
        }
    }

    inner class GnggaParser : SentenceParser {
        override fun parse(data: Array<String>, position: GpsPosition): Boolean {
            if (data[1].isNotEmpty()) {
                val time = data[1].toFloat()
                position.parseTime(time)
            }
            if (data[2].isNotEmpty() && data[3].isNotEmpty()) {
                position.latitude = parseLatitude(data[2], data[3])
            }
            if (data[4].isNotEmpty() && data[5].isNotEmpty()) {
                position.longitude = parseLongitude(data[4], data[5])
            }
            if (data[6].isNotEmpty()) {
                position.fixQuality = data[6].toInt()
            }
            if (data[9].isNotEmpty()) {
                position.altitude = data[9].toFloat()
            }
            return true
        }
    }

    init {
        position = GpsPosition()
        parsers["GPGGA"] = GpggaParser()
        parsers["GNGGA"] = GnggaParser()
    }
}
