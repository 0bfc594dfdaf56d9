package unnamed;

import kotlinx.coroutines.Job;

/**
 * Pairs a continuation owner with the Job it runs under.
 */
public final class ResultPair {
    public final ContinuationOwner settings;
    public final Job scope;

    public ResultPair(ContinuationOwner continuationOwner, Job job) {
        this.settings = continuationOwner;
        this.scope = job;
    }
}
