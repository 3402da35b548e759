/*
 * Zero-argument callback that stores the captured engine in the shared preferences and returns
 * Unit. With $arity 0 it sets the VOD engine. Every other value sets the live engine.
 */
package unnamed;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.LiveEngine;
import kotlin.Unit;

public final class SetEngineAction implements Callback, ClickAction {
    public final int $arity;
    public final LiveEngine $engine;

    public SetEngineAction(LiveEngine engine, int arity) {
        this.$arity = arity;
        this.$engine = engine;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                AppPrefs.INSTANCE.setVodEngine(this.$engine);
                return Unit.INSTANCE;
            default:
                AppPrefs.INSTANCE.setLiveEngine(this.$engine);
                return Unit.INSTANCE;
        }
    }
}
