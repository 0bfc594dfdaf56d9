/*
 * Epoxy model for the show-more link under booking departures. Epoxy sets the attributes, and bind
 * applies them to the views of ItemBookingDepartureShowMoreBinding. clickHandler is DoNotHash, so
 * a model differing only in its handler is not treated as changed.
 */
package unnamed

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvizo.mobile.android.R

/**
 * Show more / show less link below the booking departures.
 */
@EpoxyModelClass
class BookingDepartureShowMoreItem :
    EpoxyModelWithHolder<DepartureShowMoreHolder>() {
    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var expandedRes: Int = 0

    @EpoxyAttribute
    var collapsedRes: Int = 0

    @EpoxyAttribute
    var showUnderline: Boolean = false

    @EpoxyAttribute
    var textAppearanceRes: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickHandler: ShowMoreClickHandler? = null

    @EpoxyAttribute
    var startMargin: Int = 0

    @EpoxyAttribute
    var endMargin: Int = 0

    @EpoxyAttribute
    var topMargin: Int = 0

    override fun bind(holder: DepartureShowMoreHolder) {
        val binding = holder.binding as ItemBookingDepartureShowMoreBinding
        val view = binding.rootView

        // The three margin fields hold dimension resource ids, not pixels, and are applied as
        // padding. Bottom padding is kept.
        val horizontalStartMargin =
            view.resources.getDimensionPixelSize(startMargin)
        val horizontalEndMargin = view.resources.getDimensionPixelSize(endMargin)
        val topStartMargin = view.resources.getDimensionPixelSize(topMargin)
        view.setPaddingRelative(
            horizontalStartMargin,
            topStartMargin,
            horizontalEndMargin,
            view.paddingBottom,
        )

        val seeMoreLink = binding.showMoreLink
        // Both values are string resource ids; expandedRes is shown while expanded is true.
        val text = if (expanded) expandedRes else collapsedRes
        seeMoreLink.setText(text)
        // Each click dispatches LandingPage to the current handler, and does nothing when the
        // handler is null.
        seeMoreLink.setOnClickListener { clickHandler?.dispatchAction(LandingPage) }

        seeMoreLink.setTextAppearanceFromAttr(textAppearanceRes)
    }

    override fun getDefaultLayout(): Int = R.layout.item_booking_departure_show_more

    override fun createNewHolder(parent: ViewParent): DepartureShowMoreHolder =
        DepartureShowMoreHolder(ItemBookingDepartureShowMoreBinding::bind)
}
