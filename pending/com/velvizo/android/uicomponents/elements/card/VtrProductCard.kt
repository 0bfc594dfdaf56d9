/*
 * Builds a product card with a paged gallery, a ComposeView save control, a label, a rating,
 * prices, featured info and distance, and routes its data through a shared section binder. The
 * constructor inflates the card layout into this ConstraintLayout and resolves ten children. The
 * first lookup that finds nothing throws a NullPointerException that names that resource. setData
 * pairs each CardSection with the child it belongs to and passes that map, with the possibly null
 * data, to UiHelpers2.bindSectionViews.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.elements.card.util.CardGalleryPagedView
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.rating.VtrRatingBar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CardSection
import unnamed.ProductCardData
import unnamed.UiHelpers2
import androidx.viewbinding.ViewBindings
import unnamed.ViewProductCardBinding

class VtrProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Every child is resolved while the card is constructed, so binding is complete as soon as the
     * object exists.
     */
    @JvmField
    val binding: ViewProductCardBinding = run {
        // Children must be inflated into this view before the lookups, because
        // ViewBindings.findChildViewById searches this view's subtree.
        LayoutInflater.from(context).inflate(R.layout.card_product, this)
        val distanceIcon = ViewBindings.findChildViewById(this, R.id.imgLocation) as VtrImageView?
            ?: throw missingViewError(R.id.imgLocation)
        // The save control is a ComposeView rather than an image view. Each cast must match the
        // type declared in the layout, or a ClassCastException is thrown instead of the
        // missing-view error.
        val heartButton = ViewBindings.findChildViewById(this, R.id.imgSaveIcon) as ComposeView?
            ?: throw missingViewError(R.id.imgSaveIcon)
        val label = ViewBindings.findChildViewById(this, R.id.labelCommerce) as VtrLabel?
            ?: throw missingViewError(R.id.labelCommerce)
        val rating = ViewBindings.findChildViewById(this, R.id.ratingBar) as VtrRatingBar?
            ?: throw missingViewError(R.id.ratingBar)
        val distance = ViewBindings.findChildViewById(this, R.id.txtDistanceFromLocation) as VtrTextView?
            ?: throw missingViewError(R.id.txtDistanceFromLocation)
        val featuredInfo = ViewBindings.findChildViewById(this, R.id.txtFeaturedInfo) as VtrTextView?
            ?: throw missingViewError(R.id.txtFeaturedInfo)
        val minPrice = ViewBindings.findChildViewById(this, R.id.txtMinPrice) as VtrTextView?
            ?: throw missingViewError(R.id.txtMinPrice)
        val specialOfferPrice = ViewBindings.findChildViewById(this, R.id.txtSpecialOfferPrice) as VtrTextView?
            ?: throw missingViewError(R.id.txtSpecialOfferPrice)
        val title = ViewBindings.findChildViewById(this, R.id.txtTitle) as VtrTextView?
            ?: throw missingViewError(R.id.txtTitle)
        val gallery = ViewBindings.findChildViewById(this, R.id.viewGalleryPaged) as CardGalleryPagedView?
            ?: throw missingViewError(R.id.viewGalleryPaged)
        // Arguments must follow the parameter order of ViewProductCardBinding. Five of them are
        // VtrTextView, so swapping two still compiles but wires the wrong text.
        ViewProductCardBinding(
            distanceIcon,
            heartButton,
            label,
            rating,
            distance,
            featuredInfo,
            minPrice,
            specialOfferPrice,
            title,
            gallery
        )
    }

    fun setData(
        data: ProductCardData?,
    ) {
        // Eleven entries: CARD maps to the card itself and every other section to one child. The
        // distance is split between the text (DISTANCE) and its icon (DISTANCE_ICON).
        val fields = mutableMapOf(
            CardSection.CARD to this,
            CardSection.IMAGE_CAROUSEL to binding.gallery,
            CardSection.HEART_BUTTON to binding.heartButton,
            CardSection.FEATURED_INFO to binding.featuredInfo,
            CardSection.TITLE to binding.title,
            CardSection.LABEL to binding.label,
            CardSection.RATING to binding.rating,
            CardSection.MIN_PRICE to binding.minPrice,
            CardSection.SPECIAL_OFFER_PRICE to binding.specialOfferPrice,
            CardSection.DISTANCE to binding.distance,
            CardSection.DISTANCE_ICON to binding.distanceIcon
        )

        // The data is forwarded even when null, so the handling of absent content stays in
        // bindSectionViews.
        UiHelpers2.bindSectionViews(data, fields)
    }

    /**
     * The message carries the resource name rather than the raw integer ID.
     */
    private fun missingViewError(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
