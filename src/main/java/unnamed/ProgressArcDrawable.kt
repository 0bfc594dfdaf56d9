/*
 * Strokes an arc with round caps in an Android Drawable, between the public startAngle and
 * sweepAngle values. The arc is drawn inside the bounds, inset by half the stroke width. start
 * attaches an AnimatorUpdateHandler to a linear 0-to-1 animator that repeats forever, then starts
 * it. stop cancels the animator, removes its listeners and redraws. The running flag makes a
 * repeated start or stop do nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class ProgressArcDrawable(color: Int) : Drawable(), Animatable {
    /**
     * A stroke width of 0 draws a hairline. The inset computed in onBoundsChange uses the width at
     * that moment, so changing strokeWidth later needs the bounds set again.
     */
    val strokePaint = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        strokeWidth = 0f
    }

    private val animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            // Each cycle from 0 to 1 lasts 2000 ms and then restarts.
            duration = 2000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

    var startAngle: Float = 0f
    var sweepAngle: Float = 0f

    private var running = false
    var rotation: Float = 0f
    private val arcBounds = RectF()
    var drawEnabled = true

    override fun draw(canvas: Canvas) {
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun isRunning(): Boolean = running

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // For example, bounds 0,0,100,100 with a stroke width of 8 give arcBounds 4,4,96,96, which
        // keeps the whole stroke inside the bounds.
        arcBounds.left = bounds.left.toFloat() + strokePaint.strokeWidth / 2
        arcBounds.right = bounds.right.toFloat() - strokePaint.strokeWidth / 2
        arcBounds.top = bounds.top.toFloat() + strokePaint.strokeWidth / 2
        arcBounds.bottom = bounds.bottom.toFloat() - strokePaint.strokeWidth / 2
    }

    override fun setAlpha(alpha: Int) {
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        strokePaint.colorFilter = colorFilter
    }

    override fun start() {
        if (running) return

        // A new listener is added on every start. stop removes all listeners, so a stop followed
        // by a start leaves only one.
        animator.addUpdateListener(AnimatorUpdateHandler(this, 4))

        animator.start()
        running = true
    }

    override fun stop() {
        if (!running) return

        running = false
        animator.cancel()
        animator.removeAllUpdateListeners()
        // Redraws once so the drawable shows the state it holds after the animation stops.
        invalidateSelf()
    }
}
