package unnamed

/**
 * Error state holding the [error] reason.
 */
data class ErrorState12(val error: ErrorReason) : ForgotPasswordState2() {
    /**
     * Prints "Error" rather than the class name, e.g. "Error(error=...)".
     */
    override fun toString() = "Error(error=$error)"
}
