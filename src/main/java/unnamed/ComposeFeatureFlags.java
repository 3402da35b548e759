/*
 * Holds one feature flag, TestTagsAsResourceId, which is off by default under the default policy.
 */
package unnamed;

public abstract class ComposeFeatureFlags {
    public static final FeatureFlag testTagsAsResourceId = new FeatureFlag("TestTagsAsResourceId", false, FlagDefaults.DEFAULT_POLICY);
}
