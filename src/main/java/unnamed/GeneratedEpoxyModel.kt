package unnamed

import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy's GeneratedModel (handlePreBind/handlePostBind around bind) under the names the models list
 * as a supertype. VtrCarouselModel shows the shape: it implements BookingTicketDetailsIconTextModelBuilder
 * with handlePreBind/handlePostBind. EpoxyModelBase implements GeneratedModel itself; the holders of
 * these models are all ItemHolder.
 */
typealias GeneratedEpoxyModel<T> = GeneratedModel<T>
typealias BookingTicketDetailsIconTextModelBuilder = GeneratedModel<ItemHolder>
typealias BookingConfirmationHeaderViewBuilder = GeneratedModel<ItemHolder>
typealias RedemptionLocationPointModelBuilder = GeneratedModel<ItemHolder>

// The base, holder and data names the booking tickets screen's models give the same classes:
// EpoxyModelBase with the binding ItemHolder; a card's data is a TicketCardItem.
typealias BaseEpoxyModel<T> = EpoxyModelBase<T>
typealias BaseEpoxy<T> = EpoxyModelBase<T>
typealias EpoxyItemModel<T> = com.airbnb.epoxy.EpoxyModel<T>
typealias EpoxyModelHolder = ItemHolder
typealias BookingTicketData = TicketCardItem
typealias BookingTicketVoucherCardHolder = ItemHolder
