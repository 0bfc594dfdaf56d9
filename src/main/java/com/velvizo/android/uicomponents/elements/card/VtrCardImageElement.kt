/*
 * Composes a card image area from view_card_image_element: a thumbnail, a commerce label and save
 * and share action icons. Construction first inflates the layout and looks up the children into a
 * ViewGroupHolder, then the init block reads the cardImageElement styled attributes to set the
 * image aspect ratio and corner radius, the icon padding, the label margin and whether each button
 * is shown. The public getters expose the children by casting holder slots, and the private
 * setters used by init go through those getters.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.CornerFamily
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.android.uicomponents.views.iconviews.SavesIconView
import com.velvizo.mobile.android.R
import unnamed.ImageAspectRatio
import unnamed.StyleableIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewGroupHolder
import unnamed.showIf

class VtrCardImageElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // region views
    private val imageElementViews = inflateViews()
    // endregion

    init {
        // Attributes are read by index into the StyleableIds.cardImageElement array. The -1
        // fallback means no aspect ratio was given and the image keeps its own; any other value is
        // an ordinal of ImageAspectRatio, so 0 picks the first constant and a value at or past the
        // constant count throws.
        context.obtainStyledAttributes(attrs, StyleableIds.cardImageElement).run {
            getInt(
                5,
                -1
            ).takeIf { it != -1 }?.also { aspectRatio ->
                setImageAspectRatio(
                    ImageAspectRatio
                        .values()[aspectRatio]
                )
            }
            // When the radius is absent, it falls back to R.dimen.card_corner_radius; the pixel
            // size is converted to Float for the shape model.
            setImageCornerRadius(
                getDimensionPixelSize(
                    1,
                    resources.getDimensionPixelSize(R.dimen.card_corner_radius)
                ).toFloat()
            )
            setActionIconPadding(
                getDimensionPixelSize(
                    0,
                    resources.getDimensionPixelSize(R.dimen.clickable_icon_padding)
                )
            )
            setLabelMargin(
                getDimensionPixelSize(
                    2,
                    resources.getDimensionPixelSize(R.dimen.label_margin)
                )
            )
            saveButton.showIf(
                getBoolean(3, false)
            )
            shareButton.showIf(
                getBoolean(4, false)
            )
            // recycle returns the TypedArray for reuse, so it has to come after the last read.
            recycle()
        }
    }

    // region getters
    val labelCommerce: VtrLabel get() = imageElementViews.quaternaryView as VtrLabel

    /**
     * These getters have no backing field and cast the holder slot on each access, throwing
     * ClassCastException if the slot holds another view type.
     */
    val saveButton: SavesIconView get() = imageElementViews.primaryView as SavesIconView

    val shareButton: IconView get() = imageElementViews.tertiaryView as IconView

    val cardImage: VtrImageView get() = imageElementViews.secondaryView as VtrImageView
    // endregion

    // region helpers
    private fun inflateViews(): ViewGroupHolder {
        LayoutInflater.from(context).inflate(R.layout.view_card_image_element, this)

        // missingId tracks the required child that is looked up last
        var missingId = R.id.imgSaveIcon
        val saveIcon = ViewBindings.findChildViewById<SavesIconView>(this, R.id.imgSaveIcon)
        if (saveIcon != null) {
            missingId = R.id.imgShareIcon
            val shareIcon = ViewBindings.findChildViewById<IconView>(this, R.id.imgShareIcon)
            if (shareIcon != null) {
                missingId = R.id.imgThumbnail
                val thumbnail = ViewBindings.findChildViewById<VtrImageView>(this, R.id.imgThumbnail)
                if (thumbnail != null) {
                    missingId = R.id.labelCommerce
                    val label = ViewBindings.findChildViewById<VtrLabel>(this, R.id.labelCommerce)
                    if (label != null) {
                        missingId = R.id.layoutActionIcons
                        // layoutActionIcons only has to exist and is not stored in the holder.
                        if (ViewBindings.findChildViewById<LinearLayout>(this, R.id.layoutActionIcons) != null) {
                            return ViewGroupHolder(saveIcon, shareIcon, thumbnail, label)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    private fun setLabelMargin(margin: Int) {
        (labelCommerce.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            marginStart = margin
            topMargin = margin
        }
        // Reassigning the same params object makes the view request a new layout so the changed
        // margins apply; if the params are not MarginLayoutParams, the margins stay unchanged.
        labelCommerce.layoutParams = labelCommerce.layoutParams
    }

    private fun setActionIconPadding(padding: Int) {
        saveButton.setPadding(padding, padding, padding, padding)
        shareButton.setPadding(padding, padding, padding, padding)
    }

    private fun setImageAspectRatio(aspectRatio: ImageAspectRatio) {
        cardImage.aspectRatio = aspectRatio
    }

    private fun setImageCornerRadius(radius: Float) {
        // The shape model is immutable, so the current one is copied to a builder, all four
        // corners are set to rounded with the radius, and the result is assigned back.
        cardImage.shapeAppearanceModel =
            cardImage.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()
    }
    // endregion
}
