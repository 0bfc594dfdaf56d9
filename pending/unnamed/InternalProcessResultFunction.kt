/*
 * Acts as a three-argument function reference to AwaitableJob's onAwaitInternalProcessResFunc: it
 * ignores the second argument and returns the third unless that is a failed completion.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object InternalProcessResultFunction
    : FunctionReferenceImpl(3, AwaitableJob::class.java, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0), Function3<Any?, Any?,
Any?, Any?> {


    override fun invoke(intJobsLock: Any?,
resultState: Any?, singleInternalProcessResult: Any?
): Any? {
        // Anything other than an AwaitableJob here makes the cast throw ClassCastException.
        intJobsLock as AwaitableJob
        // A failed completion rethrows its cause; any other result is passed through.
        if (singleInternalProcessResult is FailedCompletion) {
            throw singleInternalProcessResult.cause
        }
        return singleInternalProcessResult
    }
}
