/*
 * AbstractList base that only adds the RandomAccess and MutableListMarker interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends AbstractList implements RandomAccess, MutableListMarker {
}
