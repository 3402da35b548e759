/*
 * Single-method callback contract that receives one ListenerEvent per onEvent call.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ListenerEvent event);
}
