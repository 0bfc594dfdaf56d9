/*
 * Banner content: variant, texts, an optional CTA label with its click handler, and test ids for
 * the banner and each text element.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class NextBestActionBannerData(
    val variant: NextBestActionBannerVariant,
    val title: UiText.StringResource,
    val subtitle: UiText,
    val ctaTitle: UiText.StringResource?,
    val onCtaClick: () -> Unit,
    val testId: String,
    val titleTestId: String,
    val subtitleTestId: String,
    val ctaTestId: String,
)
