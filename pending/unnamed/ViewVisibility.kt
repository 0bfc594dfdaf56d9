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
