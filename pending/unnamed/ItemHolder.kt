package unnamed

import android.view.View

/**
 * The Epoxy models' view holder: when Epoxy hands it the item view, it builds the view binding
 * with the model's binding function (the models' *Binder / *BindingFunction objects) and keeps it
 * as [binding], which the models cast to their binding class in bind.
 */
open class ItemHolder(private val bindingFactory: (View) -> Any?) : com.airbnb.epoxy.EpoxyHolder() {

    private var bound: Any? = null

    open val binding: Any
        get() = checkNotNull(bound) { "The holder is not bound to a view yet" }

    override fun bindView(itemView: View) {
        bound = bindingFactory(itemView)
    }
}

// The same holder under the names the models give it.
typealias EpoxyHolder = ItemHolder
typealias EpoxyHolderBase = ItemHolder
typealias SpaceHolder = ItemHolder
typealias CallbackBlock = ItemHolder
typealias BindableHolder = ItemHolder
typealias GeoLocationItemViewHolder = ItemHolder
typealias BookingTicketsInfoHolder = ItemHolder
typealias BookingConfirmationHeaderHolder = ItemHolder
typealias MapSnapshotPlaceholderHolder = ItemHolder
typealias BookingInfoCardHolder = ItemHolder
typealias CtaListCardHolder = ItemHolder
typealias BookingDividerHolder = ItemHolder
typealias RedemptionLocationPointHolder = ItemHolder
