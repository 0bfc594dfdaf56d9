/*
 * Shelf entry holding an id and a nullable disclaimer click handler.
 */
package unnamed

public data class DisclaimerShelfData(
    override val id: String,
    public val onDisclaimerClick: (() -> Unit)?
) : ShelfData(
    id = id
)
