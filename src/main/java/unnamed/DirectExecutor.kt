package unnamed

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread (ThunkInvoker's remote config defaults chain). */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
