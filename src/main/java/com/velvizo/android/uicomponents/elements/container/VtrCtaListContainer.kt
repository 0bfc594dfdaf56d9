/*
 * Builds a vertical list of CTA rows from CtaItemData, separated by dividers. setCtaData hides the
 * container for a null or empty list. Otherwise it clears all children and adds one VtrCtaListItem
 * per entry, styled from that entry's data and given a click listener built from the item and 0. A
 * VtrDivider follows every entry but the last, and each call fully replaces the previous rows.
 */
package com.velvizo.android.uicomponents.elements.container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.mobile.android.R
import unnamed.CtaClickListener
import unnamed.CtaDataSetter
import unnamed.CtaItemData
import unnamed.ComposeUiUtils3.dpToPx
import unnamed.hideView
import unnamed.showView

class VtrCtaListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CtaDataSetter {

    init {
        orientation = VERTICAL
    }

    override fun setCtaData(ctaList: List<CtaItemData>?) {
        if (ctaList.isNullOrEmpty()) {
            hideView()
        } else {
            showView()
            removeAllViews()
            // One dimension is used as both the top and bottom padding of every row.
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.space200)
            ctaList.forEach { ctaItem ->
                addView(
                    VtrCtaListItem(context).apply {
                        setIcon(ctaItem.icon)
                        setIconSize(ctaItem.iconSize)
                        setIconTint(ctaItem.iconTintResId)
                        setTitle(ctaItem.title)
                        setTitleAppearance(ctaItem.titleAppearanceResId)
                        setTitleColor(ctaItem.titleColorResId)
                        setTitleStartMargin(R.dimen.space200)
                        // Subtitle text is cleared for every row, although the subtitle appearance
                        // and color are still applied from the data.
                        setSubtitle(null)
                        setSubtitleAppearance(ctaItem.subtitleAppearanceResId)
                        setSubtitleColor(ctaItem.subtitleColorResId)
                        setOnClickListener(CtaClickListener(ctaItem, 0))
                        setViewId(ctaItem.automationId)
                        // The item's inner root gets a fixed 1dp top padding, separate from the
                        // row's own padding set on the next lines.
                        val topPadding = dpToPx(1, context).toInt()
                        val root = binding.root as LinearLayout
                        root.setPadding(root.paddingLeft, topPadding, root.paddingRight, root.paddingBottom)
                        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
                    }
                )
                // A divider is added unless the entry's index is the last one; three distinct
                // items, for example, give item, divider, item, divider, item, which is five
                // children.
                if (ctaList.indexOf(ctaItem) != ctaList.size - 1) {
                    addView(
                        VtrDivider(context)
                    )
                }
            }
            // Instead, a divider that so follows the last item is removed again.
            if (getChildAt(childCount - 1) is VtrDivider) removeViewAt(childCount - 1)
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
