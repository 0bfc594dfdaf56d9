package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CallUsViewModel.openCallUs's launched block (kind 26): hands the product's customer support
 * numbers to the screen as a [SupportCallAction] on the view model's eventFlow. Its drawer callback
 * (the country code the traveller picked, LambdaDispatcher2 kind 7 dials the number after it)
 * tracks the call tap the way the view model's call lambda (SwitchingLambda kind 8) does.
 * Only this typed form is written here; the other kinds' callers pass other captured values.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendLambdaBranch(
    customerSupportNumbers: List<*>,
    viewModel: CallUsViewModel,
    productCode: String,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val action = SupportCallAction(
        productCode,
        customerSupportNumbers.map { it as CustomerSupportNumber },
        { countryCode ->
            viewModel.trackingUseCase.trackEvent(
                AnalyticsCtaTapEvent(
                    AnalyticsCta.CALL_PHONE_NUMBER,
                    0,
                    AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS,
                    productCode,
                    null,
                    null,
                    ContactSupportCtaEventDetails(null, countryCode)
                )
            )
        }
    )
    viewModel.eventFlow.emit(action)
}
