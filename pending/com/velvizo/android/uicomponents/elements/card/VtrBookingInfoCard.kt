/*
 * Wraps a VtrInfoListContainer inflated from card_booking_info so that an InfoItemList can be
 * bound to it through bindSectionViews under the single INFO_LIST slot. The container is looked up
 * once during construction, and setData can be called repeatedly afterwards.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.elements.container.VtrInfoListContainer
import com.velvizo.mobile.android.R
import unnamed.CardSlot
import unnamed.InfoItemList
import androidx.viewbinding.ViewBindings
import unnamed.ViewWrapper
import unnamed.bindSectionViews

/**
 * Container card to display a list of booking info items
 */
class VtrBookingInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val infoViews = inflateInfoListCard()

    fun setData(infoList: InfoItemList?) {
        bindSectionViews(
            infoList,
            mapOf(
                CardSlot.INFO_LIST to infoViews.view as VtrInfoListContainer
            )
        )
    }

    private fun inflateInfoListCard(): ViewWrapper {
        LayoutInflater.from(context).inflate(R.layout.card_booking_info, this)

        // inflate layout and keep a reference to view objects
        val container = ViewBindings.findChildViewById<VtrInfoListContainer>(this, R.id.containerInfoList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.containerInfoList)
            )
        return ViewWrapper(container)
    }
}
