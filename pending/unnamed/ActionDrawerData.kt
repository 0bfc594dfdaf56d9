/*
 * Immutable data for one action-drawer entry: its type, main text, optional subtext and icon text,
 * and tap callback.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ActionDrawerData(
    override val type: ActionDrawerType,
    val text: UiText,
    val subtext: UiText?,
    val onCtaClick: () -> Unit,
    val iconText: UiText.DynamicString?
) : ComposeHelpers3()
