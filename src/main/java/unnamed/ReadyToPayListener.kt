package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a suspended readiness check (PaymentReadinessCheck) with its task's result: the task's
 * Boolean when it succeeded, else its failure (a cancelled task resumes with CancellationException).
 */
class ReadyToPayListener(private val continuation: Continuation<Boolean>) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception ?: CancellationException("Task was cancelled"))
        }
    }
}
