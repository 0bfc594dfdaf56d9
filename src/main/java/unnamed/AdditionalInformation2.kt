/*
 * The public constructor takes items first and a short description second.
 */
package unnamed

data class AdditionalInformation2 private constructor(
    val shortDescription: String,
    val items: List<Item?>,
) {
    constructor(items: ArrayList<Item?>, shortDescription: String) : this(shortDescription, items)
}
