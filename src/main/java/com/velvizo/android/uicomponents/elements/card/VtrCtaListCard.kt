/*
 * Shows a list of calls to action under an optional header, inflated from card_cta_list.
 * Construction finds the list container and the header layout, then the header's thumbnail and
 * title inside it, and stores them in a CtaListViewHolder. setData binds the list through
 * bindSectionViews under CTA_LIST, then shows and fills the header from the data's details, or
 * hides it when there are none.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.elements.container.VtrCtaListContainer
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CardSlot
import unnamed.CtaListCardData
import unnamed.CtaListViewHolder
import unnamed.TripleViewHolder
import androidx.viewbinding.ViewBindings
import unnamed.PlaceholderImageView.Companion.applyPendingDrawable
import unnamed.bindSectionViews
import unnamed.hideView
import unnamed.showView

class VtrCtaListCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val ctaListViews = inflateViews()

  fun setData(data: CtaListCardData?) {
    ctaListViews.bind(data)
  }

  private fun inflateViews(): CtaListViewHolder {
    LayoutInflater.from(context).inflate(R.layout.card_cta_list, this)

    // inflate layout and keep a reference to view objects;
    // missingId tracks the required child that is looked up last
    var missingId = R.id.containerCtaList
    val container = ViewBindings.findChildViewById<VtrCtaListContainer>(this, R.id.containerCtaList)
    if (container != null) {
      missingId = R.id.layout_header
      val headerView = ViewBindings.findChildViewById<View>(this, R.id.layout_header)
      if (headerView != null) {
        // The thumbnail and title are searched under headerView, not this, and use their own
        // missing id, so the message names the header child that was absent.
        var missingHeaderId = R.id.imgHeaderThumbnail
        val thumbnail = ViewBindings.findChildViewById<VtrImageView>(headerView, R.id.imgHeaderThumbnail)
        if (thumbnail != null) {
          missingHeaderId = R.id.txtHeaderTitle
          val title = ViewBindings.findChildViewById<VtrTextView>(headerView, R.id.txtHeaderTitle)
          if (title != null) {
            // bind reads thumbnail as firstView, title as secondView and the header as thirdView
            val header = TripleViewHolder(thumbnail, title, headerView as ConstraintLayout)
            return CtaListViewHolder(container, header)
          }
        }
        // Reached when layout_header exists but one of its children does not; the name comes from
        // headerView.resources.
        throw NullPointerException(
            "Missing required view with ID: " + headerView.resources.getResourceName(missingHeaderId)
        )
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
  }
}

private fun CtaListViewHolder.bind(data: CtaListCardData?) {
  val listContainer = container as VtrCtaListContainer
  val headerViews = header as TripleViewHolder
  bindSectionViews(
      data,
      mapOf(
          CardSlot.CTA_LIST to listContainer
      )
  )
  // also returns its receiver, so the elvis branch runs only when data or details is null. For
  // example, data with null details hides the header, while non-null details show it, set its
  // title and pass imageUrl to applyPendingDrawable.
  data
      ?.details
      ?.also {
        (headerViews.thirdView as ConstraintLayout).showView()
        (headerViews.secondView as VtrTextView).text = it.title
        (headerViews.firstView as VtrImageView).applyPendingDrawable(it.imageUrl)
      }
      ?: (headerViews.thirdView as ConstraintLayout).hideView()

}
