/*
 * Defines a suspend lambda whose work is chosen by a tag fixed at construction, with its captured
 * values spread over four generic slots whose layout differs by constructor. invoke calls create
 * to copy the captured values into a fresh instance, then starts that copy's invokeSuspend with a
 * Unit result. invokeSuspend is a label-driven state machine: label 0 starts the work and sets
 * label 1 before the inner call may suspend, and label 1 checks the resumed result. For tag 4 it
 * logs experiment exposures through the provider's assignments client and reports any failure
 * instead of rethrowing it. create and invokeSuspend handle only tag 4 and throw
 * IllegalStateException for any other tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.salesforce.android.smi.common.api.Result as SmiResult
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.common.maps.LatLng
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.SerializationException
import androidx.lifecycle.viewModelScope
import androidx.datastore.core.FileStorage
import androidx.compose.runtime.snapshotFlow

/**
 * Suspend lambda shared by many call sites; [tag] selects the body that runs.
 * [receiver], [primary], [secondary] and [extra] hold the captured values and
 * the values kept across suspension points.
 */
class CoroutineTaskLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * State-machine position: 0 before the first run, 1 after the inner call has been started; any
     * other value makes invokeSuspend throw RESUME_ERROR.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects both the copy made in create and the branch taken in invokeSuspend.
     */
    @JvmField
    val tag: Int

    /**
     * For tag 4 this holds the AssignmentsProvider; the three-, two- and DataStream constructors
     * leave it null.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * For tag 4 this holds the String passed as schemaVersion.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For tag 4 this holds the list of keys, which is read again after resumption to build the
     * failure message.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * For tag 4 this holds the String passed as assignedAt.
     */
    @JvmField
    val extra: Any?

    constructor(
        first: DataStream,
        second: DataStream,
        continuation: Continuation<Any?>?,
        transform: DependencyHolder
    ) : super(2, continuation) {
        // Sets tag 25, leaving receiver null.
        tag = 25
        primary = first
        secondary = second
        extra = transform
    }

    constructor(
        context: Context,
        file: File,
        onDone: (String) -> Any?,
        name: String,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Sets tag 5; primary gets onDone and secondary gets the file, so the slot order differs
        // from the parameter order.
        tag = 5
        receiver = context
        secondary = file
        primary = onDone
        extra = name
    }

    /**
     * Takes the general four-slot layout that create uses to copy a tag 4 instance.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        continuation: Continuation<Any?>?,
        tag: Int
    ) : super(2, continuation) {
        this.tag = tag
        receiver = value1
        primary = value2
        secondary = value3
        extra = value4
    }

    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        continuation: Continuation<Any?>?,
        tag: Int
    ) : super(2, continuation) {
        this.tag = tag
        primary = value1
        secondary = value2
        extra = value3
    }

    constructor(
        value1: Any?,
        value2: Any?,
        continuation: Continuation<Any?>?,
        tag: Int
    ) : super(2, continuation) {
        this.tag = tag
        secondary = value1
        extra = value2
    }

    /**
     * Ignores value and returns a new instance whose label is 0, carrying the same captured
     * references, so each invoke runs its own state machine.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: CoroutineTaskLambda = when (tag) {
            4 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 4)
            // The other kinds are in CoroutineTaskLambdaPending.kt (createPending); nothing in the build or the start constructs them yet.
            else -> throw IllegalStateException("kind $tag is in CoroutineTaskLambdaPending.kt")
        }
        return created as Continuation<Unit>
    }

    /**
     * Returns either COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CoroutineTaskLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (tag) {

            // Logs an exposure; any failure is only reported.
            4 -> {
                val failure: Throwable? = when (label) {
                    0 -> {
                        // This runs before the try, so a failed incoming result propagates instead
                        // of being reported.
                        result.getOrThrow()
                        try {
                            // The casts sit inside the try, so a slot holding the wrong type is
                            // reported, not thrown.
                            val provider = receiver as AssignmentsProvider
                            val logger = provider.assignmentsClient
                            val assignmentContext = provider.assignmentsRequest.value
                            val key = primary as String
                            val keys = secondary as List<String>
                            val origin = extra as String
                            // Must be set before the call starts so that a later resume enters
                            // branch 1.
                            label = 1
                            // The queued path is used whenever the repository has an exposure
                            // queue.
                            val outcome = if (logger.exposureQueue != null) {
                                (suspend { logger.logExperiments(assignmentContext, assignedAt = origin, keysAdded = keys, schemaVersion = key) })
                                    .startCoroutineUninterceptedOrReturn(this)
                            } else {
                                (suspend { logger.logExposures(assignmentContext, schemaVersion = key, keysAdded = keys, assignedAt = origin) })
                                    .startCoroutineUninterceptedOrReturn(this)
                            }
                            // The inner call will resume this lambda with its outcome, re-entering
                            // invokeSuspend at label 1.
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The call finished without suspending, so there is no failure.
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // An exception from the suspended logging call arrives in the result and is
                    // captured here.
                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // For keys ["a", "b"], the message becomes "logExposure for a, b failed.", because
                // joinToString uses ", " by default.
                if (failure != null) {
                    AppLog.report(
                        "logExposure for ${(secondary as List<*>).joinToString()} failed.",
                        8,
                        "AssignmentsProviderImpl",
                        failure
                    )
                }
                // Unit is returned whether or not logging failed.
                Unit
            }
            // The other kinds' bodies are in CoroutineTaskLambdaPending.kt (invokeSuspendPending).
            else -> throw IllegalStateException("kind $tag is in CoroutineTaskLambdaPending.kt")
        }
    }

    private companion object {
        /**
         * This message is used when invokeSuspend sees a label other than 0 or 1.
         */
        const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
