/*
 * Shows a vertical stack of text rows from InfoItemData on a card background. setInfoData hides
 * the view for null or empty input. Otherwise it removes the old rows and adds one VtrTextView per
 * entry, with regular 13 text, the theme's text_primary color, tappable links and a click listener
 * built from that entry. Padding is larger at the ends of the stack: the first row gets extra top
 * space and the last row extra bottom space.
 */
package com.velvizo.android.uicomponents.elements.container

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.InfoClickListener
import unnamed.InfoItemData
import unnamed.hideView
import unnamed.VelvizoComposeHelpers.getThemeColor as resolveColorAttr
import unnamed.setTextAppearanceFromAttr
import unnamed.showView

class VtrInfoListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Set once here; setInfoData only swaps children, so the background persists across
        // rebinds.
        setBackgroundResource(R.drawable.bg_card_booking_info)
    }

    fun setInfoData(infoList: List<InfoItemData>?) {
        if (infoList.isNullOrEmpty()) {
            hideView()
        } else {
            showView()
            removeAllViews()
            // Shared left and right padding for every row.
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.space200)
            infoList.forEach { info ->
                addView(
                    VtrTextView(context).apply {
                        text = info.title
                        setTextAppearanceFromAttr(R.attr.velvizoTextAppearanceRegular13)
                        setTextColor(resolveColorAttr(R.attr.text_primary, context))
                        // Lets link spans inside the title text respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()

                        // The view id is changed only when automationId is non-null; otherwise the
                        // default id stays.
                        info.automationId?.let {
                            id = it
                        }
                        setOnClickListener(InfoClickListener(info))
                        // Position is found with indexOf. With two entries the first gets space200
                        // top and space100 bottom and the second space100 top and space200 bottom,
                        // while a single entry gets space200 on both sides.
                        val topPadding =
                            if (infoList.indexOf(info) == defaultIndex)
                                resources.getDimensionPixelSize(R.dimen.space200)
                            else
                                resources.getDimensionPixelSize(R.dimen.space100)
                        val bottomPadding =
                            if (infoList.indexOf(info) == infoList.size - 1)
                                resources.getDimensionPixelSize(R.dimen.space200)
                            else
                                resources.getDimensionPixelSize(R.dimen.space100)
                        setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
                        // Both dimensions wrap the text, so rows don't stretch to the container's
                        // width.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                )
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
