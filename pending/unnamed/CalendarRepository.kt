/*
 * Wraps each repository operation in a block object and hands it to ApiTaskRunner. Suspend
 * operations go through await, the fire-and-forget ones through launch, and the ...Blocking ones
 * through dispatch with an explicit coroutine context, casting the result to Boolean or String?.
 * The suspend authenticate, checkState, checkStatus and resolveSignature only forward the current
 * coroutineContext to their blocking counterparts. Each block receives this repository, which
 * gives it access to the five injected collaborators. A private helper trims a set of signature
 * keys by comparing local and remote values through resolveSignature, and the companion exposes
 * one lazily created shared instance.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class CalendarRepository(
    val apiCore: InMobileOrchestrator,
    val network: MultipartUploadClient,
    val networking: BiometricHelper,
    val payloads: ApiRequests,
    val stateManager: BookingUrlsRepository
) {

    fun authenticateBlocking(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        context: CoroutineContext,
        callback: AuthenticationCallback
    ) {
        ApiTaskRunner.dispatch(16102, 5020, context, AuthenticateBlock(this, activity, callback, null))
    }

    suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: AuthenticationCallback
    ) {
        authenticateBlocking(activity, promptInfo, coroutineContext, callback)
    }

    suspend fun sendEvent(eventType: EventType) =
        ApiTaskRunner.await(5017, SendEventBlock(this, eventType, null))

    fun sendEventAsync(eventType: EventType, callback: ResultCallback) {
        ApiTaskRunner.launch(5018, SendEventAsyncBlock(this, eventType, null))
    }

    /**
     * The cast is unchecked, so a null or non-Boolean result throws here instead of reading as
     * false.
     */
    fun checkStateBlocking(context: CoroutineContext): Boolean =
        ApiTaskRunner.dispatch(16102, 5019, context, CheckStateBlock(this, null)) as Boolean

    suspend fun checkState(): Boolean = checkStateBlocking(coroutineContext)

    fun checkStatusBlocking(context: CoroutineContext): Boolean =
        ApiTaskRunner.dispatch(16102, 5009, context, CheckStatusBlock(this, null)) as Boolean

    suspend fun checkStatus(): Boolean = checkStatusBlocking(coroutineContext)

    /**
     * SubmitBlock receives second before first, so keep that argument order if the parameters
     * change.
     */
    suspend fun submit(first: String, second: String) =
        ApiTaskRunner.await(5012, SubmitBlock(this, second, first, null))

    suspend fun updateSelections(selections: Collection<String>, limit: Int? = null) =
        ApiTaskRunner.await(5011, UpdateSelectionsBlock(selections, this, limit, null))

    /**
     * The cast is to a nullable type, so a null result passes through; fetchSelections treats a
     * null local value as never matching.
     */
    fun resolveSignatureBlocking(listType: String, context: CoroutineContext): String? =
        ApiTaskRunner.dispatch(16102, 5010, context, ResolveSignatureBlock(this, listType, null)) as String?

    suspend fun resolveSignature(listType: String): String? =
        resolveSignatureBlocking(listType, coroutineContext)

    suspend fun sync() = ApiTaskRunner.await(5015, SyncBlock(this, null))

    fun syncAsync(callback: ResultCallback) {
        ApiTaskRunner.launch(5016, SyncAsyncBlock(this, null))
    }

    suspend fun fetchConfigInternal(
        tags: Map<String, String>? = null,
        force: Boolean = false,
        source: String? = null
    ) = ApiTaskRunner.await(5003, FetchConfigBlock(this, tags, force, source, null))

    @JvmOverloads
    fun fetchConfig(
        tags: Map<String, String>? = null,
        callback: ResultCallback
    ) {
        ApiTaskRunner.launch(5004, FetchConfigAsyncBlock(this, tags, null))
    }

    suspend fun setOption(enabled: Boolean = false) =
        ApiTaskRunner.await(5013, SetOptionBlock(this, enabled, null))

    @JvmOverloads
    fun setOptionAsync(enabled: Boolean = false, callback: ResultCallback) {
        ApiTaskRunner.launch(5014, SetOptionAsyncBlock(this, enabled, null))
    }

    suspend fun sendList(
        name: String? = null,
        attributes: Map<String, String>? = null,
        items: List<String>
    ) = ApiTaskRunner.await(5021, SendListBlock(this, name, items, attributes, null))

    /**
     * RefreshAllBlock takes userId as its first argument, ahead of the repository, unlike the
     * other blocks.
     */
    suspend fun refreshAll(
        tags: Collection<String>? = null,
        attributes: Map<String, String>? = null,
        userId: String? = null,
        eventListeners: Map<String, String>? = null,
        params: EventType? = null
    ) = ApiTaskRunner.await(
        5007,
        RefreshAllBlock(userId, this, tags, attributes, eventListeners, params, null)
    )

    @JvmOverloads
    fun refresh(
        tags: List<String>? = null,
        attributes: Map<String, String>? = null,
        userId: String? = null,
        eventListeners: Map<String, String>? = null,
        params: EventType? = null,
        callback: ResultCallback
    ) {
        ApiTaskRunner.launch(5008, RefreshBlock(this, tags, attributes, userId, eventListeners, params, null))
    }

    suspend fun reset() {
        ApiTaskRunner.await(5005, ResetBlock(this, null))
    }

    fun resetAsync(callback: ResultCallback) {
        ApiTaskRunner.launch(5006, ResetAsyncBlock(this, null))
    }

    /**
     * Drops each signature key whose local value already matches its remote counterpart.
     * The keys are returned unchanged when the state manager accepts the given [limit].
     */
    private suspend fun fetchSelections(
        collection: Collection<String>,
        limit: Int? = null
    ): Set<String> {
        // Copying into a mutable set leaves the caller's collection untouched and collapses
        // duplicates, so ["MW_SIG", "MW_SIG", "ROOT_SIG"] becomes a set of two keys.
        val config = collection.toMutableSet()
        // A null, zero or negative limit skips the state manager entirely and goes straight to the
        // signature comparisons.
        if (limit != null && limit > 0) {
            if (stateManager.dispatch(113865, limit) as Boolean) {
                return config
            }
        }
        // If resolveSignature returns "abc" for both MW_SIG and REMOTE_MW_SIG, the key is dropped;
        // if both return null, it stays.
        if (config.contains("MW_SIG")) {
            val local = resolveSignature("MW_SIG")
            val remote = resolveSignature("REMOTE_MW_SIG")
            if (local != null && local == remote) {
                config.remove("MW_SIG")
            }
        }
        if (config.contains("ROOT_SIG")) {
            val local = resolveSignature("ROOT_SIG")
            val remote = resolveSignature("REMOTE_ROOT_SIG")
            if (local != null && remote == local) {
                config.remove("ROOT_SIG")
            }
        }
        // Returning early here avoids two more resolveSignature dispatches when LOG_CONFIG was not
        // requested.
        if (!config.contains("LOG_CONFIG")) {
            return config
        }
        val local = resolveSignature("LOG_CONFIG")
        val remote = resolveSignature("REMOTE_LOG_CONFIG")
        // The null check is on remote rather than local, but equality is still required, so two
        // nulls keep LOG_CONFIG just as in the checks above.
        if (remote != null && remote == local) {
            config.remove("LOG_CONFIG")
        }
        return config
    }

    companion object {
        /**
         * InstanceFactory.INSTANCE is the initializer; lazy's default synchronized mode runs it
         * once, and every later read returns the same repository.
         */
        @JvmStatic
        val instance: CalendarRepository by lazy(InstanceFactory.INSTANCE)
    }
}
