/*
 * Holds a shared, lazily created value and a static flag starting true.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(new DependencyFactory(2));
    public static boolean enabled = true;
}
