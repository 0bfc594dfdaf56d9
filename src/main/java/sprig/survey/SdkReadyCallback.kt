package sprig.survey

internal class SdkReadyCallback(
    private val data: String?
) : (Boolean) -> Unit {
    
    override fun invoke(ready: Boolean) {
        SprigHelper.sdkReady = ready

        if (!ready) {
            // Clear the registered events cache
            EventRegistry.clearRegisteredEvents()
        }

        // Execute any pending JavaScript operations now that SDK is ready
        while (SprigHelper.pendingJavascript.isNotEmpty()) {
            // poll() returns null on an empty queue, hence the let. The queue drains whether ready
            // is true or false.
            SprigHelper.pendingJavascript.poll()?.let { javascript ->
                SprigHelper.executeJavascript(javascript)
            }
        }

        // SDK_READY is reported for both outcomes, after the queue has drained.
        SprigHelper.onEvent("SDK_READY", data)
    }
}
