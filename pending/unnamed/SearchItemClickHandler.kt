/*
 * Two-argument callback for a SearchFragment whose id picks the action. Id 0 renders the
 * fragment's Content with a Composer, while 1 to 3 and any other value forward a clicked Product,
 * Attraction, Destination or Tag with its index to the fragment's view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.search.ui.SearchFragment
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.Tag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SearchItemClickHandler : Function2<Any?, Any?, Unit> {
    val id: Int
    val fragment: SearchFragment

    /**
     * This constructor ignores i and sets id to 0, so it always takes the Content branch; the
     * three-argument constructor is the one that uses i as the id.
     */
    constructor(fragment: SearchFragment, i: Int) {
        this.id = 0
        this.fragment = fragment
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val listener: Composer = p1 as Composer
                p2 as Int
                // Passes the constant 7 through Compose's updateChangedFlags to form the changed
                // flags for Content; p2 is cast to Int but its value is not used.
                val changed: Int = updateChangedFlags(7)
                fragment.Content(listener, changed)
            }
            1 -> {
                val product: Product = p1 as Product
                val index: Int = p2 as Int
                // Arguments arrive as (item, index), but the view model takes the index first, so
                // (product, 3) calls onProductClick(3, product).
                fragment.getViewModel().onProductClick(index, product)
            }
            2 -> {
                val attraction1: Attraction = p1 as Attraction
                val index1: Int = p2 as Int
                fragment.getViewModel().onAttractionClick(index1, attraction1)
            }
            3 -> {
                val destination: Destination = p1 as Destination
                val index2: Int = p2 as Int
                fragment.getViewModel().onDestinationClick(index2, destination)
            }
            else -> {
                val tag: Tag = p1 as Tag
                val index3: Int = p2 as Int
                fragment.getViewModel().onTagClick(index3, tag)
            }
        }
    }

    constructor(fragment: SearchFragment, i: Int, marker: Byte) {
        this.id = i
        this.fragment = fragment
    }
}
