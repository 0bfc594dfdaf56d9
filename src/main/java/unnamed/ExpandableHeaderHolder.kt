package unnamed

import android.view.View

/** ExpandableHeaderModel's holder: the item holder whose binding is the header's binding. */
class ExpandableHeaderHolder(bindingFactory: (View) -> ItemBookingTicketsHeaderBinding) : ItemHolder(bindingFactory) {

    override val binding: ItemBookingTicketsHeaderBinding
        get() = super.binding as ItemBookingTicketsHeaderBinding
}
