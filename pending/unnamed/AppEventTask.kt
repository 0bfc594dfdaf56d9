package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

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
                // A class CrashShieldHandler reports as crashing is skipped. Any throwable goes to
                // CrashShieldHandler and does not propagate.
                if (CrashShieldHandler.isObjectCrashing(AppEventSender::class.java)) {
                    return
                }
                try {
                    AppEventSender.send(receiver, data)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventSender::class.java)
                }
            }
            else -> {
                if (CrashShieldHandler.isObjectCrashing(OnDeviceEventProcessor::class.java)) {
                    return
                }
                try {
                    val events = listOf(data)
                    // The inner guard charges a RemoteEventService failure to that class, not to
                    // OnDeviceEventProcessor.
                    if (!CrashShieldHandler.isObjectCrashing(RemoteEventService::class.java)) {
                        try {
                            RemoteEventService.sendEvents(RemoteEventType.CUSTOM_APP_EVENTS, receiver, events)
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, RemoteEventService::class.java)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, OnDeviceEventProcessor::class.java)
                }
            }
        }
    }
}
