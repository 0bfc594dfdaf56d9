package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment
import androidx.lifecycle.viewModelScope

public class ContactCsOptionsAction(private val fragment: ContactCsOptionsFragment, private val caseIndex: Int): Function0<Any?>  {
 override fun invoke(): Any? {
  // Case 0 returns the argument data. Every other index tracks a contact-tour-operator tap, starts
  // the action and returns Unit.
  when (caseIndex) {
   0 -> return ContactCsOptionsArgs.fromBundle(fragment.requireArguments()).data
   else -> {
    val vm = fragment.sessionViewModel.value as ContactCsOptionsViewModel
    val source = fragment.getOptionsData() 
    vm.analyticsTracker.track(
     AnalyticsCtaTapEvent(
      cta = AnalyticsCta.CONTACT_TOUR_OPERATOR, itemId = source.productCode, transactionId =
       source.bookingId, details = BookingCtaEventDetails(bookingStatus = source.bookingStatusAnalyticsName, providerName = null)
     )
    ) 
    CoroutineLauncher.launch(vm.viewModelScope, null, null, ActionSuspendLambda2(vm, source, null, 20), 3) 
    return Unit
   }
  }
 }
}
