// Library copy of Ktor ContentNegotiation request-body transform lambda (convertRequest over registrations and ignoredTypes), out of the build: the build uses the library itself.
package unnamed

class BookingsSuspendLambda(private val repository: HookRegistry, private val ids: List<String>, private val keys: Set<String?>) :
  suspend (ResultBuilder2, BookingsValue, Any?, CoroutineContextHolder) -> Any? {

  /**
   * Only ids, keys, repository, mockResolver and fieldExecutionContext reach the call.
   * resultBuilder and contextHolder are unused.
   */
  override suspend operator fun invoke(resultBuilder: ResultBuilder2, mockResolver: BookingsValue,
      fieldExecutionContext: Any?, contextHolder: CoroutineContextHolder): Any?
      = (BookingsRepositoryCall.execute(ids, keys, repository, mockResolver, fieldExecutionContext))
}
