package unnamed

/**
 * A product's destination as the product query selects it: only its image, which may be absent.
 */
data class Destination4(val image: DestinationImage?)
