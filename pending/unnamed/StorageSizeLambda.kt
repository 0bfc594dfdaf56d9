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
