/*
 * Two-argument function reference that forwards an ActionData and a continuation to
 * ComposeHost.handleAction on the bound receiver and returns that call's result.
 */
package unnamed;

public final class ReferenceInvoker extends FunctionReferenceBase implements Function2Lambda {
    public ReferenceInvoker(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionData actionData = (ActionData) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ComposeHost.handleAction((ComposeHost) this.receiver, actionData, continuation);
    }
}
