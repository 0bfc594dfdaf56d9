package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * What the review list shows over its reviews (ReviewListViewData.drawerData): an info drawer (InfoDrawerData2) or a
 * toast. R8 merged this base into CursorUtil, whose other roles' abstract members these classes don't have.
 */
abstract class ReviewDrawerData {
    abstract val title: UiText
}

enum class ToastIcon {
    SUCCESS,
    ERROR,
}

/** A toast with a title, a message and an icon saying whether the action worked. */
data class ToastData(
    override val title: UiText,
    val message: UiText,
    val icon: ToastIcon,
) : ReviewDrawerData()
