/*
 * Builds the contact-support dialog's content by inflating its layout into the base dialog's frame
 * and filling the CTA list with two entries. Each entry has an icon, a localized title, a view id
 * and a ContactSupportAction bound to this fragment. View-model events are forwarded to an
 * observer scoped to the view lifecycle. The binding is held only from content creation until
 * onDestroyView.
 */
package com.velvizo.android.booking.ui.contact

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.velvizo.android.booking.R
import com.velvizo.android.booking.databinding.DialogContactSupportBinding
import com.velvizo.android.icons.Icon
import contactsupport.BaseContactSupportDialog
import contactsupport.ContactSupportAction
import contactsupport.ContactSupportViewModel
import cta.CtaData
import observers.FragmentObserver

class ContactSupportDialog : BaseContactSupportDialog() {

    private var binding: DialogContactSupportBinding? = null

    private val viewModel: ContactSupportViewModel by viewModels()

    override fun onCreateContent(inflater: LayoutInflater, layout: FrameLayout) {
        val view = inflater.inflate(R.layout.dialog_contact_support, layout, false)
        layout.addView(view)

        binding = DialogContactSupportBinding.bind(view)

        binding?.ctaListContainer?.setCtaData(
            listOf(
                CtaData(
                    icon = Icon.MOBILE,
                    title = getString(R.string.call_us),
                    viewId = 2131362024,
                    action = ContactSupportAction(this, 0)
                ),
                CtaData(
                    icon = Icon.CHAT,
                    title = getString(R.string.msg_chat_title),
                    viewId = 2131362026,
                    action = ContactSupportAction(this, 1)
                )
            )
        )

        viewModel.events.observeEvent(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        binding = null
    }
}
