/*
 * Runs one prepared statement per entity through a session taken from dx0. Subclasses supply bind,
 * and each call returns the sum of the ints that session.q() gives after binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Dz extends dx0 {
    public Dz(Qn0 database) {
        super(database);
    }

    public abstract void bind(wB0 session, Object obj);

    /**
     * Acquires one session, binds and runs it once, and releases it in finally even when bind or q
     * throws.
     */
    public final int handle(Object entity) {
        wB0 session = acquire();
        try {
            bind(session, entity);
            return session.q();
        } finally {
            release(session);
        }
    }

    /**
     * Reuses a single session for every entity, so each bind replaces the previous one. An empty
     * iterable returns 0 and still releases the session.
     */
    public final int handleMultiple(Iterable<Object> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        wB0 session = acquire();
        try {
            int i = 0;
            for (Object obj : entities) {
                bind(session, obj);
                i += session.q();
            }
            return i;
        } finally {
            release(session);
        }
    }

    public final int handleMultiple(Object[] entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        wB0 session = acquire();
        try {
            int i = 0;
            for (Object obj : entities) {
                bind(session, obj);
                i += session.q();
            }
            return i;
        } finally {
            release(session);
        }
    }
}
