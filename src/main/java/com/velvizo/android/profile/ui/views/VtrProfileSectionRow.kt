/*
 * Provides a profile settings row: a ConstraintLayout that inflates its own layout into itself and
 * binds the divider, label and value views into rowBinding. It also reads label attributes from
 * XML and takes the theme's selectable background. The ProfileSettingRow getters read rowBinding,
 * and every setter reaches its view through those getters. So nothing may call them before init
 * has assigned the binding.
 */
package com.velvizo.android.profile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import unnamed.ProfileSettingRow
import unnamed.SectionRowBinding
import unnamed.applyLabelAttributes
import androidx.viewbinding.ViewBindings
import unnamed.joinWordsNonBreaking
import unnamed.setTextOrHide
import unnamed.setViewVisible

class VtrProfileSectionRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), ProfileSettingRow {

    val rowBinding: SectionRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_section_row, this)
        // Every view of the layout is required; a missing one fails with its resource name.
        rowBinding = run {
            // missingId always holds the view being looked up, so when divRow exists but
            // guidelineTop is absent the message names guidelineTop; the guidelines and the
            // chevron are only checked, not kept.
            var missingId = R.id.divRow
            val divRow = ViewBindings.findChildViewById(this, R.id.divRow) as VtrDivider?
            if (divRow != null) {
                missingId = R.id.guidelineBottom
                if ((ViewBindings.findChildViewById(this, R.id.guidelineBottom) as Guideline?) != null) {
                    missingId = R.id.guidelineTop
                    if ((ViewBindings.findChildViewById(this, R.id.guidelineTop) as Guideline?) != null) {
                        missingId = R.id.iconRowChevron
                        if ((ViewBindings.findChildViewById(this, R.id.iconRowChevron) as IconView?) != null) {
                            missingId = R.id.txtRowLabel
                            val txtRowLabel = ViewBindings.findChildViewById(this, R.id.txtRowLabel) as VtrTextView?
                            if (txtRowLabel != null) {
                                missingId = R.id.txtRowValue
                                val txtRowValue = ViewBindings.findChildViewById(this, R.id.txtRowValue) as VtrTextView?
                                if (txtRowValue != null) {
                                    return@run SectionRowBinding(divRow, txtRowLabel, txtRowValue)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Comes after the binding is assigned, since before that point the getters above have no
        // views to return.
        applyLabelAttributes(context, attrs)

        val value = TypedValue()
        // With resolveRefs true the attribute resolves to a drawable resource id; if the theme
        // lacks it, resourceId stays 0 and setBackgroundResource(0) removes the background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    override fun getTxtSettingLabel() = rowBinding.label

    override fun getTxtSettingValue() = rowBinding.value

    override fun getDivider() = rowBinding.divider

    override fun getCapitalizeLabel() = true

    /**
     * Sets the value view's content description, which accessibility services announce instead of
     * its text; null falls back to the text.
     */
    fun setValueTalkback(talkback: CharSequence?) {
        txtSettingValue.contentDescription = talkback
    }

    override fun setLabelText(text: CharSequence?, joinWords: Boolean) {
        // Only a non-null text with joinWords true goes through joinWordsNonBreaking, after
        // toString, which drops any spans; otherwise text, null included, is set unchanged.
        val labelText = if (joinWords && text != null) text.toString().joinWordsNonBreaking(false) else text
        txtSettingLabel.setText(labelText)
    }

    override fun setValueText(text: CharSequence?) {
        txtSettingValue.setTextOrHide(text)
    }

    override fun setDividerVisibility(visible: Boolean) {
        divider.setViewVisible(visible)
    }
}
