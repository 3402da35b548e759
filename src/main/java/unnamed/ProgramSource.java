package unnamed;

import java.util.Map;

/**
 * Source contract: refresh, item count, per-channel map, callback and current position.
 */
public interface ProgramSource {
    void refresh();

    int getCount();

    Map getByChannel();

    Function1Lambda getCallback();

    int getPosition();
}
