/*
 * Hosts the consent flow by inflating a layout that holds a navigation host fragment, then
 * starting the consent navigation graph with the prompt data from the launching intent as its
 * start arguments. The intent must carry a PrivacyConsentPromptData under
 * privacyConsentPromptData, or onCreate throws before any graph is set.
 */
package com.velvizo.android.onetrust.ui.screen.privacyconsentactivity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseActivity
import androidx.viewbinding.ViewBindings
import androidx.activity.enableEdgeToEdge
import unnamed.getParcelable

@AndroidEntryPoint
class PrivacyConsentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The view is inflated with no parent and then cast, so the layout root must be a
        // FrameLayout or a ClassCastException is thrown.
        val view = layoutInflater.inflate(R.layout.activity_privacy_consent, null, false)
        val layout = view as FrameLayout
        // The layout must host the navigation fragment container.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(layout)

        // The fragment in that container must be a NavHostFragment, or the non-null cast throws.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        checkNotNull(intent.getParcelable<PrivacyConsentPromptData>("privacyConsentPromptData")) {
            "PrivacyConsentPromptData should never be null"
        }
        val graph = navController.navInflater.inflate(R.navigation.privacy_consent_graph)
        // Arguments passed to setGraph reach the graph's start destination.
        navController.setGraph(graph, Bundle().apply {
            putParcelable(
                "privacyConsentPromptData",
                intent.getParcelable<PrivacyConsentPromptData>("privacyConsentPromptData")
            )
        })
    }
}
