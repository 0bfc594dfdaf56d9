// Library copy of the InMobile device-security SDK's custom-log API step (CustomLog checked when enabled, then sent with the log id); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import java.util.UUID

class CustomLogSendLambda2(
    private val customLogEnabled: Boolean,
    private val customLog: Map<*, *>?,
    private val logId: String?,
    private val client: ApiRequests,
    private val logs: Collection<*>,
    private val extras: Map<*, *>,
    private val config: ActionRequest
) : suspend (ScopeHandle) -> Any? {
    override suspend fun invoke(scope: ScopeHandle): Any? {
        // The map is checked only when custom logging is enabled, so a disabled flag lets a null
        // map through.
        if (customLogEnabled && (customLog == null || customLog!!.isEmpty())) throw InvalidParameterException("CustomLog parameter is null or empty")
        val id = logId ?: ""
        // A null or empty id becomes a random UUID, so the task always gets a non-empty id.
        val effectiveId = if (id.length == 0) UUID.randomUUID().toString() else id
        val apiCore = ApiRequests.getApiCore(client)
        return apiCore.runTask(40256, logs, customLog, effectiveId, extras, config)
    }
}
