package unnamed

import android.view.View

/** BookingTitleDescriptionItem's holder: the item holder whose binding (`binder`) is item_booking_title_description's. */
class BookingTitleDescriptionHolder(bindingFactory: (View) -> ItemBookingTitleDescriptionBinding) : ItemHolder(bindingFactory) {

    val binder: ItemBookingTitleDescriptionBinding
        get() = binding as ItemBookingTitleDescriptionBinding
}
