/*
 * Returns a fixed message saying session replay resumes once memory is no longer low.
 */
package unnamed

internal object ResumeReplayLogger : Function0<String> {
    override fun invoke(): String = "No longer in low memory state, resuming session replay"
}
