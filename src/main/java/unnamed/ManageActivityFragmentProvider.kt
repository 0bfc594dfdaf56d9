/*
 * Supplies a stored ManageActivityFragment as a no-argument function.
 */
package unnamed

import com.velvizo.android.booking.ui.manageactivity.ManageActivityFragment
import kotlin.jvm.internal.Lambda

class Dagger_ManageActivityFragmentProvider__ManageActivityFragment_GeneratedInjector__ManageActivityFragmentProvider(
    val fragment: ManageActivityFragment,
    val variant: Int,
) : Lambda<ManageActivityFragment>(0), () -> ManageActivityFragment {

    override fun invoke(): ManageActivityFragment {
      // Every variant value, including 0, returns the same stored fragment.
      return when (variant) {
         0 -> fragment
         else -> fragment
      }
   }
}
