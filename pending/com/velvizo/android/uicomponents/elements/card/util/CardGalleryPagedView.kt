package com.velvizo.android.uicomponents.elements.card.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.elements.container.VtrCarousel
import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination
import com.velvizo.mobile.android.R
import unnamed.AspectRatio
import unnamed.CallbackWrapper
import unnamed.CardGalleryPagedBinding
import unnamed.CarouselDotsController
import unnamed.ItemSource
import unnamed.PhotoCardModel
import unnamed.StyleableIds
import androidx.viewbinding.ViewBindings
import unnamed.setViewVisible

/**
 * Hosts a photo carousel that shows one page at a time, with dot pagination over a scrim. The
 * aspect ratio and corner radius come from XML attributes.
 */
class CardGalleryPagedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: CardGalleryPagedBinding
    private val aspectRatio: AspectRatio
    private var photos: List<ItemSource>? = null
    private val cornerRadius: Float

    init {
        // The layout is inflated without attaching, then added, so `view` is the inflated root
        // that the child lookups below search.
        val view = LayoutInflater.from(context).inflate(R.layout.view_card_gallery_paged, this, false)
        addView(view)
        // A missing required child fails construction with a NullPointerException that names the
        // resource ID.
        val dotPagination = ViewBindings.findChildViewById(view, R.id.dotPagination) as VtrDotPagination?
            ?: throw missingViewException(view, R.id.dotPagination)
        val rvPhotos = ViewBindings.findChildViewById(view, R.id.rvPhotos) as VtrCarousel?
            ?: throw missingViewException(view, R.id.rvPhotos)
        val scrim = ViewBindings.findChildViewById(view, R.id.viewDotPaginationScrimBg)
            ?: throw missingViewException(view, R.id.viewDotPaginationScrimBg)
        // the inflated root is expected to be a ConstraintLayout
        view as ConstraintLayout
        binding = CardGalleryPagedBinding(dotPagination, rvPhotos, scrim)

        val array = context.obtainStyledAttributes(attrs, StyleableIds.CardGalleryPagedView)
        // Attribute index 1 holds the aspect ratio as an enum index. If it is unset (-1) or out of
        // range, the lookup throws and THREE_BY_TWO is used.
        val aspectRatioIndex = array.getInt(1, -1)
        aspectRatio =
            try {
                AspectRatio.values()[aspectRatioIndex]
            } catch (e: IndexOutOfBoundsException) {
                AspectRatio.THREE_BY_TWO
            }
        // Attribute index 0 holds the corner radius, defaulting to the card_corner_radius
        // dimension, in pixels.
        cornerRadius = array.getDimensionPixelSize(
            0,
            array.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        ).toFloat()
        // The TypedArray must not be read after recycle, so every attribute is read above.
        array.recycle()

        // `carousel` reads from `binding`, so this must run after `binding` is assigned.
        carousel.setUp()
    }

    private fun missingViewException(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    /**
     * One view per screen with zero padding, so each photo fills the width. The adapter is kept
     * when the view detaches.
     */
    private fun VtrCarousel.setUp() {
        setRemoveAdapterWhenDetachedFromWindow(false)

        setNumViewsToShowOnScreen(1f)
        setPaddingDp(0)
    }

    private val carousel get() = binding.carousel as VtrCarousel
    private val dots get() = binding.dots as VtrDotPagination

    /**
     * False when there is no adapter; true only with two or more items.
     */
    private val canScrollHorizontally
        get() = carousel.adapter?.let { adapter ->
            adapter.itemCount > 1
        } == true

    // Touches are intercepted unless there is more than one photo to scroll through
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // This view's own touch handling sees every event, including those later passed on to the
        // carousel.
        onTouchEvent(ev)
        return !canScrollHorizontally
    }

    /**
     * Clearing `photos` makes the next bindPhotos rebuild even with an equal list. The carousel is
     * left with no adapter and zero size.
     */
    fun reset() {
        this.photos = null
        carousel.R0?.cancelPendingModelBuild()
        carousel.R0 = null
        carousel.C0(null, true)
        carousel.layout(0, 0, 0, 0)
        dots.detach()
    }

    fun bindPhotos(photos: List<ItemSource>, callbacks: CallbackWrapper?) {
        // An equal list (Kotlin structural ==) is skipped. An empty list always rebuilds so the
        // placeholder is shown.
        if (this.photos != photos || photos.isEmpty()) {
            this.photos = photos
            if (photos.isNotEmpty()) {
                carousel.setModels(
                    photos.map {
                        PhotoCardModel(it.id().toString(), it, aspectRatio, cornerRadius, callbacks)
                    }
                )
            } else {
                // With no photos, a single placeholder model with a null source keeps the card's
                // shape.
                carousel.setModels(
                    listOf(
                        PhotoCardModel("placeholder", null, aspectRatio, cornerRadius, callbacks)
                    )
                )
            }

            carousel.n0(0)
            dots.attach(carousel, CarouselDotsController())
            dots.currentPosition = 0
            // The scrim follows canScrollHorizontally at bind time.
            binding.scrim.setViewVisible(canScrollHorizontally)
        }
    }
}
