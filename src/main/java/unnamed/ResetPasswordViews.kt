package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.mobile.android.R
import dagger.hilt.android.flags.FragmentGetContextFix

// ResetPasswordFragment's view helpers: its layout lookups, Hilt's detached-context flag, the keyboard's
// action, its event handler and layout listener, and the forms it calls its view model's holders in.

/** A view of the inflated layout by id (null when the layout lacks it). */
object ChildViews {
    fun find(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}

/** Whether getContext() still returns the wrapped context once the fragment is detached (Hilt's flag). */
object ContextFlags {
    fun allowsDetachedContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}

/** Runs action when the field's keyboard action (Done) is pressed. */
object TextFieldImeActions {
    // The same listener as ForgotPasswordFragment's (ImeActionListener.kt): the action key submits.
    fun setOnImeActionListener(field: TextFieldView, action: () -> Any?) = unnamed.setOnImeActionListener(field, action)
}

/** Posts a one-shot event. */
fun <T> OneShotEventSource<T>.postEvent(event: T) = sendValue(event)

/** Observes a view model's state with the view's lifecycle. */
fun <T> LiveData<T>.observeState(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** True once the state holds a value, e.g. when the view model outlived a recreated view. */
fun LiveData<*>.isRestored(): Boolean = isInitialized

/**
 * ResetPasswordFragment's events (kind 16): field errors on the fields they concern, a message for a link
 * that cannot be used or a reset that failed, and the success screen once the password is reset.
 */
class ViewEventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val oneShot = value as OneShotValue
        // Each event is handled once, not again when the view is recreated.
        if (oneShot.consumed) return
        val event = oneShot.consume() as ResetPasswordEvent
        val fragment = target as ResetPasswordFragment
        val binding = fragment.binding
        when (event) {
            ResetPasswordEvent.EmptyPassword ->
                (binding.txtFieldPassword as TextFieldView).setErrorText(fragment.getString(R.string.velvizo_native_signup_password_error))
            ResetPasswordEvent.EmptyRepeatPassword ->
                (binding.txtFieldRepeatPassword as TextFieldView).setErrorText(fragment.getString(R.string.velvizo_native_signup_password_error))
            ResetPasswordEvent.PasswordsMismatch ->
                (binding.txtFieldRepeatPassword as TextFieldView).setErrorText(fragment.getString(R.string.reset_password_passwords_mismatch))
            ResetPasswordEvent.MissingToken, ResetPasswordEvent.InvalidToken, ResetPasswordEvent.Failure ->
                Toast.makeText(fragment.requireContext(), R.string.orion_error_somethingWentWrong, Toast.LENGTH_LONG).show()
            ResetPasswordEvent.Success -> fragment.findNavController().navigate(R.id.to_reset_password_success)
        }
    }
}

/**
 * Keeps the focused field in sight when the keyboard changes the visible height of the screen (kind 2).
 */
class ViewLayoutListener(private val view: View, private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // chosen: not shown in the code (what the layout listener does)
        val focused = view.findFocus() ?: return
        val rect = Rect()
        focused.getDrawingRect(rect)
        focused.requestRectangleOnScreen(rect)
    }
}
