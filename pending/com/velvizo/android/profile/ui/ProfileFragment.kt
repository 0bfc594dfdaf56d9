/*
 * Fragment for the profile screen. Dependencies are injected on attach, then the view builds a
 * ProfileViewModel from them and sends its profile state and messages to observers tied to the
 * view lifecycle. Buttons open help and privacy pages in BrowserActivity, open the about and
 * currency screens through intentTo, or log out through LoginService. A retry on the error view
 * asks the view model to load again, and every resume logs a screen view.
 */
package com.velvizo.android.profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.core.currency.provider.CurrencyProvider
import app.common.core.di.inject
import app.common.core.login.LoginService
import app.common.core.profile.data.ProfileFetcherFactory
import app.common.core.profile.ui.ProfileObserver
import app.common.core.profile.ui.ProfileUpdateObserver
import app.common.core.profile.ui.ProfileViewModel
import app.common.core.shared.config.ScreenTrackerFacade
import app.common.core.storage.LocalStore
import unnamed.WindowInsetsPaddingListener
import app.common.core.web.links.WebUrlProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : Fragment(R.layout.fragment_profile) {

    @Inject
    lateinit var environment: ScreenTrackerFacade

    @Inject
    lateinit var fetcherFactory: ProfileFetcherFactory

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var currencyProvider: CurrencyProvider

    @Inject
    lateinit var tracker: WebUrlProvider

    private val disposables = w.a.s.a()
    private lateinit var profileViewModel: ProfileViewModel
    override fun onAttach(context: Context) {
        // Injection runs here, before onViewCreated reads any of the lateinit fields; without it,
        // the first read would throw because the fields are not yet initialized.
        this.inject()
        super.onAttach(context)
    }

    override fun onDestroy() {
        disposables.e()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = requireActivity()
        // Logged on every resume, not once per creation, so coming back to this screen counts as
        // another view; the class name is the host activity's, not this fragment's.
        FirebaseAnalytics.getInstance(currentActivity).logEvent("screen_view", Bundle().apply {
            putString("screen_name", PROFILE_SCREEN)
            putString("screen_class", currentActivity.javaClass.simpleName)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(root) {
            ViewCompat.requestApplyInsets(this)
            ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPaddingListener(0, this))
        }

        // Scoped to the fragment rather than the view, so the same view model comes back when the
        // view is recreated, while load below still runs on each new view.
        profileViewModel = ViewModelProvider(this, ProfileViewModel.Factory(fetcherFactory, store, loginService, currencyProvider)).get(ProfileViewModel::class.java)
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed, so
        // they never touch views that no longer exist.
        profileViewModel.profileState.observe(viewLifecycleOwner, ProfileObserver(this))
        profileViewModel.message.observe(viewLifecycleOwner, ProfileUpdateObserver(this))
        profileViewModel.load()

        // The format argument joins name and code with " - ", so version name 1.2 and code 12 give
        // "1.2 - 12".
        version_id.text =
            requireActivity().resources.getString(R.string.mobile_version_8e0, "${environment.versionName()} - ${environment.versionCode()}")

        help_button.setOnClickListener {
            // The URL comes from the provider for the current context and is handed to
            // BrowserActivity as the intent's data URI.
            val url = tracker.getHelpUrl(requireContext())
            startActivity(Intent(activity, BrowserActivity::class.java).apply {
                data = Uri.parse(url)
            })
        }

        privacy_button.setOnClickListener {
            val url = tracker.getPrivacyUrl(requireContext())
            startActivity(Intent(activity, BrowserActivity::class.java).apply {
                data = Uri.parse(url)
            })
        }

        about_button.setOnClickListener {
            startActivity(requireContext().intentTo(TelemetryScreens.ABOUT_APP))
        }

        currency.setOnClickListener {
            startActivity(requireContext().intentTo(TelemetryScreens.CURRENCY))
        }

        setupLogoutButton()

        // Retrying after an error calls the same load used at view creation.
        error_view.setButtonListener {
            profileViewModel.load()
        }
    }

    private fun setupLogoutButton() {
        log_out_button.text = resources.getString(R.string.orion_tap_logout)
        log_out_button.setOnClickListener {
            // Passes true on every tap; the button has no confirmation step.
            loginService.logout(true)
        }
    }

    companion object {
        private const val PROFILE_SCREEN = "profile"
    }
}
