/*
 * Pairs optional marketing content with optional things-to-do data; toString labels it as Data.
 */
package unnamed

data class MarketingData(
    val marketingContent: MarketingContent2?,
    val thingsToDo: ThingsToDo?
) : AmendBookingOptionsDataContract {
    override fun toString(): String =
        "Data(marketingContent=$marketingContent, thingsToDo=$thingsToDo)"
}
