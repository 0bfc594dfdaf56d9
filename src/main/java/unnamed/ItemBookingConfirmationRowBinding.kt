package unnamed

import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/** The views of a booking confirmation row (its divider, subtitle and title), as ItemBookingConfirmationRowBindingFunction binds them. */
class ItemBookingConfirmationRowBinding(
    @JvmField val divider: VtrDivider,
    @JvmField val txtSubtitle: VtrTextView,
    @JvmField val txtTitle: VtrTextView,
)
