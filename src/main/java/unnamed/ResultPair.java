/*
 * Keeps a MutatePriority and a Job together: settings holds the priority and scope holds the job,
 * both fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class ResultPair {
    public final MutatePriority settings;
    public final Job scope;

    public ResultPair(MutatePriority continuationOwner, Job job) {
        this.settings = continuationOwner;
        this.scope = job;
    }
}
