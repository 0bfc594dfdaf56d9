// Library copy of the InMobile device-security SDK's API step that checks the request list for null, then submits it with the auth token; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
