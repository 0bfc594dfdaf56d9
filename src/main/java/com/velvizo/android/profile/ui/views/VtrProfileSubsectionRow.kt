/*
 * Provides a profile subsection row that, like the section row, inflates its layout into itself,
 * checks each view exists, reads label attributes and uses the theme's selectable background. It
 * also adds a clickable action text. Views are kept in a ViewGroupHolder, whose properties the
 * getters and action methods cast back to VtrTextView or VtrDivider. All setters go through those
 * getters, so they only work once init has built the holder.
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
import com.velvizo.mobile.android.R
import unnamed.ProfileSettingRow
import unnamed.ViewGroupHolder
import unnamed.applyLabelAttributes
import androidx.viewbinding.ViewBindings
import unnamed.joinWordsNonBreaking
import unnamed.setTextOrHide
import unnamed.setViewVisible

class VtrProfileSubsectionRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ProfileSettingRow {

    val rowBinding: ViewGroupHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_subsection_row, this)
        // Every view of the layout is required; a missing one fails with its resource name.
        rowBinding = run {
            // Lookups run divRow, guidelineBottom, guidelineTop, txtClickableAction, txtRowLabel,
            // txtRowValue, and missingId trails them, so the first absent view is the one named;
            // e.g. a missing txtRowLabel yields its name in the message. The guidelines are only
            // checked, not kept.
            var missingId = R.id.divRow
            val divRow = ViewBindings.findChildViewById(this, R.id.divRow) as VtrDivider?
            if (divRow != null) {
                missingId = R.id.guidelineBottom
                if ((ViewBindings.findChildViewById(this, R.id.guidelineBottom) as Guideline?) != null) {
                    missingId = R.id.guidelineTop
                    if ((ViewBindings.findChildViewById(this, R.id.guidelineTop) as Guideline?) != null) {
                        missingId = R.id.txtClickableAction
                        val txtClickableAction = ViewBindings.findChildViewById(this, R.id.txtClickableAction) as VtrTextView?
                        if (txtClickableAction != null) {
                            missingId = R.id.txtRowLabel
                            val txtRowLabel = ViewBindings.findChildViewById(this, R.id.txtRowLabel) as VtrTextView?
                            if (txtRowLabel != null) {
                                missingId = R.id.txtRowValue
                                val txtRowValue = ViewBindings.findChildViewById(this, R.id.txtRowValue) as VtrTextView?
                                if (txtRowValue != null) {
                                    return@run ViewGroupHolder(divRow, txtClickableAction, txtRowLabel, txtRowValue)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // Called after the holder is built, since the getters read rowBinding and it is unset
        // before this point.
        applyLabelAttributes(context, attrs)

        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    /**
     * Each getter casts a holder property with as, which throws ClassCastException if that
     * property holds another view type.
     */
    override fun getTxtSettingLabel() = rowBinding.quaternaryView as VtrTextView

    override fun getTxtSettingValue() = rowBinding.secondaryView as VtrTextView

    /**
     * Returns false, where the section row returns true.
     */
    override fun getCapitalizeLabel() = false

    fun setValueTalkback(talkback: CharSequence?) {
        txtSettingValue.contentDescription = talkback
    }

    override fun getDivider() = rowBinding.primaryView as VtrDivider

    override fun setDividerVisibility(visible: Boolean) {
        divider.setViewVisible(visible)
    }

    override fun setValueText(text: CharSequence?) {
        txtSettingValue.setTextOrHide(text)
    }

    /**
     * This and the two methods below all act on tertiaryView, cast to VtrTextView.
     */
    fun setActionButtonVisibility(visible: Boolean) {
        (rowBinding.tertiaryView as VtrTextView).setViewVisible(visible)
    }

    fun setClickableActionText(text: CharSequence) {
        (rowBinding.tertiaryView as VtrTextView).text = text
    }

    /**
     * Wraps the lambda in a click listener that ignores the clicked view; each call replaces the
     * previous listener and makes the view clickable.
     */
    fun setClickableActionListener(listener: () -> Unit) {
        (rowBinding.tertiaryView as VtrTextView).setOnClickListener { listener() }
    }

    override fun setLabelText(text: CharSequence?, joinWords: Boolean) {
        // A non-null text with joinWords true is turned into a String, losing any spans, and
        // passed through joinWordsNonBreaking; other input, null included, is set unchanged.
        val labelText = if (joinWords && text != null) text.toString().joinWordsNonBreaking(false) else text
        txtSettingLabel.setText(labelText)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
