// Library copy of Accompanist's DrawablePainter (a Drawable drawn as a Compose Painter: intrinsic size, alpha, colour filter, layout direction, an invalidation tick, Animatable started while remembered); no app code constructs it (only DeferredAction3's lazy-callback case of this copy names it), out of the build: the build uses the library itself (com.google.accompanist.drawablepainter.DrawablePainter).
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.ui.graphics.Canvas
import kotlin.math.roundToInt

class DrawablePainter(
	val drawable: Drawable,
) : ImagePainter(), CompletableObserver {
	val dirtyInvalidateTick: MutableValueHolder = androidx.compose.runtime.d.k(0)

	init {
		DrawablePainterSupport.mainThreadHandler
	}

	/**
	 * A negative intrinsic width or height, as drawables without a natural size report, leaves the
	 * size unspecified.
	 */
	val alteredShape: MutableValueHolder = androidx.compose.runtime.d.k(
		PackedSize(
			if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
				SizeMath.packSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
			} else {
				// Packed "unspecified" size
				9205357640488583168L
			},
		),
	)
	val callbackLazy: Lazy<Any?> = lazy(DeferredAction3(this, 29))

	init {
		if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
			// Start with the natural bounds when they are known. drawIntoScope resizes them to the
			// draw size.
			drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
		}
	}

	override fun start2() {
		// The callback is attached only while started and is cleared in stop2, which also runs
		// when the painter is abandoned.
		drawable.callback = callbackLazy.value as Drawable.Callback
		drawable.setVisible(true, true)
		if (drawable is Animatable) {
			drawable.start()
		}
	}

	override fun onAbandoned() {
		stop2()
	}

	override fun stop2() {
		if (drawable is Animatable) {
			drawable.stop()
		}
		drawable.setVisible(false, false)
		drawable.callback = null
	}

	override fun setAlpha(alpha: Float): Boolean {
		// Maps 0..1 to 0..255 with clamping, so 0.5 gives 128.
		drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
		return true
	}

	override fun setColorFilter(colorFilter: PainterColorFilter?): Boolean {
		drawable.colorFilter = colorFilter?.platformFilter
		return true
	}

	override fun setLayoutDirection(layoutDirection: LayoutDirection) {
		drawable.setLayoutDirection(
			when (layoutDirection) {
				LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
				LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
			}
		)
	}

	override fun getIntrinsicSize(): Long = (alteredShape.value as PackedSize).packedValue

	override fun drawIntoScope(scope: DrawScope) {
		val canvas: Canvas = scope.drawContext.canvas
		// Reading the tick makes the draw observe invalidations
		(dirtyInvalidateTick.value as Number).toInt()
		try {
			canvas.save()
			// Below API 31, AnimatedImageDrawable is scaled through the canvas instead of resized
			// through its bounds. Example: a draw size of 200x100 with an intrinsic size of 100x50
			// scales by 2 on both axes.
			if (Build.VERSION.SDK_INT < 31 && drawable is AnimatedImageDrawable) {
				canvas.scale(
					PackedSize.width(scope.size) / PackedSize.width(getIntrinsicSize()),
					PackedSize.height(scope.size) / PackedSize.height(getIntrinsicSize()),
				)
			} else {
				drawable.setBounds(
					0,
					0,
					PackedSize.width(scope.size).roundToInt(),
					PackedSize.height(scope.size).roundToInt(),
				)
			}
			NativeCanvasHolder.emptyCanvas
			drawable.draw((canvas as AndroidCanvasWrapper).nativeCanvas)
		} finally {
			// Restore runs even if drawing throws, so every save is paired with a restore.
			canvas.restore()
		}
	}
}
