/*
 * Holds a single Android DragEvent in an immutable field.
 */
package unnamed;

import android.view.DragEvent;

/**
 * 拖放事件包装器
 */
public final class DragEventWrapper {
    public final DragEvent event;
    
    public DragEventWrapper(DragEvent event) {
        this.event = event;
    }
}
