package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Initializes the Maps SDK once and exposes the initialization state.
 *
 * Main-safe: doesn't block the calling coroutine apart from a suspend point when waiting for a
 * Mutex lock.
 *
 */
internal class MapsInitializer2() {
    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    private val _stateFlow: MutableState<MapsInitState> = mutableStateOf(MapsInitState.UNINITIALIZED)

    val stateFlow: State<MapsInitState> = _stateFlow

    private val initializer = Mutex()
    val mapsSdkVersion = "gmp_git_androidmapscompose_v7.0.0"
    /**
     * Initializes only once, based on whether the state is UNINITIALIZED or not.
     * A missing manifest value is stored as FAILURE; any other error resets the state to
     * UNINITIALIZED so that a later call can try again.
     * Once initialization has started or succeeded, future calls to this method do no work.
     *
     * This method is main-safe.
     *
     * @throws GooglePlayServicesMissingManifestValueException This will have FAILURE state
     */
    suspend fun initialize(context: Context) {
        try {
            // No-op if initialization is in progress, or succeeded in the past.
            if (_stateFlow.value == MapsInitState.INITIALIZING
                || _stateFlow.value == MapsInitState.SUCCESS
            ) {
                return
            }

            // The mutex lets only one caller move the state from UNINITIALIZED to
            // INITIALIZING; concurrent callers suspend here and then return without work.
            initializer.withLock {
                // Initialization was performed while this coroutine waited to enter the Mutex;
                // no-op rather than re-initialize.
                if (_stateFlow.value != MapsInitState.UNINITIALIZED) {
                    return
                } else {
                    // The state is set while the lock is held, so any caller that gets the lock
                    // later sees INITIALIZING and returns.
                    _stateFlow.value = MapsInitState.INITIALIZING
                }
            }
            // Both the SDK call and its completion callback run on the main dispatcher. The state
            // stays INITIALIZING until the callback sets SUCCESS, so later callers return early
            // even while the SDK is still working.
            withContext(mainDispatcher) {
                MapsInitializer.initialize(
                        context.applicationContext,
                        MapsInitializer.Renderer.LATEST
                ) {
                    _stateFlow.value = MapsInitState.SUCCESS
                }
            }
        } catch (e: GooglePlayServicesMissingManifestValueException) {
            // A missing manifest value is kept as a failure instead of being reset.
            _stateFlow.value = MapsInitState.FAILURE
            throw e
        } catch (e: Exception) {
            // Other errors reset the state so a later call can retry. The exception still reaches
            // the caller.
            _stateFlow.value = MapsInitState.UNINITIALIZED
            throw e
        }
    }
}
