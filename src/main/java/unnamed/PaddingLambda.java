/*
 * Fills inspector values for a padding modifier: name is set to "padding" and value to a DpBox of
 * the stored dp amount.
 */
package unnamed;

public final class PaddingLambda extends ComposeLambdaBase implements Function1Lambda {
    public final float paddingDp;

    public PaddingLambda(float f) {
        super(1);
        this.paddingDp = f;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorValues values = (InspectorValues) obj;
        values.name = "padding";
        values.value = new DpBox(this.paddingDp);
        return VoidResult.INSTANCE;
    }
}
