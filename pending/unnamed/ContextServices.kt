/*
 * Exposes SDK operations in pairs. Each suspending form builds a task from its arguments, hands it
 * with an integer code to runSdkCall and returns the result. Each callback form builds a matching
 * task and passes it to launchSdkCall, or to dispatchSdkCall along with the callback. Dependencies
 * are held as lazyInject delegates and read through the get accessors, so the object holds no
 * other state.
 */
package unnamed

import android.content.Context
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope

object ContextServices {

    /**
     * Each Lazy resolves its dependency on the first read of value, not when the object is
     * initialized.
     */
    val scopeLazy = lazyInject<CoroutineScope>()
    val serverKeysDeserializerLazy = lazyInject<ServerKeysDeserializer>()
    val contextLazy = lazyInject<Context>()
    /**
     * Same as its neighbours; the type argument to lazyInject is inferred from the declared
     * Lazy<ApiRepository> type.
     */
    val apiRepositoryLazy: Lazy<ApiRepository> = this.lazyInject()
    val uploadClientLazy = lazyInject<MultipartUploadClient>()
    val orchestratorLazy = lazyInject<InMobileOrchestrator>()

    suspend fun sendLogs(
        tag: String? = null,
        logSelectionList: List<Any?> = emptyList(),
        extras: Map<String, Any?>? = null
    ): Any? {
        // With the defaults, the task carries no tag, an empty selection list and no extras; the
        // trailing null is always passed.
        return runSdkCall(3020, SendLogsTask(tag, logSelectionList, extras, null))
    }

    // The callback type is not available, so only null can ever be passed here.
    @JvmOverloads
    fun sendLogs(
        tag: String? = null,
        logSelectionList: List<Any?> = emptyList(),
        extras: Map<String, Any?>? = null,
        callback: Nothing
    ) {
        launchSdkCall(3021, SendLogsCallbackTask(tag, logSelectionList, extras, null))
    }

    suspend fun submitData(
        context: Context,
        id: String? = null,
        params: Map<String, Any?>? = null,
        entries: List<Any?>? = null
    ): Any? {
        // The task takes entries before params, the reverse of this method's parameter order.
        return runSdkCall(3006, SubmitDataTask(context, id, entries, params, null))
    }

    suspend fun submitEvent(
        context: Context,
        id: String? = null,
        params: Map<String, Any?>? = null
    ): Any? {
        return runSdkCall(3005, SubmitEventTask(context, id, params, null))
    }

    @JvmOverloads
    fun submitData(
        context: Context,
        id: String? = null,
        params: Map<String, Any?>? = null,
        entries: List<Any?>? = null,
        callback: Nothing
    ) {
        // Unlike the suspend form, this call takes two codes and also passes the callback itself
        // to dispatchSdkCall.
        dispatchSdkCall(32205, 3003, callback, SubmitDataCallbackTask(context, id, entries, params, null))
    }

    @JvmOverloads
    suspend fun prepare(context: Context, extra: Nothing? = null) {
        // The value from runSdkCall is dropped, so this form returns Unit.
        runSdkCall(3010, PrepareTask(context, null))
    }

    @JvmOverloads
    fun prepare(context: Context, extra: Nothing? = null, callback: Nothing) {
        dispatchSdkCall(32205, 3011, callback, PrepareCallbackTask(context, null))
    }

    suspend fun refresh(context: Context, extra: Nothing? = null): Any? {
        return runSdkCall(3002, RefreshTask(context, null))
    }

    @JvmOverloads
    fun refresh(context: Context, extra: Nothing? = null, callback: Nothing) {
        dispatchSdkCall(32205, 3001, callback, RefreshCallbackTask(context, null))
    }

    suspend fun loadServerConfig(context: Context, extra: Nothing?): ServerConfig {
        // wrapContext runs before the dispatch, and its return value is not used.
        context.wrapContext()
        // The config comes from the deserializer's dispatch keyed by a code; also hands it to the
        // log sender and returns it unchanged.
        return getServerKeysDeserializer().dispatch<ServerConfig>(
            77053, context
        ).also { s ->
            ApiRepository.logSender.sendLog(
                s, context, null
            )
        }
    }

    /**
     * Each getter reads the Lazy, so the first call to any of them triggers injection of that
     * dependency.
     */
    fun getOrchestrator(): InMobileOrchestrator {
        return orchestratorLazy.value
    }

    fun getContext(): Context {
        return contextLazy.value
    }

    fun getApiRepository(): ApiRepository {
        return apiRepositoryLazy.value
    }

    fun getServerKeysDeserializer(): ServerKeysDeserializer {
        return serverKeysDeserializerLazy.value
    }

    fun getUploadClient(): MultipartUploadClient {
        return uploadClientLazy.value
    }

    fun getScope(): CoroutineScope {
        return scopeLazy.value
    }
}
