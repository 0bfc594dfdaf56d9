/*
 * Renders a product card in one of three layouts picked by the CardState it is invoked with, as a
 * four-argument function taking a scope, the state, a Composer and a change mask. Each branch
 * wraps a single composable call in its own replaceable group with a distinct key, and every
 * branch receives the stored content and changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * changedFlags is not used as a change mask here: it is forwarded to whichever card is drawn as
 * bypassProductClick.
 */
class AnimatedStateContent(@JvmField val content: ProductListCardData,
@JvmField val changedFlags: Int): Function4<ComposableScope2, CardState, Composer, Int, Unit>
{
	override fun invoke(
		scope: ComposableScope2,
		state: CardState,
		composer: Composer,
		@Suppress("UNUSED_PARAMETER")
		changed: Int,
	)
	{
		val modifier = Modifier
		val composerImpl = composer as Composer
		// Each branch opens and closes its own group. A state matching none of the three still
		// closes its empty group before throwing.
		when(state)
		{
			CardState.Chip -> {
				composerImpl.startReplaceableGroup(-1522533751)
				productChip(
					product = content,
					bypassProductClick = changedFlags,
					modifier = modifier,
					composer = composerImpl,
					changed = 0x180,
				)
				composerImpl.endReplaceGroup()
			}
			
			CardState.Item -> {
				composerImpl.startReplaceableGroup(-1522356090)
				ByteCodec.productShelfItem(
					product = content,
					bypassProductClick = changedFlags,
					modifier = modifier,
					composer = composerImpl,
					changed = 0x180,
				)
				composerImpl.endReplaceGroup()
			}
			
			CardState.Shelf -> {
				composerImpl.startReplaceableGroup(-1522175422)
				ProductShelfComposables.ProductShelf(
					product = content,
					bypassProductClick = changedFlags,
					composer = composerImpl,
					changed = 0x180,
				)
				composerImpl.endReplaceGroup()
			}
			
			else -> {
				composerImpl.startReplaceableGroup(1059263214)
				composerImpl.endReplaceGroup()
				throw NoWhenBranchMatchedException()
			}
		}
	}
}
