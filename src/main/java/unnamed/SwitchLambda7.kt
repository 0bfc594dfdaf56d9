package unnamed

import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/** Several lambda bodies in one class; [kind] picks the body, [first] and [second] are its captured values. */
class SwitchLambda7(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : Function1<Any?, Any?> {
  /**
   * kind selects the branch: 23 and 27 here, the others in SwitchLambda7Pending.kt. The branch casts first, second and
   * p1 to its own types and throws ClassCastException on a mismatch.
   */
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      23 -> {
        val listener = first as FunctionReferenceImpl
        val mapData = second as LogisticsMapData
        val flag = p1 as Boolean
        (listener as Function2<Any?, Any?, Any?>).invoke(mapData, flag)
        return Unit
      }
      27 -> {
        val fragment = first as BookingDepartureDetailsFragment
        val callbacks = second as DepartureDetailsAction
        val countryCode = p1 as String
        val departureViewModel = fragment.departureViewModel
        // Throws ClassCastException if callbacks is any other DepartureDetailsAction.
        val productCode = (callbacks as ContactCsViaPhoneSelected).productCode
        val trackingUseCase = departureViewModel.trackingUseCase
        val analyticsEvent = AnalyticsCta.CALL_PHONE_NUMBER
        val currentContext = AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS
        val details = ContactSupportCtaEventDetails(null, countryCode)
        trackingUseCase.trackEvent(
          AnalyticsCtaTapEvent(
            cta = analyticsEvent,
            drawerName = currentContext,
            itemId = productCode,
            details = details
          )
        )
        return Unit
      }
      // The other kinds (0-22, 24-26, 28 and the old else, the bookings list tracking) are in SwitchLambda7Pending.kt
      // (invokePending): no file builds them. Bring a kind back here when its builder comes in.
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Fixes kind to 23, the branch that forwards map data and a flag to the listener.
   */
  public constructor(function: Function2<*, *, *>, mapData: LogisticsMapData) :
    this(23, function as FunctionReferenceImpl, mapData)
}
