package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/** A bottom sheet's content (FilterReviewsDrawerData is one): each kind gives the title the sheet shows. */
abstract class SheetType {
    abstract fun sheetTitle(): UiText
}
