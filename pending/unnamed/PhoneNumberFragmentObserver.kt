/*
 * One ChangeObserver serves two observations, selected by kind. Kind 0 treats the value as an
 * EditPhoneNumberAction: it navigates up on NavigateBack or hides the keyboard on IdleState. Any
 * other kind treats the value as OldCountryCodeViewData and writes its calling code into the phone
 * field.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.OldUpdatePhoneNumberFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPhoneNumberAndCode

class PhoneNumberFragmentObserver(
   val fragment: OldUpdatePhoneNumberFragment,
   val kind: Int,
) : ChangeObserver {

   override fun onChanged(value: Any?) {
      when (kind) {
         0 -> {
            val action = value as EditPhoneNumberAction
            if (action is NavigateBack) {
               CommonExtensions.findNavController(fragment).navigateUp()
            } else {
               if (action !is IdleState) {
                  // Any action other than NavigateBack or IdleState ends here with an exception
                  // rather than being ignored.
                  throw NoWhenBranchMatchedException()
               }

               val view = fragment.view
               // The fragment may have no view at this point, so the keyboard is hidden only while
               // a view exists.
               if (view != null) {
                  ByteCodec.hideKeyboard(view)
               }
            }
         }
         else -> {
            val countryCode = value as OldCountryCodeViewData
            val codeField = fragment.getBinding().content as VtrTextFieldPhoneNumberAndCode
            val builder = StringBuilder()
            // The calling code is always shown with a leading "+"
            if (!countryCode.callingCode.startsWith("+")) {
               builder.append("+")
            }
            // For example, callingCode "44" becomes "+44", while "+44" is passed through
            // unchanged.
            codeField.setCountryCodeText(builder.append(countryCode.callingCode).toString())
         }
      }
   }
}
