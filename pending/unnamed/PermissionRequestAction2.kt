/*
 * Holds a fixed list of Android permission names and registers with the base evaluator under a
 * name taken from StringTable. Evaluation runs PermissionsLoadCoroutine through the recorder.
 */
package unnamed

import android.Manifest
import android.content.Context
import kotlin.collections.mutableListOf

internal class PermissionRequestAction2(
    private val appContext: Context,
    evaluator: ConstraintResolver
) : AbstractLogIdEvaluator(StringTable.lookup(82809), evaluator) {
    /**
     * Always returns UnconstrainedValue, so no per-evaluation context is built.
     */
    override fun createEvaluationContext(): ResultSummary? {
        return UnconstrainedValue
    }

    /**
     * The coroutine receives this evaluator as its first argument and null as its second.
     */
    override suspend fun evaluate(recorder: ScriptRecorder) {
        recorder.execute(PermissionsLoadCoroutine(this, null))
    }
    /**
     * The list is mutable so that init can append to it. It holds plain strings, including one
     * name that is not a Manifest constant.
     */
    private val permissions = mutableListOf<String>(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.INTERNET,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.GET_ACCOUNTS,
        Manifest.permission.GET_PACKAGE_SIZE,
        Manifest.permission.GET_TASKS,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_SMS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.QUERY_ALL_PACKAGES,
        "com.google.android.providers.gsf.permission.READ_GSERVICES"
    )

    /**
     * This block runs after the list initializer above because initializers run in declaration
     * order. If it were moved above the property, permissions would be null here.
     */
    init {
        permissions.add("android.permission.USE_FINGERPRINT")
    }
}
