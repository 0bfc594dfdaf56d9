/*
 * Serves as both a Gson ObjectConstructor and a Picasso Callback tagged by name. Picasso outcomes
 * are logged with that name, construct throws a JsonIOException carrying it, and toString depends
 * on kind.
 */
package unnamed

import com.google.gson.JsonIOException
import com.squareup.picasso.Callback

public class PrefetchPhase : ObjectConstructor<Any>, Callback {
  val kind: Int
  val name: String

  constructor(name: String, kind: Int) {
    this.kind = kind
    this.name = name
  }

  constructor(name: String) {
    kind = 2
    this.name = name
  }

  override fun onError(exception: Exception) {
    AppLog.error("Picasso: prefetch failed: " + name, 12, "PrefetchUpcomingBookingsWorkerOld", null)
  }

  override fun construct(): Any {
    when (kind) {
      0 -> throw JsonIOException(name)
      else -> throw JsonIOException(name)
    }
  }

  override fun onSuccess() {
    AppLog.info(12, "Picasso: prefetch successful: " + name, "PrefetchUpcomingBookingsWorkerOld")
  }

  override fun toString(): String {
    return when (kind) {
      // Only kind 2, the one-argument constructor's default, uses this form; a name of x gives
      // Phase('x').
      2 -> "Phase(" + '\'' + name + '\''.toString() + ')'
      else -> super.toString()
    }
  }
}
