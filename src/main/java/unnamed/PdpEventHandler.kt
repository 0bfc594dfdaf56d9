/*
 * Handles view events for the product detail page, choosing behaviour by the kind given at
 * construction. Kind 0 tracks a share broadcast, kind 1 tracks the privacy policy screen and shows
 * a message for a resolved URL, and kind 2 opens a disclaimer either as a drawer or through the
 * view model's web flow. Any other kind opens the tour guide drawer with the event text. All
 * tracking, drawers and coroutines go through the shared view model.
 */
package unnamed

import android.content.Intent
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.lifecycle.viewModelScope

class PdpEventHandler(private val viewModel: PdpViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(ev: Any?) {
        when (kind) {
            0 -> {
                // A non-null event that is not an Intent throws here; a null event or another
                // action does nothing.
                val intent = ev as Intent?
                if (intent?.action == "com.velvizo.android.intentfilter.share") {
                    val stringExtra = intent.getStringExtra("share_method")
                    val pdpViewData = viewModel.getPdpData()
                    // The share is tracked only once product data is loaded; a missing
                    // share_method extra leaves the share app null.
                    if (pdpViewData != null) {
                        viewModel.trackingUseCase.trackEvent(
                            ShareProductAnalyticsEvent(
                                ItemType2.PRODUCT,
                                pdpViewData.trackableProduct.id,
                                if (stringExtra != null) stringExtra.toShareApp() else null
                            )
                        )
                    }
                }
            }
            1 -> {
                val str = ev as String?
                viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.PrivacyPolicy)
                if (str != null) {
                    // If the URL cannot be resolved, nothing is shown.
                    val url = DataConverter.resolveWebUrl(str, viewModel.webUrlProvider)
                    if (url != null) {
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            { ShowContactOperatorMessage(viewModel, url).show() }
                        )
                    }
                }
            }
            2 -> {
                // Non-null cast, so a null or differently typed event throws.
                val disclaimerTarget = ev as DisclaimerTarget
                val appConfig = viewModel.appConfig
                val isEnabled = viewModel.featuresUseCase.isEnabled(FeatureFlag2.DisclaimerLinkToWebview)
                // Falls back to the drawer when the flag is off or the URL is blank, e.g. flag on
                // with disclaimerUrl "  " still opens the drawer.
                if (!isEnabled || appConfig.disclaimerUrl.isBlank()) {
                    // Uses the first disclaimer with a matching target; with no match nothing
                    // opens.
                    val disclaimer = appConfig.disclaimers.firstOrNull { it.target == disclaimerTarget }
                    if (disclaimer != null) {
                        viewModel.openDrawer(
                            PdpDrawerData.InfoDrawerData(
                                UiText.DynamicString(disclaimer.title),
                                UiText.DynamicString(disclaimer.text),
                                if (disclaimerTarget == DisclaimerTarget.SORT_RANKING) "pdp_promoted_shelf_bottom_sheet" else ""
                            )
                        )
                    }
                } else {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        { viewModel.showDisclaimer() }
                    )
                }
            }
            else -> {
                // The event is cast to a non-null String, so a null event throws.
                viewModel.openDrawer(
                    PdpDrawerData.InfoDrawerData(
                        UiText.StringResource(R.string.velvizo_pdp_tour_guide_title),
                        UiText.DynamicString(ev as String)
                    )
                )
            }
        }
    }
}
