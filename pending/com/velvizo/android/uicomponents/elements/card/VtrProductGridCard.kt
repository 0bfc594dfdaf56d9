/*
 * Builds the grid variant of the product card, whose image and save control sit inside a nested
 * VtrCardImageElement rather than being direct children. The constructor inflates the grid layout
 * and resolves seven children. It throws a NullPointerException naming the resource when one is
 * absent. setData maps each CardSection to its view and forwards the map with the data to
 * UiHelpers2.bindSectionViews.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.rating.VtrRatingBar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CardSection
import unnamed.ProductCardData
import unnamed.UiHelpers2
import androidx.viewbinding.ViewBindings
import unnamed.ViewProductGridCardBinding

class VtrProductGridCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    @JvmField
    val binding: ViewProductGridCardBinding = run {
        LayoutInflater.from(context).inflate(R.layout.card_product_grid, this)
        // setData reads saveButton and cardImage from this element, so the image and save control
        // depend on this lookup succeeding.
        val element = ViewBindings.findChildViewById(this, R.id.imageElement) as VtrCardImageElement?
            ?: throw missingViewError(R.id.imageElement)
        // The label uses the labelCommerceLtso ID, unlike the labelCommerce ID in VtrProductCard.
        val label = ViewBindings.findChildViewById(this, R.id.labelCommerceLtso) as VtrLabel?
            ?: throw missingViewError(R.id.labelCommerceLtso)
        val rating = ViewBindings.findChildViewById(this, R.id.ratingBar) as VtrRatingBar?
            ?: throw missingViewError(R.id.ratingBar)
        val featuredInfo = ViewBindings.findChildViewById(this, R.id.txtFeaturedInfo) as VtrTextView?
            ?: throw missingViewError(R.id.txtFeaturedInfo)
        val minPrice = ViewBindings.findChildViewById(this, R.id.txtMinPrice) as VtrTextView?
            ?: throw missingViewError(R.id.txtMinPrice)
        val specialOfferPrice = ViewBindings.findChildViewById(this, R.id.txtSpecialOfferPrice) as VtrTextView?
            ?: throw missingViewError(R.id.txtSpecialOfferPrice)
        val title = ViewBindings.findChildViewById(this, R.id.txtTitle) as VtrTextView?
            ?: throw missingViewError(R.id.txtTitle)
        // Arguments follow the parameter order of ViewProductGridCardBinding. The three price and
        // info views share the VtrTextView type, so misordering them compiles silently.
        ViewProductGridCardBinding(element, label, rating, featuredInfo, minPrice, specialOfferPrice, title)
    }

    fun setData(data: ProductCardData?) {
        // HEART_BUTTON_LEGACY and CARD_IMAGE take the place of HEART_BUTTON and IMAGE_CAROUSEL
        // used by VtrProductCard. The map has no DISTANCE or DISTANCE_ICON entries, so this card
        // has no view for distance content.
        UiHelpers2.bindSectionViews(data,
                mapOf(
                    CardSection.CARD to this,
                    CardSection.HEART_BUTTON_LEGACY to binding.element.saveButton,
                    CardSection.CARD_IMAGE to binding.element.cardImage,
                    CardSection.FEATURED_INFO to binding.featuredInfo,
                    CardSection.TITLE to binding.title,
                    CardSection.LABEL to binding.label,
                    CardSection.RATING to binding.rating,
                    CardSection.MIN_PRICE to binding.minPrice,
                    CardSection.SPECIAL_OFFER_PRICE to binding.specialOfferPrice))
    }

    /**
     * The message carries the resource name rather than the raw integer ID.
     */
    private fun missingViewError(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

}
