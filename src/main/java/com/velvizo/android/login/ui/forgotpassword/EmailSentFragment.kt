/*
 * Shows the confirmation screen after a password reset email is sent. onAttach injects
 * dependencies. onActivityCreated applies window-inset padding, parses an HTML string resource,
 * replaces each URLSpan with a FragmentLinkSpan over the same range and with the same flags, and
 * displays the result in a TextView that handles link taps. The back button navigates to the login
 * destination.
 */
package com.velvizo.android.login.ui.forgotpassword

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import app.common.core.login.helper.span.FragmentLinkSpan
import app.common.core.util.DeviceInfo.navigateTo
import unnamed.WindowInsetsPaddingListener
import app.common.core.web.url.WebUrlProvider
import app.common.core.di.FragmentInjector
import javax.inject.Inject

class EmailSentFragment : Fragment(R.layout.fragment_email_sent) {
    @Inject
    lateinit var stateHolder: WebUrlProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting after super.onAttach fills the @Inject field before the view is created.
        FragmentInjector.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.let {
            // Requesting insets together with the padding listener lets the root view pad itself
            // for system bars when insets are dispatched.
            ViewCompat.requestApplyInsets(it)
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsPaddingListener(0, it))
        }

        requireView().findViewById<TextView>(R.id.email_sent_instructions).apply {
            // Without LinkMovementMethod, clickable spans in this TextView would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        val ss = SpannableStringBuilder(
            HtmlCompat.fromHtml(
                requireContext().getString(R.string.orion_forgot_password_email_success),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        // Collects every URLSpan produced by the HTML markup across the whole text; with no links
        // the loop below does nothing.
        val spanArray = ss.getSpans(0, ss.length, URLSpan::class.java)

        for (span in spanArray) {
            val start = ss.getSpanStart(span)
            val end = ss.getSpanEnd(span)
            // Start, end and flags are read before removal, because a span's range is no longer
            // available once it is removed.
            val flags = ss.getSpanFlags(span)
            // A new FragmentLinkSpan is created for each link, so every link gets its own span
            // object.
            val myClick = FragmentLinkSpan(this, requireContext())
            ss.removeSpan(span)
            ss.setSpan(myClick, start, end, flags)
        }

        // The text is set only after all replacements, so the TextView never shows the original
        // URLSpans.
        requireView().findViewById<TextView>(R.id.email_sent_instructions).text = ss

        requireView().findViewById<Button>(R.id.back_to_log_in_button).apply {
            setOnClickListener {
                // Navigates with the to_velvizo_login action from this fragment's NavController.
                findNavController().navigateTo(R.id.to_velvizo_login)
            }
        }
    }
}
