package unnamed;

/**
 * An empty annotation; the first commit had it as Marker.2.java (a piece named like the Marker interface,
 * but another class), so it has a name of its own. Nothing uses it.
 */
public @interface MarkerAnnotation {}
