/*
 * Adapts a Callback to Runnable; every role value, including values outside 0 to 2, ends in
 * exactly one call to handler.invoke.
 */
package unnamed;

public final class RunnableLambda implements Runnable {
    public final int role;
    public final Callback handler;

    /**
     * The arguments are callback first, role second.
     */
    public RunnableLambda(Callback callback, int i) {
        this.role = i;
        this.handler = callback;
    }

    @Override
    public final void run() {
        switch (role) {
            case 0: {
                handler.invoke();
                break;
            }
            case 1: {
                handler.invoke();
                break;
            }
            case 2: {
                handler.invoke();
                break;
            }
            default: {
                handler.invoke();
                break;
            }
        }
    }
}
