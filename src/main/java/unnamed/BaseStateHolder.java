/*
 * Abstract base type with only a public no-argument constructor and no state or behavior.
 */
package unnamed;

public abstract class BaseStateHolder {
    public BaseStateHolder() {
    }
}
