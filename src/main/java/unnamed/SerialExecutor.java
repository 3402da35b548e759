/*
 * Runs tasks one at a time on the calling thread. The first execute runs its task at once. Tasks
 * submitted while running is set, for example from inside a task, are queued and drained in FIFO
 * order before that first execute returns. Exceptions are logged, not thrown.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Executes tasks serially. A task submitted while another one is running is queued and run after it.
 */
public final class SerialExecutor implements Executor {
  public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

  public ArrayDeque<Runnable> queue;
  public boolean running;

  @Override
  public final void execute(Runnable task) {
    jN.p(task, "'task' must not be null.");
    if (!this.running) {
      this.running = true;
      try {
        task.run();
      } catch (Throwable e) {
        LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, e);
      } finally {
        // Draining sits in finally so queued tasks still run when the first task throws. Running
        // stays true meanwhile, so tasks added during draining join the queue.
        if (this.queue != null) {
          drainQueue();
        }
        this.running = false;
      }
    } else {
      if (this.queue == null) {
        // The deque is created only when a task arrives during a run, starting with capacity 4.
        this.queue = new ArrayDeque<>(4);
      }
      this.queue.add(task);
    }
  }

  public final void drainQueue() {
    while (true) {
      Runnable next = this.queue.poll();
      if (next == null) {
        return;
      }
      try {
        next.run();
      } catch (Throwable e) {
        LOGGER.log(Level.SEVERE, "Exception while executing runnable " + next, e);
      }
    }
  }
}
