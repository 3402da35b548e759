/*
 * Supplies a config selector: each getConfigSelector call checks config for null and returns a new
 * DelegatingRunnable wrapping it.
 */
package unnamed;

import java.util.List;

public final class HomeStateFactory extends ConfigSelectorBase {
    public final Config config;

    public HomeStateFactory(Config config) {
        this.config = config;
    }

    @Override
    public final DelegatingRunnable getConfigSelector() {
        Config config = this.config;
        RuntimeChecks.checkParameterNotNull(config, "config");
        List defaults = StaticLists.DEFAULT;
        return new DelegatingRunnable(config);
    }
}
