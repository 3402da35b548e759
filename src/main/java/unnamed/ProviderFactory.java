/*
 * Builds one of three object kinds on each get call from five stored providers, with the kind
 * picked by a variant fixed at construction. The five-argument constructor sets variant 0, and get
 * then returns a bu built from all five provided values. The two-argument constructor sets variant
 * 1 and fills the first three slots with shared providers. The three-argument constructor sets
 * variant 2 and yields a YH0. Each get call asks the providers afresh, so this class keeps no
 * result between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory implements hj0 {
    /**
     * Picks the branch in get; only the constructors set it, to 0, 1 or 2.
     */
    public final int variant;
    public final hj0 first;
    public final hj0 second;
    public final hj0 third;
    public final hj0 fourth;
    public final hj0 fifth;

    public ProviderFactory(pr fourthProvider, hj0 fifthProvider) {
        this.variant = 1;
        this.first = f4.h;
        this.second = bi.e;
        this.third = Yv0.b;
        this.fourth = fourthProvider;
        this.fifth = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Executor executor = (Executor) this.first.get();
                return new bu(executor, (L00) this.second.get(), (SN) this.third.get(), (Wz) this.fourth.get(), (PB0) this.fifth.get());
            case 1:
                Object obj = this.first.get();
                rK0 firstResult = (rK0) obj;
                Object obj2 = this.second.get();
                rK0 secondResult = (rK0) obj2;
                Object obj3 = this.third.get();
                Object obj4 = this.fourth.get();
                // Only four providers are resolved here; the fifth is handed to Ko0 as the
                // provider itself, not as a value taken from it.
                return new Ko0(firstResult, secondResult, (Zb) obj3, (ar0) obj4, this.fifth);
            default:
                // Any variant other than 0 or 1 lands here, and only the three-argument
                // constructor sets one, namely 2.
                Object obj5 = this.first.get();
                rK0 firstItem = (rK0) obj5;
                Object obj6 = this.second.get();
                rK0 secondItem = (rK0) obj6;
                Object obj7 = this.third.get();
                Tq0 thirdItem = (Tq0) obj7;
                Object obj8 = this.fourth.get();
                qK0 fourthItem = (qK0) obj8;
                Object obj9 = this.fifth.get();
                return new YH0(firstItem, secondItem, thirdItem, fourthItem, (XO0) obj9);
        }
    }

    public ProviderFactory(hj0 firstProvider, hj0 secondProvider, Wq0 thirdProvider, hj0 fourthProvider, hj0 fifthProvider) {
        this.variant = 0;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
        this.fourth = fourthProvider;
        this.fifth = fifthProvider;
    }

    public ProviderFactory(ProviderFactory thirdProvider, dc fourthProvider, Wq0 fifthProvider) {
        this.variant = 2;
        this.first = f4.h;
        this.second = bi.e;
        this.third = thirdProvider;
        this.fourth = fourthProvider;
        this.fifth = fifthProvider;
    }
}
