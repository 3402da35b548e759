/*
 * A one-argument function that turns an index into the result of applying a wrapped function to
 * the list element at that index. The caller's list and function are stored by reference, so later
 * changes to that list object show up in later calls. The variant field is stored and switched on,
 * but the index lookup is the same in every branch, so the result does not depend on it.
 */
package unnamed;

import java.util.List;

public final class IndexedMapper extends ComposeLambdaBase implements Function1Lambda {
    /**
     * Any int is accepted. Values outside 0 to 28 fall through to the default branch.
     */
    public final int variant;
    public final Function1Lambda function;
    /**
     * Any element type may be stored. The index passed to invoke must be within this list's
     * bounds.
     */
    public final List list;

    public IndexedMapper(Function1Lambda function, List list, int variant) {
        super(1);
        this.variant = variant;
        this.function = function;
        this.list = list;
    }

    // Every variant applies the function to the list element at the given index.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number: null causes a NullPointerException, and other types cause
        // a ClassCastException. intValue truncates, so 2.9 selects index 2. An index outside the
        // list makes List.get throw IndexOutOfBoundsException. For example, with the list ["a",
        // "b", "c"], an argument of 1 returns function.invoke("b").
        switch (this.variant) {
            case 0:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 1:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 2:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 3:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 4:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 5:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 6:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 7:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 8:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 9:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 10:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 11:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 12:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 13:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 14:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 15:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 16:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 17:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 18:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 19:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 20:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 21:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 22:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 23:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 24:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 25:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 26:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 27:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            case 28:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
            default:
                return this.function.invoke(this.list.get(((Number) obj).intValue()));
        }
    }
}
