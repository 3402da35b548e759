/*
 * A three-argument function that returns the int at the index given as its second argument, read
 * from a held array. The first argument is ignored and the third is only cast. Both variants read
 * the array the same way.
 */
package unnamed;

public final class ArrayIndexLambda extends ComposeLambdaBase implements TriFunction {
    public final int variant;
    public final int[] values;

    public ArrayIndexLambda(int[] values, int variant) {
        super(3);
        this.variant = variant;
        this.values = values;
    }

    private Object lookupPrimary(Object obj, Object obj2, Object obj3) {
        // The index comes from the second argument; an out-of-range value throws
        // ArrayIndexOutOfBoundsException, and the int is boxed on return.
        int index = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        return this.values[index];
    }

    private Object lookupSecondary(Object obj, Object obj2, Object obj3) {
        int index = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        return this.values[index];
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 goes to lookupPrimary and any other value goes to lookupSecondary; both give
        // the same result.
        switch (this.variant) {
            case 0:
                return lookupPrimary(obj, obj2, obj3);
            default:
                return lookupSecondary(obj, obj2, obj3);
        }
    }
}
