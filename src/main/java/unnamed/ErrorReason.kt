package unnamed

/**
 * Why sending a password-reset (or sign-up) email failed: an address rejected before sending, or any
 * other failure.
 */
enum class ErrorReason {
    INVALID_EMAIL,
    GENERIC_ERROR;

    companion object {
        /** The reason named by the backend's error code; an unknown or empty code is GENERIC_ERROR. */
        fun valueFor(errorCode: String): ErrorReason =
            entries.firstOrNull { it.name == errorCode } ?: GENERIC_ERROR
    }
}
