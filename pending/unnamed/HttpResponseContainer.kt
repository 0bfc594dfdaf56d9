package unnamed

/**
 * Equality and hashCode use both fields. The response may be any non-null value.
 */
data class HttpResponseContainer(
    val expectedType: CoroutineContextHolder,
    val response: Any,
)
