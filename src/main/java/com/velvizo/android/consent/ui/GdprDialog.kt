/*
 * Shows a non-cancelable consent dialog whose privacy notice comes from ConsentTextFormatter with
 * tappable links. Dependencies are injected in onAttach, so they are set before onViewCreated
 * reads them. onViewCreated then fills the notice text, calls consentService.refresh() and wires
 * the accept button, which is the only path that closes the dialog.
 */
package com.velvizo.android.consent.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R
import core.platform.common.consent.ConsentService
import core.platform.common.consent.text.ConsentTextFormatter
import core.platform.common.injection.FragmentInjector
import core.platform.common.network.web.WebUrlProvider
import javax.inject.Inject

internal class GdprDialog : DialogFragment() {
    @Inject lateinit var consentService: ConsentService
    @Inject lateinit var webUrlProvider: WebUrlProvider

    /**
     * Injection runs before super.onAttach so both lateinit fields are set before any later
     * callback uses them; reading one earlier would throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.gdpr_dialog, container, false)

    override fun onDestroyView() = super.onDestroyView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelable off, neither back press nor a tap outside dismisses the dialog.
        isCancelable = false
        // Link spans in the formatted text only react to taps once this movement method is set on
        // the TextView.
        requireView().findViewById<TextView>(R.id.privacy_notice).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.privacy_notice).text =
            ConsentTextFormatter().format(this, displayClosable = true, webUrlProvider = webUrlProvider)
        consentService.refresh()
        requireView().findViewById<Button>(R.id.accept_btn).setOnClickListener {
            if (consentService.hasStoredConsent()) {
                consentService.withdrawConsent()
            }
            this.dismiss()
        }
    }
}
