/*
 * Resolves font requests to typeface results through an LRU cache guarded by a lock. resolve
 * configures the shared fontMatcher from the family, style, weight and loading strategy, then
 * builds a FontRequest for loadFont. loadFont returns a valid cached entry and drops a stale one.
 * Otherwise it loads outside the lock and stores the fresh result when it is valid and no entry
 * appeared in the meantime.
 */
package unnamed;

public final class FontFamilyResolverImpl implements FontFamilyResolver {
    public final PlatformFontLoader platformFontLoader;
    public final FontMatcher fontMatcher;
    public final FontCache cacheState;
    public final FontCacheHolder fontCacheHolder;
    public final CounterState cacheLock;
    public final TaskCallback asyncLoader;

    public FontFamilyResolverImpl(PlatformFontLoader platformFontLoader, FontMatcher fontMatcher) {
        FontCache typefaceRequestCache = SharedInstances.defaultFormatter;
        FontCacheHolder typefaceResultCache = new FontCacheHolder(SharedInstances.defaultCache);
        CounterState sentinelStateRecord = new CounterState(26);
        this.platformFontLoader = platformFontLoader;
        this.fontMatcher = fontMatcher;
        this.cacheState = typefaceRequestCache;
        this.fontCacheHolder = typefaceResultCache;
        this.cacheLock = sentinelStateRecord;
        this.asyncLoader = new TaskCallback(this, 15);
    }

    public final TypefaceResult loadFont(FontRequest fontRequest) {
        TypefaceResult resolveResult;
        FontCache typefaceRequestCache = this.cacheState;
        LambdaBlock resolveTypefaceRunnable = new LambdaBlock(23, this, fontRequest);
        // The lock covers only the lookup; the load itself runs without it, so two threads may
        // load the same request at once.
        synchronized ((CacheLock) typefaceRequestCache.lock) {
            resolveResult = (TypefaceResult) ((FontLruCache) typefaceRequestCache.cache).get(fontRequest);
            if (resolveResult != null) {
                if (resolveResult.isValid()) {
                    return resolveResult;
                }
                TypefaceResult remove = (TypefaceResult) ((FontLruCache) typefaceRequestCache.cache).remove(fontRequest);
            }
        }
        try {
            DispatchLambda asyncTypefaceCache = new DispatchLambda(18, typefaceRequestCache, fontRequest);
            resolveResult = (TypefaceResult) resolveTypefaceRunnable.invoke(asyncTypefaceCache);
        } catch (Exception e) {
            // Any exception from the load surfaces as IllegalStateException with the original as
            // its cause.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((CacheLock) typefaceRequestCache.lock) {
            // If another thread stored a result first, that entry is kept and this caller still
            // gets its own result. Invalid results are never cached.
            if (((FontLruCache) typefaceRequestCache.cache).get(fontRequest) == null && resolveResult.isValid()) {
                ((FontLruCache) typefaceRequestCache.cache).put(fontRequest, resolveResult);
            }
        }
        return resolveResult;
    }

    @Override
    public final TypefaceResult resolve(FontFamily font, TextStyleHolder fontWeight, int i, int fontLoadingStrategy) {
        // fontMatcher is one object mutated on every call. matchStyle runs after setFamily but
        // before setWeight and setStyle, so it sees only the new family.
        this.fontMatcher.setFamily(font);
        TextStyleHolder fontWeight2 = this.fontMatcher.matchStyle(fontWeight);
        this.fontMatcher.setWeight(i);
        this.fontMatcher.setStyle(fontLoadingStrategy);
        this.platformFontLoader.getClass();
        return loadFont(new FontRequest(font, fontWeight2, i, fontLoadingStrategy, null));
    }
}
