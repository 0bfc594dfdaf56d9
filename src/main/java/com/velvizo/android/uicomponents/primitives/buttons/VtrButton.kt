/*
 * Extends MaterialButton with a loading mode, a press animation, a size-based minimum height and
 * icon-balanced padding. While `loading` is true, an arc spinner is drawn instead of the text. The
 * spinner's drawable callbacks are routed back into this view and are honoured only for that
 * spinner. The spinner starts and stops with setLoading and with window attach and detach. The
 * layout pass sizes and centres it from the view's height. Touch handling swaps scale-down and
 * scale-up animators through the single `currentAnimator` field.
 */
package com.velvizo.android.uicomponents.primitives.buttons

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.velvizo.mobile.android.R
import unnamed.ButtonPressAnimatorListener
import unnamed.ButtonSize
import unnamed.ProgressArcDrawable
import unnamed.SpinnerSize
import unnamed.StyleableIds
import unnamed.setTextAppearanceFromAttr

open class VtrButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {

    /**
     * Stroke colour starts from the current default text colour. Setting the callback to this view
     * sends the spinner's invalidate and scheduling requests to the overrides below.
     */
    private val spinnerDrawable = ProgressArcDrawable(textColors.defaultColor).apply { callback = this@VtrButton }

    var loading: Boolean = false
        // Set through setLoading, which also starts or stops the spinner.
        private set

    /**
     * Work happens only when the value changes to a non-null size. A null size leaves the text
     * appearance untouched and turns off the minimum height set in onMeasure.
     */
    private var buttonSize: ButtonSize? = null
        set(value) {
            if (field != value) {
                field = value
                value?.let {
                    setTextAppearanceFromAttr(R.attr.velvizoTextAppearanceMedium16)
                    requestLayout()
                }
            }
        }

    private var currentAnimator: Animator? = null

    init {
        with(context.obtainStyledAttributes(attrs, StyleableIds.VtrButton)) {
            // getOrNull turns an ordinal outside ButtonSize into null instead of throwing.
            buttonSize = getInt(0, ButtonSize.LARGE.ordinal).let { ButtonSize.values().getOrNull(it) }

            // This is applied after the size's appearance, so an explicit text appearance at index
            // 1 overrides it.
            val textAppearance = getResourceId(1, NO_ID)
            if (textAppearance != NO_ID) {
                setTextAppearanceFromAttr(textAppearance)
                requestLayout()
            }

            recycle()
        }
    }

    /**
     * Spinner frames redraw the view only while loading. Returning early keeps the spinner out of
     * the superclass handling.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        if (drawable == spinnerDrawable) {
            if (loading) invalidate()
            return
        }
        super.invalidateDrawable(drawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (loading) {
            spinnerDrawable.start()
        }

        isHapticFeedbackEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (loading) {
            spinnerDrawable.stop()
        }

        currentAnimator?.cancel()
    }

    /**
     * View.draw still paints the background before onDraw, so in loading mode the background stays
     * and only the text and icon are replaced by the spinner.
     */
    override fun onDraw(canvas: Canvas) {
        if (loading) {
            spinnerDrawable.draw(canvas)
            return
        }

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // At or below the small button's minimum height the small spinner is used; for example, a
        // height equal to that dimension selects SMALL.
        val spinnerSize = if (height <= context.resources.getDimension(R.dimen.button_small_min_height)) {
            SpinnerSize.SMALL
        } else {
            SpinnerSize.LARGE
        }

        val indicatorSize = resources.getDimensionPixelSize(spinnerSize.indicatorSizeResId)
        val trackWidth = resources.getDimension(spinnerSize.trackWidthResId)

        spinnerDrawable.run {
            if (trackWidth != strokePaint.strokeWidth) {
                strokePaint.strokeWidth = trackWidth
                invalidateSelf()
            }

            // Centres a square of indicatorSize; for example, width 200, height 48 and indicator
            // 24 give bounds (88, 12, 112, 36).
            setBounds(
                (width - indicatorSize) / 2,
                (height - indicatorSize) / 2,
                (width + indicatorSize) / 2,
                (height + indicatorSize) / 2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The minimum height is the larger of the size's height and twice the vertical padding
        // plus the text size; for example, 48 against 2×16+20 gives 52.
        buttonSize?.let {
            minHeight = resources.getDimensionPixelSize(it.height)
                .coerceAtLeast(resources.getDimensionPixelSize(it.verticalPadding) * 2 + textSize.toInt())
        }

        // Adds the icon's width plus its padding to the side opposite the icon, which keeps the
        // text centred. After that the paddings differ, so later measure passes do not add it
        // again. Example: padding 16, icon 24 and iconPadding 8 give start 48 and end 16 for an
        // end icon.
        if (icon != null && layoutParams?.width != ViewGroup.LayoutParams.WRAP_CONTENT && paddingStart == paddingEnd) {
            val iconSpace = icon.intrinsicWidth.coerceAtLeast(0) + iconPadding
            when (iconGravity) {
                ICON_GRAVITY_END -> setPaddingRelative(paddingEnd + iconSpace, paddingTop, paddingEnd, paddingBottom)
                ICON_GRAVITY_START -> setPaddingRelative(paddingStart, paddingTop, paddingStart + iconSpace, paddingBottom)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            // Consuming DOWN, UP and CANCEL here means View's own click detection never runs for
            // them. A missing animator resource leaves `currentAnimator` null and skips the
            // animation.
            MotionEvent.ACTION_DOWN -> {
                setPressed(true)

                currentAnimator?.cancel()
                currentAnimator = try {
                    AnimatorInflater.loadAnimator(context, R.animator.button_scale_down)
                } catch (e: Resources.NotFoundException) {
                    null
                }?.apply {
                    setTarget(this@VtrButton)
                }

                currentAnimator?.start()

                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                if (currentAnimator?.isRunning == true) {
                    currentAnimator?.cancel()
                }
                currentAnimator = try {
                    AnimatorInflater.loadAnimator(context, R.animator.button_scale_up)
                } catch (e: Resources.NotFoundException) {
                    null
                }?.apply {
                    setTarget(this@VtrButton)
                }

                // The listener gets the release event and this view; it is attached only to the
                // scale-up animator.
                currentAnimator?.addListener(ButtonPressAnimatorListener(event, this))
                currentAnimator?.start()

                return true
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Clicks are refused while disabled or loading.
     */
    override fun performClick(): Boolean = isEnabled && !loading && super.performClick()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        if (who == spinnerDrawable) {
            // Posts ahead of the requested time by one 60 fps frame: 1000/60 is 16 in integer
            // maths, so a frame due in 50 ms is posted after 34 ms.
            postOnAnimationDelayed(what, `when` - SystemClock.uptimeMillis() - 1000 / 60)
            return
        }
        super.scheduleDrawable(who, what, `when`)
    }

    /**
     * Repeated values are ignored. When detached, only the flag changes, and onAttachedToWindow
     * starts the spinner later.
     */
    fun setLoading(isLoading: Boolean) {
        if (loading == isLoading) return
        loading = isLoading
        isClickable = !isLoading
        if (isAttachedToWindow) {
            when (isLoading) {
                true -> spinnerDrawable.start()
                else -> spinnerDrawable.stop()
            }
        }
        invalidate()
    }

    /**
     * Keeps the spinner stroke in the text's default colour and redraws only when that colour
     * differs.
     */
    override fun setTextColor(color: ColorStateList?) {
        super.setTextColor(color)
        // The superclass constructor can call this before the spinner exists
        spinnerDrawable?.run {
            val defaultColor = textColors.defaultColor
            if (defaultColor != strokePaint.color) {
                strokePaint.color = defaultColor
                invalidateSelf()
            }
        }
    }

    /**
     * Removes the runnable posted by scheduleDrawable for the spinner.
     */
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        if (who == spinnerDrawable) {
            removeCallbacks(what)
            return
        }
        super.unscheduleDrawable(who, what)
    }
}
