package unnamed

import android.view.View

object ViewVisibility {

    @JvmField
    val defaultImpl = DefaultViewHelper()

    /**
     * This is null when reflective construction throws. defaultImpl is always set.
     */
    @JvmField
    val reflectedImpl: ViewHelper? = try {
        ViewHelperImpl::class.java.getDeclaredConstructor().newInstance() as ViewHelper
    } catch (e: Exception) {
        null
    }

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
