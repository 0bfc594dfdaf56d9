/*
 * View model behind the message-support and call-us actions. Each action first records an
 * analytics tap through trackingUseCase, then launches its work as a coroutine in viewModelScope.
 * eventFlow is exposed as a shared flow of events.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CallUsViewModel(
    val trackingUseCase: MultiRoleHolder,
    val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit
) : BaseViewModel() {

    init {
        MutableStateFlow<CallUsUiState>(CallUsUiState.Initial)
    }

    /**
     * With default arguments this flow has no replay and no buffer. Events emitted while nobody
     * collects are dropped, and a later collector sees none of the earlier ones.
     */
    val eventFlow: MutableSharedFlow<Any?> = MutableSharedFlow()
    /**
     * This is the same instance as eventFlow, not a read-only copy.
     */
    val eventFlowView: MutableSharedFlow<Any?> = eventFlow

    fun openMessageSupport(context: Context, bookingId: String) {
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.MESSAGE_SUPPORT))
        CoroutineLauncher.launch(this.viewModelScope, null, null, MultiStateCoroutine(
            this,
            bookingId,
            context,
            null,
            16
        ), 3)
    }

    fun openCallUs(
        callUsCtaData: CallUsCtaData,
        productCode: String,
        cta: AnalyticsCta = AnalyticsCta.CONTACT_CUSTOMER_SERVICE_PHONE,
        statusBucket: String? = null,
        supplierEmail: String? = null
    ) {
        // statusBucket travels inside BookingCtaEventDetails, while productCode and supplierEmail
        // go into the event directly.
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(
            cta,
            1,
            null,
            productCode,
            null,
            supplierEmail,
            BookingCtaEventDetails(statusBucket, null)))
        val customerSupportNumbers = callUsCtaData.customerSupportNumbers
        // When there are no support numbers, only the tap is tracked and no coroutine is launched.
        if (customerSupportNumbers != null) {
            CoroutineLauncher.launch(this.viewModelScope, null, null, SuspendLambdaBranch(
                customerSupportNumbers,
                this,
                productCode,
                null,
                26
            ), 3)
        }
    }
}
