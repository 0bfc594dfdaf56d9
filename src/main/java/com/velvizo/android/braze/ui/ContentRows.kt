package com.velvizo.android.braze.ui

import unnamed.ContentCardData
import unnamed.Placement

/**
 * The content-card rows of one [placement] on the product page, as buildCardRows lays them out;
 * PdpBrazeDataTop and PdpBrazeDataBottomCard hold them. [showTopContentCards] is what buildCardRows
 * calls showSimplifiedRatings. The rows come back as the list type each holder keeps (PdpBrazeDataTop
 * ArrayList<ContentCard2>, PdpBrazeDataBottomCard ArrayList<Any>); every element is a row.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ContentCardData.toContentRows(
    onContentCardClick: (ContentCardAction) -> Unit,
    placement: Placement,
    showTopContentCards: Boolean,
): ArrayList<T> = ArrayList(buildCardRows(this, onContentCardClick, placement, showTopContentCards)) as ArrayList<T>
