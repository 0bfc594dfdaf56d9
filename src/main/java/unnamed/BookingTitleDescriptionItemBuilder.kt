package unnamed

import com.airbnb.epoxy.GeneratedModel

/** Epoxy's GeneratedModel under the name BookingTitleDescriptionItem lists (see GeneratedEpoxyModel.kt). */
typealias BookingTitleDescriptionItemBuilder = GeneratedModel<BookingTitleDescriptionHolder>
