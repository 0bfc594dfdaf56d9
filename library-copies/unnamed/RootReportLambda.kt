// Library copy of the InMobile device-security SDK's root-detection report (root status from its ArchiveSource, COMPROMISED / DECRYPTION_FAILURE on failure, then the root status code, reason, sdk, root and sigfile versions and root list recorded; the SDK's Koin definitions build that source); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RootReportLambda(
    val advancedRootDetectionEnabled: Boolean,
    val loader: ArchiveSource,
    val shouldMutePermissionsValidation: Boolean
) : suspend (Repository) -> Unit {

    /**
     * Runs one root check, then writes six repository entries that all read the same result.
     */
    override suspend fun invoke(repository: Repository) {
        // runCatching also catches a failed RootStatus cast and cancellation, and both take the
        // fallback path below.
        var result: Result<RootStatus> = runCatching {
            (if (advancedRootDetectionEnabled) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    loader.dispatch(106951, shouldMutePermissionsValidation, continuation)
                }
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    loader.dispatch(32202, shouldMutePermissionsValidation, continuation)
                }
            }) as RootStatus
        }
        // When the check fails, a compromised status is reported instead.
        if (result.exceptionOrNull() != null) {
            // The fallback is built from the loader's default codes, so the repository always
            // receives a status, never the failure.
            val rootStatus = RootStatus(loader.defaultCode(), loader.defaultCode(), loader.dispatch(20704) as String)
            rootStatus.dispatch(16113, "COMPROMISED")
            rootStatus.dispatch(16112, "DECRYPTION_FAILURE")
            rootStatus.dispatch(27611, emptyList<Any?>())
            result = Result.success(rootStatus)
        }
        // result is always a success by this point.
        Repository.putValue(repository, "root_status_code", null, null, RootStatusCodeLambda(result, null), 30)
        Repository.putValue(repository, "root_status_reason_code", null, null, RootReasonCodeLambda(result, null), 30)
        Repository.putValue(repository, "sdk_version", null, null, SdkVersionLambda(result, null), 30)
        Repository.putValue(repository, "root_version", null, null, RootVersionLambda(result, null), 30)
        Repository.putValue(repository, "sigfile_version", null, null, SigfileVersionLambda(result, null), 30)
        Repository.putList(repository, "root_list", null, RootListLambda(result, null), 30)
    }
}
