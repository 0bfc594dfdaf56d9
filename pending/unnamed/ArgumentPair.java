package unnamed;

import kotlinx.coroutines.Job;

/**
 * Carries an owner together with a job. Both are fixed at construction.
 */
public final class ArgumentPair {
    public final ContinuationOwner owner;
    public final Job job;

    public ArgumentPair(ContinuationOwner owner, Job job) {
        this.owner = owner;
        this.job = job;
    }
}
