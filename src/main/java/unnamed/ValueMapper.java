/*
 * A one-argument function over an owner's forward and inverse maps that converts a number in the
 * direction chosen by kind.
 */
package unnamed;

public final class ValueMapper extends LambdaBase implements Function1Lambda {
    public final int kind;
    public final MetricsOwner owner;

    public ValueMapper(MetricsOwner owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 clamps the input to the owner's lower..upper range before applying the
            // forward map. Other kinds apply the inverse map first and then clamp its result, so
            // in both directions the bounds apply on the untransformed side.
            case 0: {
                double doubleValue = ((Number) obj).doubleValue();
                MetricsOwner owner = this.owner;
                return owner.forward.map(Cencode.clamp(doubleValue, owner.lower, owner.upper));
            }
            default: {
                double doubleValue2 = ((Number) obj).doubleValue();
                MetricsOwner owner = this.owner;
                return Cencode.clamp(owner.inverse.map(doubleValue2), owner.lower, owner.upper);
            }
        }
    }
}
