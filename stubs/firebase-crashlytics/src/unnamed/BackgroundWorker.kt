// Stand-in for Firebase Crashlytics' background worker, which no registry serves: the executor
// that its settings and report tasks run on.
package unnamed

import java.util.concurrent.ExecutorService

typealias WorkerExecutor = ExecutorService

class BackgroundWorker(val executor: WorkerExecutor)
