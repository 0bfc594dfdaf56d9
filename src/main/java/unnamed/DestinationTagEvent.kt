package unnamed

import unnamed.Destination as TypenamedFields

/**
 * The search result's DestinationTag fragment: the tag's name, the tag and the destination it
 * belongs to (DestinationAdapter4 reads and writes it; only name is required).
 */
data class DestinationTagEvent(
    val name: String,
    val tag: Tag?,
    val destination: TypenamedFields?,
)
