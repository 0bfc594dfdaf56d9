// Library copy of Ktor io.ktor.client.statement.HttpResponseContainer (expectedType: TypeInfo, response); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Equality and hashCode use both fields. The response may be any non-null value.
 */
data class HttpResponseContainer(
    val expectedType: CoroutineContextHolder,
    val response: Any,
)
