package unnamed

/** PricingInfo.specialsDescription: the `{ text }` selection of the pricing fragments. */
data class SpecialsDescription(val text: String?)

/** The PDP pricing fragment and TextAdapter19 name the same object this way. */
typealias SpecialOfferInfo = SpecialsDescription

/** The pricing adapters read specialsDescription through TextAdapter19. */
typealias SpecialsDescriptionAdapter = TextAdapter19
