/*
 * Routes one event to a handler chosen by the integer type code, with two captured values, first
 * and second, that each branch casts to its own types. Type 15 shows a toast about a device-id
 * spoof result. Any code outside 0 to 28 places items during a layout pass, and every other code
 * throws. Callers must pair each type with first and second values of the types its branch
 * expects, or a ClassCastException is thrown.
 */
package unnamed

import androidx.core.content.IntentCompat
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.common.Tag
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.Ref
import kotlin.math.min
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.input.pointer.positionChange

class EventHandlerLambda(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes the type code last and ignores marker, then passes the same values to the primary
     * constructor in its order.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") marker: Any?,
        first: Any?,
        second: Any?,
        type: Int,
    ) : this(type, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        return when (type) {
            // Types 1, 6, 13 and 25 wait in EventHandlerLambdaPending.kt (invokeCallerTypes): their gaps (window insets,
            // typeahead items, range slider, text context menu) are unwritten.
            1, 6, 13, 25 -> error("EventHandlerLambda type $type is in EventHandlerLambdaPending.kt")
            15 -> {
                val activity = first as SpoofDeviceIdActivity
                val context = second as Context
                val result = event as SpoofResult
                // Any SpoofResult other than SUCCESS or ERROR throws NoWhenBranchMatchedException,
                // so no toast is shown.
                val message = when (result) {
                    SpoofResult.SUCCESS -> activity.getString(R.string.new_device_id_valid)
                    SpoofResult.ERROR -> activity.getString(R.string.new_device_id_not_valid)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, message, 1).show()
                Unit
            }
            // Together with 1, 6, 13 and 25, this covers 0 through 28 except 15, so only codes
            // below 0 or above 28, such as 29, reach the placement branch.
            0, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 26, 27, 28 ->
                error("EventHandlerLambda type $type is in EventHandlerLambdaPending.kt")
            else -> {
                // Places each item at its fixed or lazily computed offset.
                val placementProvider = first as List<Pair<PlaceableItem, IntOffset>>?
                val placementConfig = second as List<Pair<PlaceableItem, Function0<IntOffset>?>>?
                event as DismissEvent2
                // Either list may be null and is then skipped. Fixed offsets are placed first,
                // then lazy ones, each in list order.
                if (placementProvider != null) {
                    for (i in placementProvider.indices) {
                        val (placeable, offset) = placementProvider[i]
                        // with(event) makes the event the receiver, so place resolves against it.
                        with(event) { placeable.place(offset) }
                    }
                }
                if (placementConfig != null) {
                    for (i in placementConfig.indices) {
                        val (placeable, offset) = placementConfig[i]
                        // A null offset function places the item at IntOffset.Zero. Otherwise the
                        // offset is computed at the moment of placement.
                        with(event) { placeable.place(if (offset != null) offset.invoke() else IntOffset.Zero) }
                    }
                }
                Unit
            }
        }
    }
}
