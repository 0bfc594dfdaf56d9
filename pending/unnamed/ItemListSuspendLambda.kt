/*
 * Builds a BundleArrayValue with one ItemElementLambda element for each item that
 * repository.getItemsRecursive() returns, kept in the same order.
 */
package unnamed

class ItemListSuspendLambda(
    val repository: StringTable,
) {
    suspend fun invoke(): BundleArrayValue {
        val builder = BundleArrayBuilder()
        for (item in repository.getItemsRecursive()) {
            addElement(builder, ItemElementLambda(item, 18))
        }
        return BundleArrayValue(elements = builder.elements)
    }
}
