package unnamed

import java.util.ArrayList

data class OnExploreProductShelf2(
    val id: ShelfType,
    val title: String?,

    val products: ArrayList<Product>,

    )
