/*
 * Enum of three device conditions; ordinals follow declaration order, from NETWORK_UNMETERED at 0
 * to DEVICE_CHARGING at 2.
 */
package unnamed;

public enum ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
