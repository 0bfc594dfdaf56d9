/*
 * Holds a shelf's type, an optional title and a product list whose entries may be null.
 */
package unnamed

import java.util.ArrayList

data class OnExploreProductShelf2(
    val shelfId: ShelfType,
    val title: String?,

    val products: List<Product17?>,

    )
