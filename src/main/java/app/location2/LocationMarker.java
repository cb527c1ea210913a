package app.location2;

/**
 * Empty marker interface that requires no methods from the classes implementing it.
 */
public interface LocationMarker {
}
