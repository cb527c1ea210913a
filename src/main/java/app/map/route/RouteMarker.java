/*
 * Empty marker interface that declares nothing for its implementers.
 */
package app.map.route;

public interface RouteMarker {
}
