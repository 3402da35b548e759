/*
 * Empty marker; WrappedCompositionContent rejects a tagged Set that carries it unless the Set is
 * also a MutableSetMarker.
 */
package unnamed;

public interface InspectionMarker {
}
