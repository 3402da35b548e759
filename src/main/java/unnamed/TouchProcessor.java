/*
 * Pointer input handler: down and move take a packed offset and an event and return a boolean, and
 * cancel takes no arguments.
 */
package unnamed;

public interface TouchProcessor {
    boolean pointerDown(long offset, MediaFactoryDispatcher inputEvent);

    void cancel();

    boolean pointerMove(long offset, MediaFactoryDispatcher inputEvent);
}
