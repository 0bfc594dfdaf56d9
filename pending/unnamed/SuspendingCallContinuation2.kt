/*
 * Suspending extension that passes null to the receiver's execute.
 */
package unnamed

suspend fun ResumeOwner.SuspendingCallContinuation2(): Map<String, Any?>? {
    return execute(null)
}
