/*
 * Returns the held BookingConfirmationFragment when invoked; both branches of kind give the same
 * fragment.
 */
package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment

internal class FragmentProviderLambda3(
    private val fragment: BookingConfirmationFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
