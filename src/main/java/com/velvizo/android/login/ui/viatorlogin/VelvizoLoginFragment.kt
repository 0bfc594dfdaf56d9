/*
 * Runs the email and password login screen. Dependencies are injected in onAttach, before
 * onActivityCreated builds a LoginViewModel from loginProvider and hands its event, state, error
 * and success streams to separate observer classes. The login button and the keyboard's done
 * action both read the two fields and call login, and a clickable span is cut out of a tagged
 * sign-up string. On API 26 and above, an autofill callback is registered with the system
 * AutofillManager in onResume and unregistered in onPause. The toolbar navigation button and the
 * system back button both go through cancelLogin, which logs a cancelled Firebase login event and
 * pops the back stack.
 */
package com.velvizo.android.login.ui.viatorlogin

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R

import app.core.modules.attribution.AttributionTracker
import app.core.modules.auth.TokenSource
import app.core.modules.device.identity.DeviceIdProvider
import app.core.modules.injection.FragmentInjector
import app.core.modules.login.LoginProvider
import app.core.modules.login.ui.LoginTracker
import app.core.modules.login.ui.emaillogin.AutofillCallback
import app.core.modules.login.ui.emaillogin.LoginErrorsObserver
import app.core.modules.login.ui.emaillogin.LoginEventsObserver
import app.core.modules.login.ui.emaillogin.LoginStateObserver
import app.core.modules.login.ui.emaillogin.LoginSuccessObserver
import app.core.modules.login.ui.emaillogin.LoginViewModel
import app.core.modules.login.ui.emaillogin.SignUpClickableSpan
import app.core.modules.navigation.navigateTo
import app.core.modules.views.ViewUtils
import unnamed.WindowInsetsPaddingListener

import java.util.Locale
import javax.inject.Inject

class VelvizoLoginFragment : Fragment(R.layout.fragment_velvizo_login) {

    /**
     * All four fields are filled by FragmentInjector.inject in onAttach. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginProvider: LoginProvider

    @Inject
    lateinit var loginTracker: LoginTracker

    @Inject
    lateinit var deviceIdProvider: DeviceIdProvider

    @Inject
    lateinit var attributionTracker: AttributionTracker

    /**
     * This field is created only on Android O and above, where AutofillManager exists. While it is
     * null, onResume and onPause skip autofill entirely.
     */
    private var autofillCallback: AutofillCallback? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.root_content).apply {
            requestApplyInsets()
            ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPaddingListener(0, this))
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { cancelLogin() }

        // The factory passes loginProvider into the view model. Observers are bound to
        // viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
        val viewModel = ViewModelProvider(this, LoginViewModel.Factory(loginProvider)).get(LoginViewModel::class.java)
        viewModel.loginEvents.observe(viewLifecycleOwner, LoginEventsObserver(this))
        viewModel.loginState.observe(viewLifecycleOwner, LoginStateObserver(this))
        viewModel.loginErrors.observe(viewLifecycleOwner, LoginErrorsObserver(this))

        viewModel.loginSuccess.observe(viewLifecycleOwner, LoginSuccessObserver(this))

        // Make the sign-up link inside the text clickable
        val createAccountTv = requireView().findViewById<TextView>(R.id.create_account_text)
        createAccountTv.movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.create_account_text).apply {
            run {
                val signUpText = getString(R.string.velvizo_native_login_no_account_sign_up)
                // The start is taken from the raw text, while the end is taken after removing
                // "<span>". Both therefore index the stripped text. For example, in "No account?
                // <span>Sign up</span>" the start is 12 and the end is 19, which covers "Sign up".
                val signUpStart = signUpText.indexOf("<span>")
                val signUpEnd = signUpText.replace("<span>", "").indexOf("</span>")
                val builder = SpannableStringBuilder(
                    signUpText.replace("<span>", "").replace("</span>", "")
                )
                // If either tag is missing, the stripped text is shown plain with no clickable
                // part.
                if (signUpStart > -1 && signUpEnd > -1) {
                    var span = SignUpClickableSpan(this@VelvizoLoginFragment, requireContext())
                    builder.setSpan(span, signUpStart, signUpEnd, 0)
                    text = builder
                } else {
                    text = builder.toString()
                }
            }
        }
        // Both fields are read when the button is clicked, so the latest input is sent.
        requireView().findViewById<Button>(R.id.login_button).setOnClickListener {
            val email = requireView().findViewById<TextInputEditText>(R.id.email_address).text.toString()
            val password = requireView().findViewById<TextInputEditText>(R.id.password).text.toString()
            viewModel.login(email, password)
        }

        requireView().findViewById<TextInputEditText>(R.id.password).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> view?.let {
                    val email = requireView().findViewById<TextInputEditText>(R.id.email_address).text.toString()
                    val password = requireView().findViewById<TextInputEditText>(R.id.password).text.toString()
                    viewModel.login(email, password)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of it
            // still runs after login is called.
            return@setOnEditorActionListener false
        }

        requireView().findViewById<TextView>(R.id.forgot_password).setOnClickListener {
            // The keyboard is hidden before navigating to the forgot-password screen.
            activity?.currentFocus?.let { view -> ViewUtils.hideKeyboard(view) }
            findNavController().navigateTo(R.id.to_forgot_password)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillCallback = AutofillCallback()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the fields are ready before onActivityCreated uses them.
        // Because the back callback is registered with this fragment as its owner, it is removed
        // with the fragment. It is enabled from the start, so every back press cancels the login.
        FragmentInjector.inject(this)
        // capture back button
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancelLogin()
                }
            })
    }

    override fun onResume() {
        // Registration here is paired with unregistration in onPause, so the callback is only
        // registered while the fragment is resumed.
        autofillCallback?.let {
            val autofillManager = requireActivity().getSystemService(AutofillManager::class.java)
            autofillManager?.registerCallback(it)
        }
        super.onResume()
    }

    override fun onPause() {
        autofillCallback?.let {
            // The callback is released first and then unregistered, and this runs before
            // super.onPause.
            it.release()
            val autofillManager = requireActivity().getSystemService(AutofillManager::class.java)
            autofillManager?.unregisterCallback(it)
        }
        super.onPause()
    }

    private fun cancelLogin() {
        // Report user canceling login
        val tokenSource = TokenSource.VELVIZO.toString()
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        Bundle().apply {
            // The VELVIZO source is reported as "email". Any other source name is lowercased.
            putString(FirebaseAnalytics.Param.METHOD, if (tokenSource == "VELVIZO") "email" else tokenSource.lowercase(Locale.getDefault()))
            // A success value of 0 together with the reason "user_cancelled" marks this login
            // event as abandoned rather than failed.
            putLong(FirebaseAnalytics.Param.SUCCESS, 0L)
            putString("reason", "user_cancelled")
        }.run {
            analytics.logEvent(FirebaseAnalytics.Event.LOGIN, this)
        }

        // Popping the back stack leaves the login screen after the event is logged.
        findNavController().popBackStack()
    }
}
