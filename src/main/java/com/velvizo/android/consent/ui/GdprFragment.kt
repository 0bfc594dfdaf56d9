/*
 * Settings screen that shows a privacy policy and a switch mirroring consentService's consent
 * state. The switch is seeded from isConsentGranted, and every toggle grants or withdraws consent
 * at once. onPause writes the switch's final state again, so the service matches the switch
 * whenever the screen leaves the foreground. Injection in onAttach must come before onViewCreated
 * and onPause, both of which use consentService.
 */
package com.velvizo.android.consent.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import core.platform.common.consent.ConsentService
import core.platform.common.consent.text.ConsentTextFormatter
import core.platform.common.injection.FragmentInjector
import core.platform.common.network.web.WebUrlProvider
import unnamed.WindowInsetsPaddingListener
import javax.inject.Inject

internal class GdprFragment : androidx.fragment.app.Fragment(R.layout.fragment_gdpr) {

    @Inject lateinit var consentService: ConsentService
    @Inject lateinit var webUrlProvider: WebUrlProvider

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() = super.onDestroyView()

    /**
     * requireView is valid here because onPause runs before the view is destroyed; a checked
     * switch grants consent and an unchecked one withdraws it.
     */
    override fun onPause() {
        if (requireView().findViewById<Switch>(R.id.gdpr_consent_switch).isChecked) {
            consentService.grantConsent()
        } else {
            consentService.withdrawConsent()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation pops this destination through the navigation controller.
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { findNavController().navigateUp() }

        // Insets are requested and WindowInsetsPaddingListener is installed on the root
        // LinearLayout.
        requireView().findViewById<LinearLayout>(R.id.root).apply {
            requestApplyInsets()
            ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPaddingListener(0, this))
        }

        requireView().findViewById<TextView>(R.id.privacy_policy).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.privacy_policy).text =
            ConsentTextFormatter().format(this, displayClosable = false, webUrlProvider = webUrlProvider)
        // The initial state is assigned before the listener exists, so seeding the switch calls
        // neither grantConsent nor withdrawConsent.
        requireView().findViewById<Switch>(R.id.gdpr_consent_switch).isChecked = consentService.isConsentGranted()
        requireView().findViewById<Switch>(R.id.gdpr_consent_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    consentService.grantConsent()
                } else {
                    consentService.withdrawConsent()
                }
            }
    }
}
