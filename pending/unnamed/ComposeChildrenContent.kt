/*
 * Serves as a two-argument callback chosen by variant. Variant 0 passes the list and an int
 * argument to DispatchRunnable3 and runs it on AppContext's executor. Any other variant composes
 * each list entry as child content inside its own reusable layout node. The first argument is used
 * only by the composing branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class ComposeChildrenContent(
	val items: List<*>,
	val variant: Int
) : Function2<Any?, Any?, Unit>
{
	override fun invoke(p1: Any?, p2: Any?) {
		when (variant) {
			0 -> {
				// Hands the list to a background task; failures are ignored.
				val task = DispatchRunnable3(6, p2 as Int, items)
				try {
					AppContext.executor().execute(task)
				} catch (ignored: Exception) {
				}
			}
			else -> {
				val composer = p1 as Composer
				val changed = (p2 as Number).toInt()
				val composerImpl = composer as Composer
				// If the low two bits of changed equal 2 and the composer is skipping, nothing is
				// emitted and the group is skipped. Otherwise every child is emitted again.
				if (((changed and 3) != 2 || !composerImpl.skipping)) {
					// Emits each child inside its own layout node.
					for (child in items) {
						val content = child as Function2<Any?, Any?, Any?>
						val compoundHash = composerImpl.compoundKeyHash
						val emitCtor = ComposeNodeSetters.c
						composerImpl.startReusableNode()
						// While inserting, a new node is created from ComposeNodeSetters.c.
						// Otherwise the existing node at this position is reused.
						if (composerImpl.inserting) composerImpl.createNode(emitCtor) else composerImpl.useNode()
						ShelfComposables.applyIfInserting(composerImpl, compoundHash, ComposeNodeSetters.g)
						// Each child is invoked with changed set to 0.
						content.invoke(composerImpl, 0)
						composerImpl.endNode()
					}
				} else {
					composerImpl.skipToGroupEnd()
				}
			}
		}
	}
}
