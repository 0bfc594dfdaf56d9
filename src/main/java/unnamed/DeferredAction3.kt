/*
 * Pairs one payload with a kind to make a no-argument action; invoking it casts the payload to the
 * type that kind expects and runs one step. Most kinds fire a callback or log an impression and
 * return Unit. Kind 4 builds a DatabaseHolder3, kind 13 a one-item list, and kinds 27 and 28
 * return a WebSocket.Factory, the latter taken from a nested DeferredAction3's payload. A payload
 * of the wrong type fails with ClassCastException, and a kind without a branch throws
 * IllegalStateException through error.
 */
package unnamed

import androidx.compose.ui.Modifier
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase_Impl
import okhttp3.Handshake
import okhttp3.WebSocket
import okhttp3.internal.connection.ConnectPlan
import androidx.compose.runtime.mutableIntStateOf

public class DeferredAction3(
    val payload: Any,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (payload as InAppMessageModal).logImpression()
                Unit
            }
            1 -> {
                (payload as InAppMessageSlideup).logImpression()
                Unit
            }
            4 -> DatabaseHolder3(payload as CacheDatabase_Impl)
            6 -> {
                (payload as CartItemCardData).onDeleteClick.invoke()
                Unit
            }
            // onLinkClick may be null, in which case nothing runs and Unit is still returned.
            8 -> {
                (payload as ClassicCardData).onLinkClick?.invoke()
                Unit
            }
            13 -> listOf(payload as Pair<*, *>)
            17 -> {
                val item = payload as ContactCsPhoneItemData
                item.onPhoneClicked(item.phoneNumber, item.countryCode)
                Unit
            }
            18 -> {
                (payload as ShowLoadMoreError).onRetry.invoke()
                Unit
            }
            // CreditsFragment's back (its screen's onUiEvent), read as the Fragment it is, so that this file
            // builds without that screen.
            24 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(payload as androidx.fragment.app.Fragment).navigateUp()
                Unit
            }
            27 -> payload as WebSocket.Factory
            28 -> (payload as DeferredAction3).payload as WebSocket.Factory
            // The other kinds wait in DeferredAction3Pending.kt.
            else -> error("DeferredAction3 kind $kind is in DeferredAction3Pending.kt")
        }
    }
}
