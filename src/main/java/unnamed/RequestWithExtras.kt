/*
 * Pairs a Facebook GraphRequest with an untyped extras value that travels alongside it.
 */
package unnamed

import com.facebook.GraphRequest

internal class RequestWithExtras(val request: GraphRequest, val extras: Any?)
