/*
 * Owns a body source and closes it on close; every variant closes it the same way.
 */
package unnamed

import java.io.Closeable
import java.util.ArrayList

class ResponseHolder3(headers: ArrayList<*>, val body: BodySource, val variant: Int) : Closeable {

    override fun close() {
        when (variant) {
            0 -> body.close()
            else -> body.close()
        }
    }
}
