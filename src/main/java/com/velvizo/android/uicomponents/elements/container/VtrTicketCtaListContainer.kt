/*
 * Lays out ticket CTA rows vertically from CtaItemData and hides itself for null or empty input.
 * Each call clears the old children and adds one VtrCtaListItem per entry, styled from that entry.
 * Each row gets a space100 title margin, space100 top and bottom padding, and a click listener
 * built from the item and 1. Unlike VtrCtaListContainer, no dividers are inserted and the item's
 * inner root padding is left as is.
 */
package com.velvizo.android.uicomponents.elements.container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem
import com.velvizo.mobile.android.R
import unnamed.CtaClickListener
import unnamed.CtaDataSetter
import unnamed.CtaItemData
import unnamed.hideView
import unnamed.showView

class VtrTicketCtaListContainer @JvmOverloads constructor(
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
            // One dimension serves as both the top and bottom padding of each row.
            val itemPadding = resources.getDimensionPixelSize(R.dimen.space100)
            ctaList.forEach { ctaItem ->
                addView(
                    VtrCtaListItem(context).apply {
                        setIcon(ctaItem.icon)
                        setIconSize(ctaItem.iconSize)
                        setIconTint(ctaItem.iconTintResId)
                        setTitle(ctaItem.title)
                        setTitleAppearance(ctaItem.titleAppearanceResId)
                        setTitleColor(ctaItem.titleColorResId)
                        setTitleStartMargin(R.dimen.space100)
                        // Subtitle text is always cleared, though its appearance and color are
                        // still applied from the data.
                        setSubtitle(null)
                        setSubtitleAppearance(ctaItem.subtitleAppearanceResId)
                        setSubtitleColor(ctaItem.subtitleColorResId)
                        setOnClickListener(CtaClickListener(ctaItem, 1))
                        setViewId(ctaItem.automationId)
                        setPadding(paddingLeft, itemPadding, paddingRight, itemPadding)
                    }
                )
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
