package unnamed

import com.velvizo.android.braze.ui.ContentCardAction

/**
 * The product page's event for a tapped Braze content card; the page's event handler hands the
 * action to the Braze view model.
 */
data class ContentCardClicked(
    val action: ContentCardAction?,
) : BottomSheetAction()
