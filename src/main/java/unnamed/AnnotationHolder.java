/*
 * Declares a single method that exposes a raw list of annotations.
 */
package unnamed;

import java.util.List;

public interface AnnotationHolder {
    List getAnnotations();
}
