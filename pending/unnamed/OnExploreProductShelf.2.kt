package unnamed

import java.util.ArrayList

data class OnExploreProductShelf(
    val id: ShelfType,
    val title: String?,

    val products: ArrayList<Product>,

    )
