/*
 * Builds form-encoded key=value strings into params and also looks up a ClassRegistration by type
 * in that same list.
 */
package unnamed

import java.net.URLEncoder
import java.util.Locale

class FormEncoder(val params: ArrayList<Any>) : FormSink {
    constructor(kind: Int) : this(ArrayList())

    override fun add(
        key: String,
        value: String,
    ) {
        // Only the value is URL-encoded (UTF-8, spaces become '+'); the key is inserted exactly as
        // given.
        val encodedValue = URLEncoder.encode(value, "UTF-8")
        val s = String.format(Locale.US, "%s=%s", key, encodedValue)
        params.add(s)
    }

    /**
     * Under this object's lock, scans params in order. The first registration whose type is c or a
     * supertype of c wins; null means no match.
     */
    fun findByType(c: Class<*>): Handler2? {
        synchronized(this) {
              val size = params.size
              for (i in 0 until size) {
                  val registration = params[i] as ClassRegistration
                  if (registration.type.isAssignableFrom(c)) {
                      return registration.provider
                  }
              }
              return null
          }
    }
}
