/*
 * Arrangement variant that supplies two handlers, one of them built from the given PlatformHelper,
 * and a single handler as its default list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HandlerFactory extends ArrangementHolder {
    @Override
    public final List createHandlers(PlatformHelper pd) {
        return Arrays.asList(new BasicHandler(), new PlatformHandler(pd));
    }

    @Override
    public final List defaultHandlers() {
        return Collections.singletonList(new SingleHandler(1));
    }

    public HandlerFactory(int i) {
        super(i);
    }
}
