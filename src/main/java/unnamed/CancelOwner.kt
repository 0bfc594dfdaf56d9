package unnamed

/** What a CancelListener cancels when its dialog is cancelled. */
interface CancelOwner {
    fun cancel()
}
