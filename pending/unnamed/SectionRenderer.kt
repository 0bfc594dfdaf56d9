/*
 * Draws two kinds of Compose content behind one three-argument function, picked by variant.
 * Variant 0 provides a muted label text style around PageBreakBody. Variant 1 shows leading text,
 * a separator and trailing text, then animates ColoredContent in and out with visible. Both take
 * the composer from the second argument and change flags from the third, and both return Unit.
 */
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class SectionRenderer private constructor(
	private val variant: Int,
	private val first: Any?,
	private val color: Long,
	private val second: Any?,
	private val visible: Boolean,
) : (Any?, Any?, Any?) -> Any? {

	constructor(first: String, color: Long, second: String, visible: Boolean) :
		this(1, first, color, second, visible)

	/**
	 * The content lambda is stored in first and index in second. This gives variant 0 the same
	 * fields that variant 1 uses for its strings.
	 */
	constructor(content: Function2<Any?, Any?, Any?>, visible: Boolean, color: Long, index: Int?) :
		this(0, content, color, index, visible)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
		when (variant) {
			0 -> {
				val content = first as Function2<Any?, Any?, Any?>
				val index = second as Int?
				val composer = o1 as Composer
				val changed = o2 as Int
				// The body is skipped only when the masked flags equal 16 and the composer is
				// skipping. For example, changed 16 on a skipping composer goes straight to
				// skipToGroupEnd.
				if (((changed and 0x11) != 16 || !composer.skipping)) {
					val style = AppTypography.current(composer).label.copy(
						color = Color(ColorAlpha.withAlpha(1.0F, AppTheme.colors(composer).text.muted).toULong()),
					)
					LocalProviders.provide(
						TextStyleLocal.key.provides(style),
						composableLambda(composer, 1418519648, true, PageBreakBody(content, visible, color, index)),
						composer,
						56,
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val leading = first as String
				val trailing = second as String
				val scope = o as LayoutScope
				val composer = o1 as Composer
				val changed = o2 as Int
				// When changed has neither bit 2 nor bit 4 set, the scope's state is unknown. The
				// composer is then asked whether the scope changed: 4 if it did, 2 if not. For
				// example, changed 0 with an unchanged scope gives flags 2.
				val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
				if (((flags and 0x13) != 18 || !composer.skipping)) {
					TextViews.show(leading, null, color, composer, 0)
					TextViews.show(Strings.resolve(composer, R.string.smi_misc_separator), null, color, composer, 0)
					TextViews.show(trailing, null, color, composer, 0)
					// tween(500, 1000) fades in over 500 ms after a 1000 ms delay.
					val enter: EnterSpec = Transitions.fadeIn(androidx.compose.animation.core.tween<Float>(500, 1000), 0.0F, 2)
					val exit: ExitSpec = ExitSpec.none
					val body: ComposableLambda = composableLambda(composer, 37321668, true, ColoredContent(color, 0))
					// Only the scope's change bits (mask 0xe) are passed on, combined with the
					// fixed 0x180000.
					Visibility.animated(scope, visible, null, enter, exit, null, body, composer, (flags and 0xe) or 0x180000)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
