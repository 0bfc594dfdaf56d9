// Library copy of androidx.work Configuration (default executors, job-id range, scheduler limits), out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ExecutorConfig2(builder: ClientBuilder) {
    /**
     * Pool sized by getBackgroundThreadCount, so it holds two to four threads; it is created as
     * soon as an ExecutorConfig2 is built.
     */
    val backgroundExecutor: ExecutorService =
        Executors.newFixedThreadPool(
            getBackgroundThreadCount(),
            WorkThreadFactory(false)
        )
    val taskDispatcher: CoroutineDispatcher2 = Dispatchers2.dispatcher

    /**
     * A second, separate pool of the same size, sharing no threads with backgroundExecutor.
     */
    val callbackExecutor: ExecutorService =
        Executors.newFixedThreadPool(
            getBackgroundThreadCount(),
            WorkThreadFactory(true)
        )

    val retryPolicy = MultiRoleStub(5)

    val cachePolicy: CachePolicy2 = CachePolicy2

    val timeoutPolicy: Alignment2 = Alignment2.DEFAULT

    val backoffPolicy: BackoffPolicy2 = BackoffPolicy2(15)

    val maxRequests: Int = 2147483647

    val maxThreads: Int = 8

    val maxIdleConnections: Int = 20

    val retryOnFailure = true

    val connectionPool: DurationUnitAdapter = DurationUnitAdapter(23)

    private fun getBackgroundThreadCount(): Int {
        // Clamps processors minus one into 2..4: eight processors give min(7, 4) = 4, while two
        // give min(1, 4) = 1 and then max(2, 1) = 2.
        return Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))
    }
}
