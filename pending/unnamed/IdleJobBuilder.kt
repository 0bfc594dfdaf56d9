/*
 * Builds an IdleJobRequest from the builder's id, work spec and tags. It refuses to build when a
 * backoff policy was set and the work spec's idle mode is idle.
 */
package unnamed

/**
 * A builder for [IdleJobRequest].
 */
public class IdleJobBuilder(jobWorkerClass: Class<out IdleJobWorker>) :
    WorkRequestBuilder<IdleJobRequest>(jobWorkerClass) {

    override fun buildInternal(): IdleJobRequest {
        if (backoffPolicySet) {
            require(workSpec.idleMode.isIdle.not()) {
                "Cannot set backoff criteria on an idle mode job"
            }
        }
        return IdleJobRequest(id, workSpec, tags)
    }

    override fun self(): IdleJobBuilder = this
}
