/*
 * One suspend lambda class runs many small bodies. create makes a new instance with the same
 * variant and stores the incoming value in argument. invoke casts the value to the type its
 * variant expects, creates that copy and starts it, and the copy's invokeSuspend runs the body on
 * argument. A fresh instance is therefore made for every call, and only that copy reads argument.
 * The bodies log push-token and external-event data, test values, or start FirebaseAuth. None of
 * them suspends: each returns its result at once or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import android.util.Log

import com.google.firebase.auth.FirebaseAuth
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.velvizo.android.pushnotifications.data.dtos.RegisterOrUpdateDeviceTokenResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambda bodies share this class; variant selects which body runs.
class WarmUpAndLogLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set only on the copy made by create, before invokeSuspend reads it. An instance made
     * directly by the constructor keeps null here.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Every branch builds the same object with its own variant number, and any variant outside 0
     * to 15 becomes 16. Arity is always 2, whatever this instance was built with. value is stored
     * unchecked; its type is tested only by the casts in invoke and invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val created = when (variant) {
            0 -> {
                val lambda = WarmUpAndLogLambda(2, next, 0)
                lambda.argument = value
                lambda
            }
            1 -> {
                val lambda = WarmUpAndLogLambda(2, next, 1)
                lambda.argument = value
                lambda
            }
            2 -> {
                val lambda = WarmUpAndLogLambda(2, next, 2)
                lambda.argument = value
                lambda
            }
            3 -> {
                val lambda = WarmUpAndLogLambda(2, next, 3)
                lambda.argument = value
                lambda
            }
            4 -> {
                val lambda = WarmUpAndLogLambda(2, next, 4)
                lambda.argument = value
                lambda
            }
            5 -> {
                val lambda = WarmUpAndLogLambda(2, next, 5)
                lambda.argument = value
                lambda
            }
            6 -> {
                val lambda = WarmUpAndLogLambda(2, next, 6)
                lambda.argument = value
                lambda
            }
            7 -> {
                val lambda = WarmUpAndLogLambda(2, next, 7)
                lambda.argument = value
                lambda
            }
            8 -> {
                val lambda = WarmUpAndLogLambda(2, next, 8)
                lambda.argument = value
                lambda
            }
            9 -> {
                val lambda = WarmUpAndLogLambda(2, next, 9)
                lambda.argument = value
                lambda
            }
            10 -> {
                val lambda = WarmUpAndLogLambda(2, next, 10)
                lambda.argument = value
                lambda
            }
            11 -> {
                val lambda = WarmUpAndLogLambda(2, next, 11)
                lambda.argument = value
                lambda
            }
            12 -> {
                val lambda = WarmUpAndLogLambda(2, next, 12)
                lambda.argument = value
                lambda
            }
            13 -> {
                val lambda = WarmUpAndLogLambda(2, next, 13)
                lambda.argument = value
                lambda
            }
            14 -> {
                val lambda = WarmUpAndLogLambda(2, next, 14)
                lambda.argument = value
                lambda
            }
            15 -> {
                val lambda = WarmUpAndLogLambda(2, next, 15)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = WarmUpAndLogLambda(2, next, 16)
                lambda.argument = value
                lambda
            }
        }
        return created as Continuation<Unit>
    }

    /**
     * Casts value to the type the variant's body reads. A value of another type throws
     * ClassCastException before any copy is made, while null passes every cast. Variants 11 and 12
     * share one response type. Any variant not listed, including 16, is treated as LaunchScope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (variant) {
            2 -> (create(value as IndexedValue<*>?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            5 -> (create(value as ExternalCommand?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            6 -> (create(value as PushData?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            7 -> (create(value as TemplatedWebView?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            9 -> (create(value as ConnectionState?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            11 -> (create(value as RegisterOrUpdateDeviceTokenResponse?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            12 -> (create(value as RegisterOrUpdateDeviceTokenResponse?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            14 -> (create(value as String?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            // Kinds 0, 1, 3, 4, 8, 10, 13 and 15 are in WarmUpAndLogLambdaPending.kt (invokePending): nothing in the build
            // or the start constructs them, and the types they need are declared in no file yet.
            0, 1, 3, 4, 8, 10, 13, 15 -> throw IllegalStateException("kind $variant is in WarmUpAndLogLambdaPending.kt")
            else -> (create(value as LaunchScope?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each body first calls result.getOrThrow(), so a failed Result is rethrown before argument is
     * read.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            // Variant 2 returns a Boolean rather than Unit: true when argument is non-null.
            2 -> {
                result.getOrThrow()
                (argument as IndexedValue<*>?) != null
            }
            5 -> {
                result.getOrThrow()
                // String concatenation prints the command's toString, or null when argument is
                // null.
                AppLog.log(12, "Command: " + (argument as ExternalCommand?), "ExternalEventsDelegateImpl")
                Unit
            }
            6 -> {
                result.getOrThrow()
                AppLog.log(12, "Push Data: " + (argument as PushData?), "ExternalEventsDelegateImpl")
                Unit
            }
            7 -> {
                result.getOrThrow()
                // Variant 7 returns argument itself after the cast, so a null input yields null.
                argument as TemplatedWebView?
            }
            9 -> {
                // Returns true only when argument equals ConnectionState.Connected; null compares
                // false.
                result.getOrThrow()
                (argument as ConnectionState?) == ConnectionState.Connected
            }
            11 -> {
                result.getOrThrow()
                val response = argument as RegisterOrUpdateDeviceTokenResponse?
                val error = response?.error
                // A response with a non-null error logs failure with that error. A null response
                // or a null error both log success.
                if (error != null) {
                    AppLog.log(12, "Push notification token update failed: $error", "PushNotificationsRepositoryImpl")
                } else {
                    AppLog.log(12, "Push notification token update successful", "PushNotificationsRepositoryImpl")
                }
                Unit
            }
            12 -> {
                result.getOrThrow()
                val response = argument as RegisterOrUpdateDeviceTokenResponse?
                val error = response?.error
                // Same check as variant 11, with registration wording in both messages.
                if (error != null) {
                    AppLog.log(12, "Push notification registration failed: $error", "PushNotificationsRepositoryImpl")
                } else {
                    AppLog.log(12, "Push notification registration successful", "PushNotificationsRepositoryImpl")
                }
                Unit
            }
            14 -> {
                result.getOrThrow()
                // A non-String argument throws ClassCastException at this cast.
                val text = argument as String?
                Unit
            }
            // Kinds 0, 1, 3, 4, 8, 10, 13 and 15 are in WarmUpAndLogLambdaPending.kt (invokeSuspendPending): nothing in the build
            // or the start constructs them, and the types they need are declared in no file yet.
            0, 1, 3, 4, 8, 10, 13, 15 -> throw IllegalStateException("kind $variant is in WarmUpAndLogLambdaPending.kt")
            else -> {
                // Default body, used for variant 16 and any other variant not listed.
                result.getOrThrow()
                val scope = argument as LaunchScope?
                val outcome = runCatching {
                    FirebaseAuth.getInstance()
                }
                // A failure from FirebaseAuth.getInstance() is caught by runCatching and only
                // logged with its exception, so the body still returns Unit.
                val e = outcome.exceptionOrNull()
                if (e != null) {
                    AppLog.logInfo("Firebase auth warm-up failed", 8, "VelvizoApplication", e)
                }
                Unit
            }
        }
    }
}
