// Library copy of the InMobile device-security SDK's device-info collector for the total size of the volume holding the app's files (context from its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.os.StatFs

/**
 * Acts as a plain suspend () -> Long, so it can be passed wherever a byte-count supplier is
 * expected.
 */
class StorageSizeLambda(
    private val repository: Repository,
    private val checker: SystemPropertyChecker,
) : suspend () -> Long {

    // Total size of the volume holding the app's files, or 0 when it can't be read.
    override suspend fun invoke(): Long =
        runCatching { StatFs(SystemPropertyChecker.getAppContext(checker).filesDir.parent).totalBytes }
            .getOrDefault(0L)
}
