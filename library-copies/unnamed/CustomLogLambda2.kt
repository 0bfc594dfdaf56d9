// Library copy of the InMobile device-security SDK's custom-log API step (CustomLog checked for null, then sent); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

/** Sends a custom log with the given parameters. */
public class CustomLogLambda2(private val `this`: ServiceLocator2, private val params: Map<String,
    Any?>?) {
  public suspend fun dpipeline(): Any? {
    // Only null is rejected; an empty map is sent as the payload.
    if(params == null) {
      throw InvalidParameterException("CustomLog parameter is null or empty")
    }
    return `this`.networkClient.fetchSelectionsLogAsync(
      additionalHeaders = setOf(),
      payload = params
    )
  }
}
