/*
 * Holds a ComposeView as model and reads PointerIcon2.INSTANCE during construction.
 */
package unnamed;

public final class ModelWrapper
        implements ViewBinder {
    public final ComposeView model;

    public ModelWrapper(ComposeView composeView) {
        this.model = composeView;
        PointerIcon2.INSTANCE.getClass();
    }
}
