package unnamed

import android.view.View

object ViewVisibility {

    // show/hide/hideView/setViewVisible: the view-visibility helpers ByteCodec's companion holds,
    // under the names the callers (EventHandlerRef, UiHelpers2) use.
    @JvmStatic
    fun show(view: View) = ByteCodec.showView(view)

    @JvmStatic
    fun hide(view: View) = ByteCodec.hideView(view)

    @JvmStatic
    fun hideView(view: View) = ByteCodec.hideView(view)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = ByteCodec.setViewVisible(view, visible)

    @JvmStatic
    fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}

/**
 * Reads the visibility of this [View] and returns the corresponding [VisibilityState] for it.
 * A fully transparent view that is visible counts as [VisibilityState.INVISIBLE].
 *
 * @return the [VisibilityState] for this [View]
 */
val View.visibilityState: VisibilityState
  get() {
    return if (alpha == 0f && visibility == View.VISIBLE) {
      VisibilityState.INVISIBLE
    } else {
      // Transparency only matters for VISIBLE views; GONE and INVISIBLE map directly.
      visibility.fromVisibilityCode()
    }
  }

/**
 * Maps the three View constants; any other value throws IllegalArgumentException.
 */
fun Int.fromVisibilityCode(): VisibilityState =
    when (this) {
      View.VISIBLE -> VisibilityState.VISIBLE
      View.GONE -> VisibilityState.GONE
      View.INVISIBLE -> VisibilityState.INVISIBLE
      else -> throw IllegalArgumentException("Unknown visibility $this")
    }
