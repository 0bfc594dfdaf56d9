// Library copy of the InMobile device-security SDK's malware report suspend lambda (reason code, found malware, malware sdk version, sigfile version and the package list with categories recorded one by one); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda whose receiver is a Repository. Each run writes five report fields derived from
 * reportData into it, one call at a time, and may suspend after any of them.
 */
class SecurityReportLambda(
    val reportData: SdkConfig,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
),
    Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Keeps the Repository across suspensions, because the local repository does not survive a
     * return. create sets it and each resumed state reads it back.
     */
    var collector: Any? = null

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Captured once, so the step checks below compare against the state this call resumed in,
        // not the label that each step overwrites.
        val resumedAt = label
        val repository: Repository
        when (resumedAt) {
            0 -> {
                ResultKt.throwOnFailure(result)
                repository = collector as Repository
            }

            // States 1 to 4 restore the receiver before rethrowing a failure from the step that
            // suspended. With resumedAt = 2, the checks below skip reason_code and found_malware
            // and continue at malware_sdk_version.
            1, 2, 3, 4 -> {
                repository = collector as Repository
                ResultKt.throwOnFailure(result)
            }

            // The list write has completed. Its result is discarded and the lambda finishes with
            // Unit.
            5 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each report field is written in turn, resuming after the last completed one
        if (resumedAt < 1) {
            val reasonCode = ReasonCodeLambda(reportData, null)
            collector = repository
            // collector and label are set before the call, so if it suspends, the resume enters
            // the matching branch above with the receiver.
            label = 1
            if (Repository.putValue(repository, "reason_code", null, null, reasonCode, this, 30) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (resumedAt < 2) {
            val foundMalware = FoundMalwareLambda(reportData, null)
            collector = repository
            label = 2
            if (Repository.putValue(repository, "found_malware", null, null, foundMalware, this, 30) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (resumedAt < 3) {
            val malwareSdkVersion = MalwareSdkVersionLambda(reportData, null)
            collector = repository
            label = 3
            if (Repository.putValue(repository, "malware_sdk_version", null, null, malwareSdkVersion, this, 30) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (resumedAt < 4) {
            val sigfileVersion = SigfileVersionLambda(reportData, null)
            collector = repository
            label = 4
            if (Repository.putValue(repository, "sigfile_version", null, null, sigfileVersion, this, 30) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val packageList = PackageListLambda(reportData, null)
        // The final state reads no receiver, so collector is cleared here.
        collector = null
        label = 5
        if (Repository.putList(repository, "package_list_with_categories", null, packageList, this, 30) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SecurityReportLambda(reportData, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda as Continuation<Unit>
    }

    /**
     * Builds a fresh instance bound to this receiver and runs it from state 0. A receiver that is
     * not a Repository fails the cast here.
     */
    override fun invoke(repository: Any?, completion: Any?): Any? {
        return (create(repository as Repository, completion as Continuation<*>) as SecurityReportLambda).invokeSuspend(Unit)
    }
}
