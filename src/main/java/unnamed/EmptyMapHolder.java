/*
 * Provides one shared NK instance, EMPTY, built from rl0.n with size 0. Both overrides return the
 * inherited field e.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapHolder extends NK {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder(rl0.n, 0);

    @Override
    public final Map b() {
        return e;
    }

    @Override
    public final EK h_2() {
        return e;
    }

    public EmptyMapHolder(rl0 map, int size) {
        super(map, size);
    }
}
