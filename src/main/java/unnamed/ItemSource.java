/*
 * ListBase variant that also exposes its items as a raw List.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends ListBase {
    List getItems();
}
