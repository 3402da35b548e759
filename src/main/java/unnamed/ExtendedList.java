/*
 * Combines java.util.List with the InspectionMarker interface without adding methods.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, InspectionMarker {
}
