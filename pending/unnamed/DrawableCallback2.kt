/*
 * Handles a Drawable's invalidate and scheduling callbacks, choosing the path by kind. Kind 0
 * passes all three calls to the target as a DrawableOwner. Any other kind treats the target as
 * rp6: on invalidation it bumps the value of h and republishes i, and it posts or removes
 * runnables on the Handler held in sp6.a.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.ui.geometry.Size

class DrawableCallback2(val target: Any, val kind: Int) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
      when (kind) {
        0 -> (target as DrawableOwner).invalidateSelf()
        else -> {
          (target as rp6).let { painter ->
              painter.h.value = painter.h.value + 1

              // use the drawable's intrinsic size if it has one, otherwise an unspecified size
              val width = painter.g.intrinsicWidth
              val height = painter.g.intrinsicHeight
              // Both dimensions must be non-negative, or the unspecified value is used: 48x32
              // packs Size(48f, 32f), while 48x-1 falls to the else branch.
              val intrinsicSize = if (width >= 0 && height >= 0) {
                  Size(width.toFloat(), height.toFloat()).packedValue
              } else {
                  9205357640488583168L
              }

              painter.i.value = euh(intrinsicSize)
          }
        }
      }
    }

    /**
     * The when time goes straight to scheduleSelf or Handler.postAtTime, so it must use the
     * uptimeMillis clock.
     */
    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
      when (kind) {
        0 -> (target as DrawableOwner).scheduleSelf(what, `when`)
        else -> (sp6.a.value as Handler).postAtTime(what, `when`)
      }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
      when (kind) {
        0 -> (target as DrawableOwner).unscheduleSelf(what)
        else -> (sp6.a.value as Handler).removeCallbacks(what)
      }
    }
}
