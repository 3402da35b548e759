package unnamed;

import java.io.Closeable;

/**
 * A resource handle that can be closed.
 */
public interface ResourceHandle extends Closeable {
}
