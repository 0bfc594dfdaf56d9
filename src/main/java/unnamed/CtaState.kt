/*
 * Value object holding one button's style, text, enabled and progress flags, and its click
 * handler.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class CtaState(
	val inProgress: Boolean,
	val enabled: Boolean,
	val onCtaClicked: Function1<Any?, Unit>,
	val style: ButtonStyle2,
	val text: UiText.StringResource,
	val automationId: String?,
)
