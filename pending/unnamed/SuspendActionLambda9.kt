package unnamed

/**
 * Suspend block run for [owner]. Variant 0 runs [TourOptionsOwnerState.performAction];
 * any other variant animates the sheet to [SheetPosition.Collapsed].
 */
class SuspendActionLambda9(
	val owner: TourOptionsOwnerState,
	val variant: Int,
) : suspend (LaunchScope) -> Unit {
	override suspend fun invoke(scope: LaunchScope) {
		// variant is fixed when the block is built, so each instance always runs the same action.
		when (variant) {
			0 -> owner.performAction()
			else -> SheetAnimations.animateTo(owner.sheetState, SheetPosition.Collapsed)
		}
	}
}
