/*
 * Keeps a keepalive duration in nanoseconds in an AtomicLong, set in the constructor after n > 0
 * and "value must be positive" are passed to jN.l, together with a fixed description and a logger
 * named after the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime
{
    public static final Logger logger;
    public final AtomicLong nanos;
    public final String description;
    
    static {
        logger = Logger.getLogger(KeepAliveTime.class.getName());
    }
    
    public KeepAliveTime(final long n) {
        this.nanos = new AtomicLong();
        jN.l(n > 0L, (Object)"value must be positive");
        this.description = "keepalive time nanos";
        this.nanos.set(n);
    }
}
