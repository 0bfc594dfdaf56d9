/*
 * Immutable pair tying a MutatePriority to a coroutine Job, both set once in the constructor.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class ArgumentPair {
    public final MutatePriority owner;
    public final Job job;

    public ArgumentPair(MutatePriority owner, Job job) {
        this.owner = owner;
        this.job = job;
    }
}
