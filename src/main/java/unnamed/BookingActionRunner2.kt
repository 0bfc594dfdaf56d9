/*
 * Runs one of several deferred actions chosen by caseId, casting the two untyped arguments to the
 * types that case expects and returning Unit. In every case, arg1 is the receiver or callback and
 * arg2 is the value or follow-up action passed to it. Any other caseId makes invoke throw
 * IllegalStateException through error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.braze.events.BrazeSdkAuthenticationErrorEvent
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.common.Tag
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.mobile.android.R
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Implements a no-argument function, so an instance can be passed wherever a () -> Any? callback
 * is taken. The case and both arguments are fixed at construction.
 */
class BookingActionRunner2(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?
) : () -> Any? {

    override fun invoke(): Any? =
        when (caseId) {
            2 -> {
                        // A wrong argument type throws ClassCastException only when invoke runs,
                        // not at construction.
                        val logisticsMapData = arg2 as LogisticsMapData
                        (arg1 as LogisticsSection).onMapClick(logisticsMapData)
                        Unit
                    }
            12 -> {
                val inAppMessageOnClickAction = arg2 as InAppMessageClickAction
                val inAppMessage = arg1 as InAppMessageFull
                // The click is logged before the follow-up action runs.
                inAppMessage.logClick()
                inAppMessageOnClickAction.invoke()
                Unit
            }
            // Same as case 12 but for a modal message.
            13 -> {
                val inAppMessageOnClickAction = arg2 as InAppMessageClickAction
                val inAppMessage = arg1 as InAppMessageModal
                inAppMessage.logClick()
                inAppMessageOnClickAction.invoke()
                Unit
            }
            16 -> {
        // Unchecked cast: the function's parameter type is erased, so only the Function1 shape is
        // checked here.
        val passenger = arg1 as (ReasonItem) -> Unit
        passenger.invoke(arg2 as ReasonItem)
        Unit
    }
            // The other kinds, which nothing in the tree constructs, wait in BookingActionRunner2Pending.kt.
            else -> error("BookingActionRunner2 kind $caseId is in BookingActionRunner2Pending.kt")
        }
}
