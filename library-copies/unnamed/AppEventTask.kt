// Library copy of the Facebook SDK's app-events runnables (mode 0: the event sender's send; other modes: OnDeviceProcessingManager's custom-app-events send through RemoteServiceWrapper), each behind CrashShieldHandler; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class AppEventTask(
    override val receiver: String,
    override val data: JsonPair,
    private val mode: Int
) : HasBothReceivers<String, JsonPair>, Runnable {
    /**
     * Mode 0 sends the event directly. Any other mode sends it as a one-element custom app events
     * batch.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // A class CrashGuard reports as crashing is skipped. Any throwable goes to
                // CrashGuard and does not propagate.
                if (CrashGuard.isCrashing(AppEventSender::class.java)) {
                    return
                }
                try {
                    AppEventSender.send(receiver, data)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(AppEventSender::class.java, e)
                }
            }
            else -> {
                if (CrashGuard.isCrashing(OnDeviceEventProcessor::class.java)) {
                    return
                }
                try {
                    val events = listOf(data)
                    // The inner guard charges a RemoteEventService failure to that class, not to
                    // OnDeviceEventProcessor.
                    if (!CrashGuard.isCrashing(RemoteEventService::class.java)) {
                        try {
                            RemoteEventService.sendEvents(RemoteEventType.CUSTOM_APP_EVENTS, receiver, events)
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(RemoteEventService::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(OnDeviceEventProcessor::class.java, e)
                }
            }
        }
    }
}
