/*
 * Fades the booking takeover header as a scroll view moves. Alpha is 1 minus scrollY divided by
 * the header height. For example, scrollY 100 with height 400 gives 0.75, and scrollY 0 gives 1.
 */
package unnamed

import android.view.View
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment

class ScrollAlphaListener(val fragment: BookingTakeoverFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The listener does nothing while the fragment's binding is null.
        val header = fragment.binding?.header ?: return
        header.alpha = 1 - scrollY.toFloat() / header.height
    }
}
