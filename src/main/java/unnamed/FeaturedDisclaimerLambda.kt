/*
 * Opens an info drawer on the PdpViewModel whose title and text are the featured-reviews
 * disclaimer, passed as string resources rather than resolved strings.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

internal suspend fun PdpViewModel.featuredDisclaimerLambda() {
    val drawerData = PdpDrawerData.InfoDrawerData(
        UiText.StringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_title),
        UiText.StringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_text),
    )
    openDrawer(drawerData)
}
