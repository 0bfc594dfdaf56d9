package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

// createJob (AccertifyUseCaseImpl's scope calls it), with the kotlinx.coroutines job that it names
// CompletableJobImpl.

/** kotlinx.coroutines' completable job, as `Job(parent)` makes it. */
typealias CompletableJobImpl = CompletableJob

/** A new completable job, a child of [parent] when one is given (kotlinx.coroutines' `Job(parent)`). */
fun CompletableJobImpl(parent: Job?): CompletableJobImpl = Job(parent)

fun createJob(): CompletableJobImpl {
    return CompletableJobImpl(null)
}
