package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * The old personal-info screen's profile load (kind 1), launched in PersonalInfoViewModel's scope
 * when the screen is shown to a signed-in user: the user's profile from the network becomes the
 * loaded state; a failed or empty load goes to the view model's onError.
 */
class PersonalInfoLoadLambda(
    val viewModel: PersonalInfoViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> load()
            else -> error("PersonalInfoLoadLambda kind $kind")
        }
    }

    private suspend fun load() {
        val repository = viewModel.userUseCase.delegate as UserRepository
        val user = try {
            (repository.fetchProfile(NetworkOnlyRequest(Unit)).firstOrNull() as? CachingResult.Success)?.getData()?.user
        } catch (error: Exception) {
            viewModel.onError(error)
            return
        }
        if (user == null) {
            viewModel.onError(null)
        } else {
            viewModel.state.setValue(PersonalInfoLoaded(PersonalInfo.from(user)))
        }
    }
}
