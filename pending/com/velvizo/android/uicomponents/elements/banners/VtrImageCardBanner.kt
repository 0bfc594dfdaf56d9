/*
 * Builds a banner card from a layout holding a call-to-action button, an image, a title and a
 * subtitle, and fills them from XML attributes when constructed. The constructor inflates the
 * layout into this frame and looks up each required child. It throws NullPointerException naming
 * the first one that is missing. It then keeps the button, image, subtitle and title in binding,
 * in that order. The later setters reach those views only through binding.
 */
package com.velvizo.android.uicomponents.elements.banners

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.ClickHandler
import unnamed.ImageViewExtensions
import unnamed.PendingImage
import unnamed.StyleableAttrs3
import androidx.viewbinding.ViewBindings
import unnamed.ViewGroupHolder

public class VtrImageCardBanner @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    public val binding: ViewGroupHolder

    /**
     * Holds the lambda passed to setCtaClick; assigning this field directly attaches no listener
     * to the button.
     */
    @JvmField
    public var ctaClick: () -> Unit = {}

    init {
        // Passing this as root attaches the inflated children straight to this frame, so the
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.banner_image_card, this)
        val primaryView = ViewBindings.findChildViewById(this, R.id.btnCta) as VtrButton?
            ?: throw NullPointerException("Missing required view with ID: ${getResources().getResourceName(R.id.btnCta)}")
        val secondaryView = ViewBindings.findChildViewById(this, R.id.image) as VtrImageView?
            ?: throw NullPointerException("Missing required view with ID: ${getResources().getResourceName(R.id.image)}")
        // The text container is checked only for presence; a layout without it makes construction
        // fail here.
        ViewBindings.findChildViewById(this, R.id.txtContainer) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${getResources().getResourceName(R.id.txtContainer)}")
        val tertiaryView = ViewBindings.findChildViewById(this, R.id.txtSubtitle) as VtrTextView?
            ?: throw NullPointerException("Missing required view with ID: ${getResources().getResourceName(R.id.txtSubtitle)}")
        val quaternaryView = ViewBindings.findChildViewById(this, R.id.txtTitle) as VtrTextView?
            ?: throw NullPointerException("Missing required view with ID: ${getResources().getResourceName(R.id.txtTitle)}")
        this.binding = ViewGroupHolder(primaryView, secondaryView, tertiaryView, quaternaryView)
        val obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs3.imageCardBanner, 0, 0)
        try {
            // Attribute indices used here: 0 button text, 1 image, 2 subtitle, 3 title. The image
            // view is made visible only when index 1 holds a drawable; otherwise its visibility
            // stays as the layout set it.
            val image = obtainStyledAttributes.getDrawable(1)
            if (image != null) {
                secondaryView.setImageDrawable(image)
                secondaryView.setVisibility(View.VISIBLE)
            }
            val titleValue = TypedValue()
            // getValue returns false when the attribute is absent, so the text becomes null and
            // the view shows no text.
            quaternaryView.setText(if (obtainStyledAttributes.getValue(3, titleValue)) titleValue.coerceToString() else null)
            val subtitleValue = TypedValue()
            tertiaryView.setText(if (obtainStyledAttributes.getValue(2, subtitleValue)) subtitleValue.coerceToString() else null)
            val ctaValue = TypedValue()
            primaryView.setText(if (obtainStyledAttributes.getValue(0, ctaValue)) ctaValue.coerceToString() else null)
        } finally {
            // Recycling in finally releases the TypedArray even when applying one of the values
            // throws.
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * Stores onClick first, then replaces any earlier click listener on the button.
     */
    public fun setCtaClick(onClick: () -> Unit) {
        this.ctaClick = onClick
        (this.binding.primaryView as VtrButton).setOnClickListener(ClickHandler(this, 24))
    }

    /**
     * A null source returns early and leaves the current image and its visibility untouched.
     * Otherwise the source is handed to the image view, which is then made visible.
     */
    public fun setImageSource(imageSource: PendingImage?) {
        if (imageSource == null) {
            return
        }
        val binding = this.binding
        ImageViewExtensions.setImageSource(binding.secondaryView as VtrImageView, imageSource)
        (binding.secondaryView as VtrImageView).setVisibility(View.VISIBLE)
    }

    public fun setSubtitle(text: CharSequence) {
        (this.binding.tertiaryView as VtrTextView).text = text
    }

    public fun setTitle(text: CharSequence) {
        (this.binding.quaternaryView as VtrTextView).text = text
    }

    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
}
