/*
 * Contract for a handler that filters cancellers and nodes, reports a priority, and accepts
 * dispatches.
 */
package unnamed;

public interface ScrollEventHandler {
    boolean accepts(Canceller canceller);

    boolean canHandle(ModifierNodeBase node);

    void dispatch(Canceller canceller, long offset, ScrollSource source, boolean enabled, boolean forced);

    int getPriority();
}
