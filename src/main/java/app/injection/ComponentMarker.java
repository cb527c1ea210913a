package app.injection;

/** The marker type of the component constructors (callers pass null). */
public final class ComponentMarker {
}
