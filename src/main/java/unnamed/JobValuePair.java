/*
 * Immutable pair of a coroutine Job and an associated value.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobValuePair {
    public final Job job;
    public final Object value;

    public JobValuePair(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
