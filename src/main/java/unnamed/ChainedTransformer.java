/*
 * Links call factories into a chain: newCall first asks the successor for its call and wraps it in
 * a ChainedCall, while the last link returns a TerminalCall.
 */
package unnamed;

public final class ChainedTransformer extends CallFactory
{
    public final Db0 transformer;
    public final CallFactory next;
    
    public ChainedTransformer(final Db0 transformer, final ChainedTransformer next) {
        this.transformer = transformer;
        this.next = next;
    }
    
    @Override
    public final CallHandle newCall(final MethodInfo method, final CallConfig config) {
        final CallFactory next = this.next;
        if (next != null) {
            return new ChainedCall(this, next.newCall(method, config));
        }
        return new TerminalCall(this);
    }
}
