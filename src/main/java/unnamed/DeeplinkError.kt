package unnamed

/**
 * Error result carrying a message and the exception that caused it.
 */
data class DeeplinkError(val message: String, val exception: Exception) : DeeplinkResult() {

    /**
     * Prints as "Error(...)", not under the class name.
     */
    override fun toString(): String {
        return "Error(message=$message, exception=$exception)"
    }
}
