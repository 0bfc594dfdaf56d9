/*
 * Zero-argument function object that returns the fragment it was built with; both branches of the
 * index switch return that fragment, so index never changes the result.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BookingDepartureDetailsLambda(
    val fragment: BookingDepartureDetailsFragment,
    val index: Int
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return when (index) {
            0 -> fragment
            else -> fragment
        }
    }
}
