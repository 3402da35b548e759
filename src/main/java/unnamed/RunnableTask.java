/*
 * Runs a wrapped Runnable, hands any throwable to k before rethrowing it, and describes itself
 * through i().
 */
package unnamed;

public final class RunnableTask extends Q implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable task) {
        // getClass() throws NullPointerException on null, rejecting a null task at construction.
        task.getClass();
        this.task = task;
    }

    @Override
    public final String i() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            k(th);
            throw th;
        }
    }
}
