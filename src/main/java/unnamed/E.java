/*
 * A base class that stores a non-null Sq key and forwards fold, get, minusKey and plus to CP0
 * helpers, passing itself as an argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class E implements Rq {
    private final Sq key;

    public E(Sq key2) {
        Intrinsics.checkNotNullParameter(key2, "key");
        this.key = key2;
    }

    @Override
    public <R> R fold(R r, Function2 operation) {
        return (R) CP0.m(this, r, operation);
    }

    @Override
    public <E extends Rq> E get(Sq key) {
        return (E) CP0.n(this, key);
    }

    @Override
    public Sq getKey() {
        return this.key;
    }

    @Override
    public Tq minusKey(Sq key) {
        return CP0.y(this, key);
    }

    @Override
    public Tq plus(Tq context) {
        return CP0.E(context, this);
    }
}
