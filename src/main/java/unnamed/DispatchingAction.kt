/*
 * A single zero-argument function object whose behaviour is picked by `kind`. Each kind casts
 * `receiver` and `payload` to the types it expects and forwards them. For example, kind 2 with a
 * support number calls the handler with the country code and the phone number. Kinds that are not
 * handled here throw immediately. Any kind not listed at all treats the payload as a `ProductItem`
 * callback. A mismatched receiver or payload type fails at the cast with `ClassCastException`.
 */
package unnamed

import android.content.Context
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.common.Media
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DispatchingAction(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The first callback always runs before the second.
            0 -> {
                val first = receiver as Function0<Unit>
                val second = payload as Function0<Unit>
                first.invoke()
                second.invoke()
            }
            2 -> {
                val handler = receiver as (String, String) -> Unit
                val contact = payload as CustomerSupportNumber
                handler.invoke(contact.countryCode, contact.phoneNumber)
            }
            9 -> {
                val callback = receiver as (List<PdpRedemptionPoint?>) -> Unit
                val redemption = payload as PdpRedemptionPointInfoData
                callback.invoke(redemption.points)
            }
            12 -> {
                val vm = receiver as PdpViewModel
                val item = payload as LoadedState4
                vm.onWishlistToggle(item.data.trackableProduct)
            }
            13 -> {
                val callback = receiver as (String) -> Unit
                val data = payload as PdpContactCsData
                callback.invoke(data.productCode)
            }
            21 -> {
                val vm = receiver as PhotoGalleryViewModel
                val snapshot = payload as Media.Source
                // Kind 21 is the only branch with a real return value: it returns a new paging
                // source on every call, built from the view model's product code, repository and
                // page size plus the given media source. All other kinds return Unit.
                return PhotoPagingSource(vm.productCode, vm.photosRepository, vm.pageSize, snapshot)
            }
            // The kinds that no file of the start's chain builds are in DispatchingActionPending.kt
            // (invokePending) with their gaps; see there.
            1, 3, 4, 5, 6, 7, 8, 10, 11, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 27, 28 -> throw IllegalStateException("kind $kind is in DispatchingActionPending.kt")
            else -> {
                // This fallback covers every unlisted value, including negatives and anything
                // above 28.
                val callback = receiver as (ProductItem) -> Unit
                val item = payload as ProductItem
                callback.invoke(item)
            }
        }
        return Unit
    }
}
