/*
 * The only public constructor takes productCount first, then id, name, parentName and
 * roundedProductCount; counts and parent name may be null.
 */
package unnamed

data class Destination2 private constructor(
    val id: String,
    val name: String,
    val parentName: String?,
    val productCount: Int?,
    val roundedProductCount: String?,
) {
    constructor(
        productCount: Int?,
        id: String,
        name: String,
        parentName: String?,
        roundedProductCount: String?,
    ) : this(id, name, parentName, productCount, roundedProductCount)
}
