package unnamed

import androidx.work.CoroutineWorker

/** Runs the worker's getForegroundInfo for task index 0, otherwise its doWork. */
public class CoroutineWorkerLambda(
  private val `this`: CoroutineWorker,
  taskIndex: Int,
) {
  private val taskIndex: Int

  init {
    this.taskIndex = taskIndex
  }

  public suspend fun invoke(): Any {
    // Any index other than 0, negatives included, runs doWork.
    when (taskIndex) {
      0 -> {
        return `this`.getForegroundInfo()
      }
      else -> {
        return `this`.doWork()
      }
    }
  }
}
