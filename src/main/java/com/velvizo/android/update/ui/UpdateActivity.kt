/*
 * Shows the app-update flow by inflating a layout that holds a navigation host and then installing
 * the update navigation graph, with the start screen chosen from the launching intent. When the
 * hardUpdate extra is true, the graph starts at the hard-upgrade screen with no arguments.
 * Otherwise it starts at the soft-upgrade screen, which receives three boolean flags copied from
 * the intent.
 */
package com.velvizo.android.update.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseAppCompatActivity
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class UpdateActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The view is inflated with a null parent and without attaching, so setContentView below
        // is what adds it to the window.
        val view = layoutInflater.inflate(R.layout.activity_update, null, false)
        val layout = view as FrameLayout
        // The layout must contain the navigation host container
        if ((ViewBindings.findChildViewById(view, R.id.nav_host_fragment) as FragmentContainerView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(layout)

        // A missing extra is treated as a soft update.
        val isHardUpdate: Boolean = intent.getBooleanExtra(
            HARD_UPDATE,
            false
        )
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.update_navigation_graph)
        // The start destination must be set before setGraph, because setGraph navigates to it
        // immediately.
        if (isHardUpdate) {
            navGraph.setStartDestination(R.id.hard_upgrade_fragment)
            navController.setGraph(navGraph, null)
        } else {
            navGraph.setStartDestination(R.id.soft_upgrade_fragment)

            val onboardingRequired = intent.getBooleanExtra(ONBOARDING_REQUIRED, false)
            val isMagicLinkLogin = intent.getBooleanExtra(IS_MAGIC_LINK_LOGIN, false)
            val isSupportBookerJourney = intent.getBooleanExtra(IS_SUPPORT_BOOKER_JOURNEY, false)
            // Each flag is false when its extra is absent and is passed on under the same key as a
            // start-destination argument.
            navController.setGraph(navGraph, bundleOf(
                ONBOARDING_REQUIRED to onboardingRequired,
                IS_MAGIC_LINK_LOGIN to isMagicLinkLogin,
                IS_SUPPORT_BOOKER_JOURNEY to isSupportBookerJourney
            ))
        }
    }

    companion object {
        const val HARD_UPDATE = "hardUpdate"

        const val ONBOARDING_REQUIRED = "onboardingRequired"
        const val IS_MAGIC_LINK_LOGIN = "isMagicLinkLogin"
        /**
         * The key's value does not follow the constant's name, so callers should put this extra
         * using the constant rather than a hand-written string.
         */
        const val IS_SUPPORT_BOOKER_JOURNEY = "supportBookersJourney"
    }
}
