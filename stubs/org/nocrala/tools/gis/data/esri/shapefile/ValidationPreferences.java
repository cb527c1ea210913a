// Stand-in for the Java ESRI Shape File Reader's ValidationPreferences (the library isn't served).
package org.nocrala.tools.gis.data.esri.shapefile;

/** The rules shapes are read by: the most points one shape may have. */
public class ValidationPreferences {
    public int maxNumberOfPointsPerShape = 10000;
}
