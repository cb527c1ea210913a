/*
 * A single recorded step that RouteBuilder stores; calling execute performs it.
 */
package app.map.route;

public interface RouteAction {
    void execute();
}
