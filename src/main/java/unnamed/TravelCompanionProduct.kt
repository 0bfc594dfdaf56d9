package unnamed

/**
 * A travel companion booking's product as the TravelCompanionTicketsOrVouchersAttributes fragment
 * selects it: `product { title { text } defaultPhoto { ...PhotoAttributes } primaryDestination {
 * image(input:) { ...DestinationImageAttributes } } }`.
 */
data class TravelCompanionProduct(
    val title: ProductTitle?,
    val defaultPhoto: DefaultPhoto4,
    val primaryDestination: Destination4?,
)
