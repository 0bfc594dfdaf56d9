package unnamed

/**
 * Suspend block run for [owner]. Variant 0 sends [ProfileEvent.Requested]; any other variant
 * clears the flag in the UI state first and then sends [ProfileEvent.Cleared].
 */
class StateUpdateLambda3(
    val owner: PersonalInfoViewModel6,
    val variant: Int,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> owner.mutableState.send(ProfileEvent.Requested)
            else -> {
                // The cast throws if the state holds another type.
                val updated = ProfileUiState.copyOf(owner.uiState.value as ProfileUiState, false, null, 5)
                // The state is changed before Cleared is sent, so it is already updated when the
                // event goes out.
                owner.uiState.value = updated
                owner.mutableState.send(ProfileEvent.Cleared)
            }
        }
    }
}
