/*
 * Routes observer callbacks to one of several actions, chosen by an integer type fixed at
 * construction. Type 0 maps a forgot-password state onto the fragment's text field and button.
 * Type 1 stores the value in a holder.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import com.velvizo.mobile.android.R
import java.lang.Boolean.parseBoolean
import java.net.URL
import java.util.regex.Pattern
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer as ActivationOwner

/**
 * The target is cast to a different class for each type, so each type must be paired with a target
 * of the matching class, or onChanged throws ClassCastException.
 */
class ObserverDispatcher(
  @JvmField val target: Any?,
  @JvmField val type: Int,
) : ActivationOwner<Any?> {

  override fun onChanged(argument: Any?) {
    when (type) {
      0 -> applyForgotPasswordState(argument)
      // The value is passed on unchanged, including null.
      1 -> (target as MutableValueHolder).setValue(argument)
      // Types 2, 3 and the rest (the consent SDK's observers) are in ObserverDispatcherPending.kt (onChangedPending):
      // they need the consent UI's classes that no file holds yet. Until they come in, those types match no branch here.
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun applyForgotPasswordState(state: Any?) {
    val fragment = target as ForgotPasswordFragment

    // The state is cast first, so any other value throws. Only EmptyBinding disables input and
    // shows the button's loading indicator. EnabledState and ErrorState12 both restore input and
    // stop loading.
    when (state as ForgotPasswordState2) {
      is EnabledState -> {
        (fragment.requireBinding().quaternaryView as VtrTextFieldStandard).setEnabled(true)
        (fragment.requireBinding().primaryView as VtrButton).setLoading(false)
      }
      is EmptyBinding -> {
        (fragment.requireBinding().quaternaryView as VtrTextFieldStandard).setEnabled(false)
        (fragment.requireBinding().primaryView as VtrButton).setLoading(true)
      }
      is ErrorState12 -> {
        (fragment.requireBinding().quaternaryView as VtrTextFieldStandard).setEnabled(true)
        (fragment.requireBinding().primaryView as VtrButton).setLoading(false)
      }
    }
  }
}
