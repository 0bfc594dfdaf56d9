// Library copy of AndroidX Activity's adapter from an OnBackPressedCallback to the dispatcher's event handler (start/progress/cancel/back forwarded, enabled request); named only by the BackCallbackBase copy, out of the build: the build uses the library itself.
package unnamed

class BackPressedCallbackAdapter(val callback: BackCallbackBase, info: OnBackPressedCallbackInfo) :
    ChangeHandler(info, callback.enabled) {
    /**
     * Keeps the caller's request, so the effective state is always this request AND
     * callback.enabled.
     */
    var requestedEnabled = true

    override fun onEvent(event: ProgressEvent) {
        callback.onBackStarted(BackEventData(event))
    }

    override fun onFinish(event: ProgressEvent) {
        callback.onBackProgressed(BackEventData(event))
    }

    override fun onDetached() {
        callback.onBackCancelled()
    }

    override fun onUpdated() {
        callback.onBackPressed()
    }

    /**
     * For example, updateEnabled(true) on a disabled callback still leaves this handler disabled.
     */
    fun updateEnabled(enabled: Boolean) {
        requestedEnabled = enabled
        setEnabled(enabled && callback.enabled)
    }
}
