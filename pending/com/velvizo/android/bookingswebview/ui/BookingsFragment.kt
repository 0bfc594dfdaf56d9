/*
 * Shows the account bookings page in a child WebViewFragment and starts login when that page
 * reports HTTP 401. Dagger fills the injected fields in onAttach. onActivityCreated then sets the
 * child's URL, adds it, registers this fragment as its listener and reloads it on login events.
 * onDestroy undoes the listener and the subscription.
 */
package com.velvizo.android.bookingswebview.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.auth.startLogin
import com.velvizo.android.config.web.WebUrlProvider
import com.velvizo.android.logging.LoggerFacade
import com.velvizo.android.login.LoginService
import unnamed.WindowInsetsPaddingListener
import com.velvizo.android.web.args.WebViewArguments
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bookings.*

class BookingsFragment : Fragment(R.layout.fragment_bookings), WebViewFragment.Listener {
    // Created once per instance and reused, so the arguments, listener and reload calls all act on
    // the same child.
    private val webViewFragment = WebViewFragment()

    private val compositeDisposable = CompositeDisposable()
    @Inject lateinit var baseUrlProvider: WebUrlProvider
    @Inject lateinit var loginService: LoginService
    @Inject lateinit var logger: LoggerFacade

    // Any other status reported through the listener is ignored.
    override fun onUnauthorized(status: Int) {
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            loginService.startLogin(requireContext(), clearTop = false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rootView: View = root
        ViewCompat.requestApplyInsets(rootView)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPaddingListener(0, rootView))

        // Rebuilt on each call from the provider's current base URL, with /account/bookings
        // appended.
        webViewFragment.arguments = WebViewArguments(
            "${baseUrlProvider.baseUrl()}/account/bookings",
            getString(R.string.orion_booking_list)
        ).toBundle()

        // Added only when not already attached, so a second pass here does not put two copies in
        // the container.
        if (!webViewFragment.isAdded) childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, webViewFragment)
            .commit()

        webViewFragment.listener = this

        // Each login event reloads the page. An error is only logged, and it ends the
        // subscription.
        loginService
            .loginEvents()
            .subscribeBy(
                onError = { logger.log(it) },
                onNext = { webViewFragment.reload() }
            )
            .addTo(compositeDisposable)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        webViewFragment.listener = null
        // Clearing ends the login subscription, so reload is no longer called after this fragment
        // is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val activity = requireActivity()
        val analytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        bundle.putString("screen_name", "bookings")
        bundle.putString("screen_class", activity.javaClass.simpleName)
        analytics.logEvent("screen_view", bundle)
    }
}
