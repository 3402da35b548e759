/*
 * A ReferenceBase subclass that always passes CallableRef.NO_RECEIVER and forwards its remaining
 * constructor arguments unchanged.
 */
package unnamed;

public abstract class FunctionReferenceBase2 extends ReferenceBase {
    public FunctionReferenceBase2(Class ownerClass, String str, String str2, int i) {
        super(CallableRef.NO_RECEIVER, ownerClass, str, str2, i);
    }
}
