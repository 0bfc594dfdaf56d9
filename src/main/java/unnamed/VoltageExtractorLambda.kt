/*
 * Reads the int voltage from the bundle given at construction and returns it as text.
 */
package unnamed

import android.os.Bundle

class VoltageExtractorLambda(
    val bundle: Any?
    ) : Function1<Any?, String?> {
    override fun invoke(idx: Any?): String? {
        StaticHelpers.ensureSuccess(Unit, bundle)
        // A bundle without the key gives "0"; idx is not used.
        return (bundle as Bundle?)?.getInt("voltage", 0).toString()
    }
}
