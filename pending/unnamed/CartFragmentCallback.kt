/*
 * Wraps two CartFragment actions as one single-argument function, picked by variant: 0 navigates
 * using a product code, any other value launches an Intent; a wrong argument type throws on the
 * cast.
 */
package unnamed

import android.content.Intent
import com.velvizo.android.cart.ui.main.CartFragment

class CartFragmentCallback(
    @JvmField val tag: CartFragment,
    @JvmField val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val productCode = p1 as String
                val fragment = tag
                // Throws if the fragment's navigator is still null.
                fragment.navigator!!.navigate(NavigationHelpers.navControllerOf(fragment), productCode)
                Unit
            }
            else -> {
                val intent = p1 as Intent
                val launcher = tag.activityLauncher
                // setFlags replaces every flag already on the intent with SINGLE_TOP alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                launcher.launch(intent)
                Unit
            }
        }
    }
}
