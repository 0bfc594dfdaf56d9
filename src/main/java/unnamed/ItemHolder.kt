package unnamed

import android.view.View

/**
 * The Epoxy models' view holder: when Epoxy hands it the item view, it builds the view binding
 * with the model's binding function (the models' *Binder / *BindingFunction objects) and keeps it
 * as [binding], which the models cast to their binding class in bind. The function is taken as
 * Function<Any?>: some binders implement kotlin.jvm.functions.Function1 by name, which Kotlin keeps
 * apart from (View) -> Any?; both are the same interface at run time.
 */
open class ItemHolder(private val bindingFactory: Function<Any?>) : com.airbnb.epoxy.EpoxyHolder() {

    private var bound: Any? = null

    open val binding: Any
        get() = checkNotNull(bound) { "The holder is not bound to a view yet" }

    override fun bindView(itemView: View) {
        @Suppress("UNCHECKED_CAST")
        bound = (bindingFactory as (View) -> Any?)(itemView)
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
