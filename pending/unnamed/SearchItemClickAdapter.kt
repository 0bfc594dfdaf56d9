/*
 * Dispatches a two-argument callback to a fragment action chosen by kind, which is fixed at
 * construction. Kind 0 renders the fragment's Content with the passed Composer. Kinds 1 to 3 and
 * every other value forward a clicked product, attraction, destination or tag, with its cell
 * position, to the view model.
 */
package unnamed

import com.velvizo.android.search.ui.SearchUnifiedFragment
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.Tag
import androidx.compose.runtime.Composer

class SearchItemClickAdapter : (Any?, Any?) -> Unit {
    val kind: Int
    val fragment: SearchUnifiedFragment

    // Always selects the content callback, whatever index is passed
    constructor(fragment: SearchUnifiedFragment, index: Int) {
        kind = 0
        this.fragment = fragment
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The Int is cast but not passed on; Content receives fixed flags instead.
                second as Int
                fragment.Content(composer, updateChangedFlags(7))
            }
            1 -> {
                val product = first as Product
                val cellPosition = second as Int
                fragment.viewModel.onProductClicked(cellPosition, product)
            }
            2 -> {
                val attraction = first as Attraction
                val cellPosition = second as Int
                fragment.viewModel.onAttractionClicked(cellPosition, attraction)
            }
            3 -> {
                val destination = first as Destination
                val cellPosition = second as Int
                fragment.viewModel.onDestinationClicked(cellPosition, destination)
            }
            else -> {
                val tag = first as Tag
                val cellPosition = second as Int
                fragment.viewModel.onTagClicked(cellPosition, tag)
            }
        }
    }

    /**
     * The Byte marker only separates this constructor's signature from the first; its value is
     * ignored.
     */
    constructor(fragment: SearchUnifiedFragment, kind: Int, marker: Byte) {
        this.kind = kind
        this.fragment = fragment
    }
}
