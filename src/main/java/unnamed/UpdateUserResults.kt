package unnamed

import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The profile update's answer as UserRepository.updateUser reports it: a call that fails (the
 * error mapper's rejection, a network failure) becomes one UNKNOWN error, as updateUser reports a
 * signed-out user and an answer without data.
 */
fun Flow<UpdateUserResponse>.asApiResult(): Flow<UpdateUserResponse> = catch { e ->
    if (e is CancellationException) throw e
    emit(UpdateUserResponse(null, listOf(UpdateUserResponse.Error.UNKNOWN)))
}
