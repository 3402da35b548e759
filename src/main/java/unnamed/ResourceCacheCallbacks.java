/*
 * Keeps a cache of weakly held values in step with the device configuration and memory pressure. A
 * configuration change prunes affected entries, then records the new configuration; low memory or
 * any trim level empties the cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ResourceCacheCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final kK resourceCache;

    public ResourceCacheCallbacks(Configuration configuration, kK resourceCache) {
        this.configuration = configuration;
        this.resourceCache = resourceCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Configuration current = this.configuration;
        // updateFrom merges the differing fields into the stored configuration and returns a bit
        // mask of what changed, which drives the pruning below.
        int diff = current.updateFrom(configuration);
        kK cache = this.resourceCache;
        // An entry is removed when its referent was collected or when needNewResources reports
        // that the change mask affects it.
        for (Iterator iterator = cache.a.entrySet().iterator(); iterator.hasNext(); ) {
            iK cachedValue = (iK) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            if (cachedValue != null) {
                if (Configuration.needNewResources(diff, cachedValue.b)) {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
        current.setTo(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.resourceCache.a.clear();
    }

    @Override
    public final void onTrimMemory(int i) {
        this.resourceCache.a.clear();
    }
}
