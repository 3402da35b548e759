/*
 * Abstract AuthCache subclass declaring node access, neighbour links, insertion, shutdown and a
 * timed wait for termination.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TaskQueue extends AuthCache {
    public abstract boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;
    public abstract TaskNode getHead();
    public abstract TaskQueue getNext();
    public abstract TaskQueue getPrevious();
    public abstract void insertAfter(TaskNode newNode, Deadline2 node);
    public abstract void shutdown();
}
