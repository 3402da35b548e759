/*
 * Returns the Lifecycle of a LifecycleRegistryOwner through its getLifecycle_2 method and adds
 * nothing else.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleAccessor
{
    public static Lifecycle getLifecycle(final LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
