/*
 * Dispatches a one-argument callback to fragment code, with the branch chosen by the integer id
 * fixed at construction. FunctionReferenceImpl keeps the bound receiver, and each branch casts it
 * to the fragment type that its id expects. A receiver or argument of the wrong type for the id
 * fails its cast with an exception. Any value a handler returns is dropped, and Unit is returned.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.LandingViewEvent
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileViewEvent
import com.velvizo.android.profile.ui.profilemain.OldProfileViewState
import kotlin.jvm.internal.FunctionReferenceImpl

public class EventHandlerRef : FunctionReferenceImpl, (Any?) -> Any? {
   // Selects which bound function reference this instance stands for.
   @JvmField
   public val id: Int

   /**
    * The first six parameters go unchanged to FunctionReferenceImpl; invoke reads id on every
    * call.
    */
   public constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
      super(arity, receiver, owner, name, signature, flags) {
      this.id = id
   }

   /**
    * Ids 2 and 3 are LandingFragment's references to its login-result and view-event handling (ViewEventFunction);
    * ids 16 and 17 are OldProfileFragment's references to its renderState and handleEvent (its state and
    * one-shot events). The other ids, and the forms built from the id alone, are in EventHandlerRefPending.kt.
    */
   override fun invoke(argument: Any?): Any? {
      when (id) {
         2 -> {
            // A null or wrongly typed argument fails this cast before any handling runs.
            val result = argument as LoginResult
            val receiver = this.receiver as LandingFragment
            // Success navigates onward, failure shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT), and cancellation does nothing.
            if (result is LoginSucceeded) {
               receiver.navigateAfterLogin(true)
            } else if (result is LoginFailed) {
               Toast.makeText(receiver.context, com.velvizo.mobile.android.R.string.velvizo_native_login_couldnt_log_in, 0).show()
            } else if (result !is LoginCancelled) {
               // Any LoginResult subtype other than these three ends here.
               throw NoWhenBranchMatchedException()
            }
            Unit
         }
         3 -> {
            val event = argument as LandingEvent
            val receiver: Fragment = this.receiver as LandingFragment
            if (event is NavigateToSignUp) {
               // The navigation branches get the controller from the same fragment and navigate by
               // action id with a Bundle. For sign-up, that Bundle holds the e-mail and password
               // requirements, and the third SignUpArgs field is null.
               val navController: NavigationController = FragmentNavigation.navController(receiver)
               val email = event.email
               val passwordRequirements: PasswordRequirements = event.passwordRequirements
               NavigationActions.navigate(navController, com.velvizo.mobile.android.R.id.to_sign_up, SignUpArgs(email, passwordRequirements, null).toBundle())
            } else if (event is ShowTryDifferentMethod) {
               // Duration 1 is Toast.LENGTH_LONG, so this message stays up longer than the
               // login-failure toast.
               Toast.makeText(receiver.requireContext(), receiver.getString(com.velvizo.mobile.android.R.string.velvizo_native_login_try_different_method_body), 1).show()
            } else if (event is NavigateToWebBookerLogin) {
               val navController: NavigationController = FragmentNavigation.navController(receiver)
               val email = event.email
               WebBookerLoginArgs(email)
               val bundle = Bundle()
               // The e-mail is stored under the literal key "email".
               bundle.putString("email", email)
               NavigationActions.navigate(navController, com.velvizo.mobile.android.R.id.to_web_booker_login, bundle)
            } else if (event is LandingViewEvent.OpenLogin || event is LandingViewEvent.Login) {
               // The landing's e-mail path and the last sign-in provider's login (LandingFragment.processViewEvent).
               (receiver as LandingFragment).processViewEvent(event)
            } else {
               // LaunchSignInIntent is the last event accepted; any other event throws.
               if (event !is LaunchSignInIntent) {
                  throw NoWhenBranchMatchedException()
               }

               // The outcome returns to the fragment's onActivityResult with request code 1001.
               receiver.startActivityForResult(event.signIn.intent, 1001)
            }
            Unit
         }
         16 -> (this.receiver as OldProfileFragment).renderState(argument as OldProfileViewState)
         17 -> (this.receiver as OldProfileFragment).handleEvent(argument as OldProfileViewEvent)
         else -> error("EventHandlerRef id $id is in EventHandlerRefPending.kt")
      }
      return Unit
   }
}
