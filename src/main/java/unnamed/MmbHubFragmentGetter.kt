/*
 * A zero-argument function object that returns the MmbHubFragment it was built with. variant picks
 * a when branch, but branch 0 and every other value return that same fragment.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbhub.MmbHubFragment
import kotlin.jvm.internal.Lambda

class MmbHubFragmentGetter(
    private val fragment: MmbHubFragment,
    private val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {
    // Every variant supplies the hosting fragment
    override fun invoke(): Any? {
        return when(variant) {
            0 -> {
                fragment
            }
            else -> {
                fragment
            }
        }
    }
}
