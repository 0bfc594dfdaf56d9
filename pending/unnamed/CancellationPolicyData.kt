/*
 * Holds a cancellation policy section's subtitle, its condition lines, and a call-to-action button
 * whose click runs onCtaClick.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class CancellationPolicyData(
    override val type: CancellationPolicyType = CancellationPolicyType.CANCELLATION_POLICY,
    val subtitle: UiText.DynamicString,
    val conditions: List<String>,
    val ctaTitle: UiText.StringResource,
    val onCtaClick: () -> Unit,
) : SectionData()
