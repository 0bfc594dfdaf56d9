package unnamed

import com.inmobile.InvalidParameterException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun submitRequests(client: ServiceLocator2, authToken:
    String, requests: List<Any>?):
    Any? {

  // Only null is rejected here; an empty list still goes on to dispatch.
  if (requests == null) {
    throw InvalidParameterException("Request list is null or empty")
  }

  // The dispatched call either returns its result directly or resumes the continuation later
  return suspendCoroutineUninterceptedOrReturn { continuation ->

    client.dispatch(6910, requests, authToken, continuation)

  }
}
