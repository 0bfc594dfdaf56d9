/*
 * Provides a list row with an optional icon, a title and a subtitle, configured through setters
 * that mostly take resource IDs. The constructor inflates the row layout into this LinearLayout
 * and resolves the icon, text container, subtitle and title. It throws a NullPointerException
 * naming any missing resource. Each setter changes one child, apart from the ID setters, and
 * setSubtitle makes the subtitle visible whenever it receives text. setOnSubtitleClick also
 * registers a TouchAreaExpander sized at 48 dp on the subtitle's view tree.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import unnamed.ButtonSize
import unnamed.TouchAreaExpander
import unnamed.ViewCtaListItemBinding
import androidx.viewbinding.ViewBindings
import unnamed.hideView
import unnamed.loadFont
import unnamed.resolveColor
import unnamed.setTextAppearanceFromAttr
import unnamed.setTintColor
import unnamed.showView
import unnamed.ComposeUiUtils3.dpToPx

class VtrCtaListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Built during construction, after inflation, because the lookups search this row's own
     * subtree.
     */
    @JvmField
    val binding: ViewCtaListItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.item_cta_list, this)
        val icon = ViewBindings.findChildViewById(this, R.id.icon) as IconView?
            ?: throw missingViewError(R.id.icon)
        val txtContainer = ViewBindings.findChildViewById(this, R.id.txtContainer) as LinearLayout?
            ?: throw missingViewError(R.id.txtContainer)
        val subtitle = ViewBindings.findChildViewById(this, R.id.txtSubtitle) as VtrTextView?
            ?: throw missingViewError(R.id.txtSubtitle)
        val title = ViewBindings.findChildViewById(this, R.id.txtTitle) as VtrTextView?
            ?: throw missingViewError(R.id.txtTitle)
        // The row itself is passed as the binding root, which is the view that setViewId renames.
        ViewCtaListItemBinding(this, icon, txtContainer, subtitle, title)
    }

    /**
     * A null icon only hides the view and keeps the old icon. A later non-null call sets the new
     * icon and shows the view again.
     */
    fun setIcon(icon: Icon?) = with(binding) {
        if (icon != null) {
            this.icon.setIcon(icon)
            this.icon.showView()
        } else {
            this.icon.hideView()
        }
    }

    fun setIconSize(iconSize: ButtonSize) {
        binding.icon.size = iconSize
    }

    fun setIconTint(@ColorRes resId: Int) {
        binding.icon.setTintColor(resolveColor(resId, this))
    }

    /**
     * Setting the click listener replaces any earlier one, but every call adds another
     * global-layout listener.
     */
    fun setOnSubtitleClick(action: () -> Unit) {
        binding.subtitle.setOnClickListener { action.invoke() }
        val subtitle = binding.subtitle
        // dpToPx converts the 48 dp extra touch area using the subtitle's context.
        val extraTouchArea = dpToPx(48, subtitle.context)
        // As an OnGlobalLayoutListener, the expander is invoked on each layout pass of the
        // subtitle's tree, not just once here.
        subtitle.viewTreeObserver.addOnGlobalLayoutListener(
            TouchAreaExpander(subtitle, subtitle, extraTouchArea)
        )
    }

    fun setSubtitle(text: CharSequence?) {
        // A null argument leaves both the text and the visibility unchanged, and no setter here
        // hides the subtitle again.
        if (text == null) return
        binding.subtitle.text = text
        binding.subtitle.showView()
    }

    fun setSubtitleAppearance(@StyleRes resId: Int) {
        binding.subtitle.setTextAppearanceFromAttr(resId)
    }

    fun setSubtitleColor(@ColorRes resId: Int) {
        binding.subtitle.setTextColor(resolveColor(resId, this))
    }

    fun setSubtitleFontFamily(@FontRes resId: Int) {
        binding.subtitle.typeface = loadFont(resId, context)
    }

    /**
     * The dimension is applied as top padding, replacing only paddingTop and keeping the other
     * three sides.
     */
    fun setSubtitleTopMargin(@DimenRes resId: Int) {
        val topMargin = resources.getDimensionPixelSize(resId)
        binding.subtitle.setPadding(
            binding.subtitle.paddingLeft,
            topMargin,
            binding.subtitle.paddingRight,
            binding.subtitle.paddingBottom
        )
    }

    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    fun setTitleAppearance(@StyleRes resId: Int) {
        binding.title.setTextAppearanceFromAttr(resId)
    }

    fun setTitleColor(@ColorRes resId: Int) {
        binding.title.setTextColor(resolveColor(resId, this))
    }

    fun setTitleFontFamily(@FontRes resId: Int) {
        binding.title.typeface = loadFont(resId, context)
    }

    /**
     * The dimension becomes the left padding of the text container, so the title and subtitle
     * shift together.
     */
    fun setTitleStartMargin(@DimenRes resId: Int) = with(binding) {
        val startMargin = resources.getDimensionPixelSize(resId)
        txtContainer.setPadding(
            startMargin,
            txtContainer.paddingTop,
            txtContainer.paddingRight,
            txtContainer.paddingBottom
        )
    }

    /**
     * A non-null ID replaces the title's view ID, and null keeps the current one.
     */
    fun setTitleTestId(resId: Int?) {
        resId?.let { binding.title.id = it }
    }

    /**
     * binding.root is this row, so a non-null ID is set on the row itself.
     */
    fun setViewId(viewIdRes: Int?) {
        viewIdRes?.let { binding.root.id = it }
    }

    private fun missingViewError(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        const val NONE = 0
    }
}
