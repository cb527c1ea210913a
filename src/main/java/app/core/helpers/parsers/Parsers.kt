package app.core.helpers.parsers

/** Text patterns of the file readers: KML coordinate tuples "lng,lat[,alt]" and the numbers in them. */
class Parsers private constructor() {
    private val number = "[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?"
    private val coordinates = Regex("$number\\s*,\\s*$number(?:\\s*,\\s*$number)?")
    private val numbers = Regex(number)

    fun coordinatesRegex() = coordinates

    fun numberRegex() = numbers

    companion object {
        val instance = Parsers()
    }
}
