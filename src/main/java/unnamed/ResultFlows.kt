package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Runs [action] with the value of each successful result the flow emits, and passes every result
 * on (MmbConfirmChangeViewModel's traveller and change requests).
 */
fun <T> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> =
    onEach { result -> if (result.isSuccess) action(result.getOrThrow()) }

/** Runs [action] with the error of each failed result the flow emits, and passes every result on. */
fun <T> Flow<Result<T>>.onFailure(action: suspend (Throwable) -> Unit): Flow<Result<T>> =
    onEach { result -> result.exceptionOrNull()?.let { action(it) } }
