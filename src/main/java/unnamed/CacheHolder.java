/*
 * Builds DEFAULT_CACHE once, when the class loads, from a SuccessListener(5) and 16, after first
 * reading CacheDefaults.INSTANCE.
 */
package unnamed;

public abstract class CacheHolder
{
    public static final CounterState DEFAULT_CACHE;
    
    static {
        final CacheDefaults defaults = CacheDefaults.INSTANCE;
        DEFAULT_CACHE = new CounterState(new SuccessListener(5), 16);
    }
}
