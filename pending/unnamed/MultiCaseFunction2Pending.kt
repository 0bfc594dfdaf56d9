package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationException
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import kotlin.reflect.KClass
import androidx.compose.ui.Modifier

// MultiCaseFunction2's cases that no caller creates and whose names the tree lacks (ScheduleMode,
// MultiStepSuspendLambda2, ItemHolder.id, fillFraction, withDefaultSize; AmendBookingOptionsForDateRequest
// holds no bookingId), moved here unchanged so that MultiCaseFunction2 and its callers compile.
class MultiCaseFunction2Pending(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            1 -> (p1 as HookRegistry<*>).run {
                on(ScheduleMode.HOOK, MultiStepSuspendLambda2(3, null))
                on(MultiTypeAdapter2.ADAPTER_1, WebViewLoader(2, null, 0))
                Unit
            }
            2 -> (p1 as ItemHolder).id
            6 -> SizeModifiers.fillFraction((p1 as Modifier), 1.0f)
            14 -> (p1 as Modifier).withDefaultSize()
            18 -> (p1 as AmendBookingOptionsForDateRequest).bookingId
            else -> error("MultiCaseFunction2 case $caseId is in MultiCaseFunction2.kt")
        }
    }
}
