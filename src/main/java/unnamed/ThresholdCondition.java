/*
 * No-argument callback returning a Boolean from the swipe state: variant 0 tests offset > 0, and
 * any other variant tests offset < size.
 */
package unnamed;

public final class ThresholdCondition extends ComposeLambdaBase implements Callback {
    public final int variant;
    public final SwipeOffsetState range;

    public ThresholdCondition(SwipeOffsetState swipeOffsetState, int i) {
        super(0);
        this.variant = i;
        this.range = swipeOffsetState;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.range.offsetState.getFloatValue() > 0.0f);
            default:
                SwipeOffsetState range = this.range;
                // With offset 30 and size 100 both tests are true; at offset 0 only this one is.
                return Boolean.valueOf(range.offsetState.getFloatValue() < range.sizeState.getFloatValue());
        }
    }
}
