/*
 * Builds a call-to-action card with a button, description and title, and passes them to a shared
 * section binder. The constructor inflates the layout into this ConstraintLayout and looks up the
 * three children. If any child is absent, it throws a NullPointerException that names the
 * resource. setData then hands the data and a section-to-view map to UiHelpers2.bindSectionViews.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CardSection
import unnamed.CtaPromptCardData
import unnamed.UiHelpers2
import unnamed.ViewCtaPromptCardBinding
import androidx.viewbinding.ViewBindings

class VtrCtaPromptCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Built eagerly during construction, so all three children exist once the constructor returns,
     * and a layout lacking any ID fails construction itself.
     */
    @JvmField
    val binding: ViewCtaPromptCardBinding = run {
        // Inflating with this as root attaches the children here, so the lookups below, which
        // search this view's subtree, must come after it.
        LayoutInflater.from(context).inflate(R.layout.card_cta_prompt, this)
        val button = ViewBindings.findChildViewById(this, R.id.btnCta) as VtrButton?
            ?: throw missingViewError(R.id.btnCta)
        val description = ViewBindings.findChildViewById(this, R.id.txtCtaDescription) as VtrTextView?
            ?: throw missingViewError(R.id.txtCtaDescription)
        val title = ViewBindings.findChildViewById(this, R.id.txtCtaTitle) as VtrTextView?
            ?: throw missingViewError(R.id.txtCtaTitle)
        ViewCtaPromptCardBinding(button, description, title)
    }

    fun setData(data: CtaPromptCardData?) {
        // The description view is keyed as SUBTITLE, so SUBTITLE content lands in
        // txtCtaDescription, while CARD refers to the card itself.
        UiHelpers2.bindSectionViews(data,
                mapOf(
                    CardSection.CARD to this,
                    CardSection.TITLE to binding.title,
                    CardSection.SUBTITLE to binding.description,
                    CardSection.BUTTON to binding.button
                ))
    }

    /**
     * getResourceName turns the integer ID into a readable resource name for the message.
     */
    private fun missingViewError(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
