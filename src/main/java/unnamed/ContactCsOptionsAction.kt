/*
 * A callable that runs one of two fragment actions, chosen by caseIndex. Case 0 returns the data
 * from the fragment's navigation arguments. Any other index, such as ContactClicked, records an
 * analytics tap and then opens the contact-tour-operator flow.
 */
package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment
import androidx.lifecycle.viewModelScope

public class ContactCsOptionsAction(private val fragment: ContactCsOptionsFragment, private val caseIndex: Int): Function0<Any?>  {
 override fun invoke(): Any? {
  when (caseIndex) {
   // requireArguments throws if the fragment has no arguments bundle.
   0 -> return ContactCsOptionsArgs.fromBundle(fragment.requireArguments()).data
   else -> {
    val vm = fragment.sessionViewModel
    val source = fragment.getOptionsData() 
    // The tap is tracked before the view model opens the flow. supplierId is always sent as null.
    vm.analyticsTracker.track(
     AnalyticsCtaTapEvent(
      cta = AnalyticsCta.CONTACT_TOUR_OPERATOR, itemId = source.productCode, transactionId =
       source.bookingId, details = BookingCtaEventDetails(bookingStatus = source.bookingStatusAnalyticsName, supplierId = null)
     )
    ) 
    vm.openContactTourOperator(source)
    return Unit
   }
  }
 }
 /** The fragment's dispatcher names its kinds so: the contact-tour-operator tap. */
 companion object {
  const val ContactClicked = 1
 }
}
