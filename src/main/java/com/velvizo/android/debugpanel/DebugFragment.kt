/*
 * Debug menu screen: five buttons launch separate debug activities, and the other controls forward
 * to DebugViewModel or read injected services directly. The OkHttp log level label starts from
 * storage or the logging strategy and is then rewritten by each viewModel event. The whitelisting
 * switch is seeded from the provider before its listener is attached. All injected fields are set
 * in onAttach, which runs before the lazy viewModel factory and onViewCreated read them.
 */
package com.velvizo.android.debugpanel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velvizo.mobile.android.R
import core.platform.common.debug.DebugViewModel
import core.platform.common.injection.FragmentInjector
import core.platform.common.logging.LoggerFacade
import core.platform.common.network.logging.HttpLoggingStrategy
import core.platform.common.network.whitelist.WhitelistedUrlsProvider
import core.platform.common.services.http.HttpClientFacade
import core.platform.common.services.tracking.ScreenTrackerFacade
import core.platform.common.storage.StorageFacade
import unnamed.WindowInsetsPaddingListener
import javax.inject.Inject

class DebugFragment : Fragment(R.layout.fragment_debug) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var screenTracker: ScreenTrackerFacade

    @Inject
    lateinit var httpClientFacade: HttpClientFacade

    @Inject
    lateinit var whitelistedUrlsProvider: WhitelistedUrlsProvider

    @Inject
    lateinit var httpLoggingStrategy: HttpLoggingStrategy

    @Inject
    lateinit var storageFacade: StorageFacade

    @Inject
    lateinit var loggerFacade: LoggerFacade

    /**
     * The factory runs lazily on first access of viewModel in onViewCreated, so loggerFacade is
     * already injected by then.
     */
    private val viewModel: DebugViewModel by viewModels<DebugViewModel> {
        DebugViewModel.Factory(loggerFacade)
    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() = super.onDestroyView()

    /**
     * Logs a Firebase screen_view on each resume with screen name "debug" and the simple class
     * name of the hosting activity, since this@run is the activity.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().run {
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "debug")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, this@run::class.java.simpleName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NestedScrollView>(R.id.root).apply {
            requestApplyInsets()
            ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPaddingListener(0, this))
        }

        // Each of these five buttons starts its own debug activity from the fragment's context.
        requireView().findViewById<TextView>(R.id.auth_btn).setOnClickListener {
            startActivity(Intent(requireContext(), AuthDebugActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.config_btn).setOnClickListener {
            startActivity(Intent(requireContext(), ConfigDebugActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.features_btn).setOnClickListener {
            startActivity(Intent(requireContext(), FeaturesDebugActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.servers_btn).setOnClickListener {
            startActivity(Intent(requireContext(), ServersDebugActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.storage_btn).setOnClickListener {
            startActivity(Intent(requireContext(), StorageDebugActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.clear_cookies_btn).setOnClickListener {
            viewModel.onClearCookiesClicked()
        }
        // A string stored under "HTTP_LOGGING_LEVEL_KEY" wins; when getString returns null, the
        // label falls back to the strategy's current level name.
        requireView().findViewById<TextView>(R.id.current_okhttp_log_level).text =
            storageFacade.getString("HTTP_LOGGING_LEVEL_KEY") ?: httpLoggingStrategy.currentLevel().name

        // The view model receives the label's current text, not a stored value.
        requireView().findViewById<TextView>(R.id.okhttp_log_level_btn).setOnClickListener {
            viewModel.onHttpLogLevelClicked(requireView().findViewById<TextView>(R.id.current_okhttp_log_level).text.toString())
        }

        requireView().findViewById<SwitchMaterial>(R.id.whitelisting_switch).run {
            // The initial state is assigned before the listener is set, so seeding the switch from
            // isWhitelisted calls neither view model method.
            isChecked = whitelistedUrlsProvider.isWhitelisted()
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.onWhitelistCLicked()
                } else {
                    viewModel.onDisableWhitelistingClicked()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.whitelisted_paths).setOnClickListener {
            viewModel.onWhiteListPathsClicked()
        }

        // Each event is written into the log level label with toString, overwriting the value read
        // from storage. Observing with viewLifecycleOwner ties the observer to the view, so it
        // stops when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            requireView().findViewById<TextView>(R.id.current_okhttp_log_level).text = event.toString()
        }
        // loadState runs last, after every listener and the events observer are in place.
        viewModel.loadState()
    }
}
