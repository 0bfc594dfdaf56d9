package unnamed

/** The photo sizes of a conversation booking's product (SizesAdapter): the list may be absent. */
data class SizesHolder(val sizes: List<ImageSize6>?)

/** A conversation booking's product (DefaultPhotoTitleAdapter): its default photo's sizes and its title. */
data class DefaultPhotoTitle(val defaultPhoto: SizesHolder, val title: TextValue)

/** The product of a conversation's booking (Booking7.product). */
typealias BookingProduct = DefaultPhotoTitle

/** The product title's text (DefaultPhotoTitleAdapter, read with TextAdapter8). */
typealias PhotoTitle = TextValue
