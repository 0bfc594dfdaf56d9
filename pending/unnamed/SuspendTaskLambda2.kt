/*
 * Packs ten unrelated suspend tasks into one lambda class, chosen by droidmaticTaskSize (0–9) and
 * fed from state plus three untyped argument slots. invoke casts the first argument, calls create
 * to build a fresh copy with the same selector and arguments, and runs that copy's invokeSuspend
 * with a successful Unit result. For tasks 1–5, create stores the invocation value in state. For 0
 * and 6–9 it carries the existing state over and drops the value. invokeSuspend rethrows any
 * resume failure, then runs the chosen branch and returns that branch's value as the lambda's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.RemoteConfig
import com.salesforce.android.smi.common.api.Result as SmiResult
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.teldaro.EventPayload
import com.teldaro.Sprig
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics

public class SuspendTaskLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors; create passes it on unchanged, so a copy always runs the same
     * branch as its source.
     */
    private val droidmaticTaskSize: Int
    /**
     * Holds the invocation argument for tasks 1–5 and the fixed receiver for the other tasks.
     */
    public var state: Any? = null
    public val arg1: Any?
    public val arg2: Any?
    public val arg3: Any?

    public constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        continuation: Continuation<*>?,
        index: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        // Used by create for tasks 6–9, where state is known up front and the invocation value is
        // ignored.
        droidmaticTaskSize = index
        state = o
        arg1 = o1
        arg2 = o2
        arg3 = o3
    }

    /**
     * Leaves state null; create fills it in with the invocation value right after construction.
     */
    public constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        continuation: Continuation<*>?,
        index: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        droidmaticTaskSize = index
        arg1 = o1
        arg2 = o2
        arg3 = o3
    }

    /**
     * The selector is fixed at 0. The offset holder goes into arg3 and the second float into arg2,
     * out of parameter order, and create's branch 0 passes them back in the same crossed order, so
     * each slot keeps its value across copies.
     */
    public constructor(
        function: Function3<*, *, *, *>?,
        first: AnimatableFloat?,
        offsetState: MutableValueHolder?,
        second: AnimatableFloat?,
        continuation: Continuation<*>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        droidmaticTaskSize = 0
        state = function
        arg1 = first
        arg3 = offsetState
        arg2 = second
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (this.droidmaticTaskSize) {
            0 -> SuspendTaskLambda2(state as Function3<*, *, *, *>?, arg1 as AnimatableFloat?,
                arg3 as MutableValueHolder?, arg2 as AnimatableFloat?, completion)
            1 -> {
                val lambda = SuspendTaskLambda2(arg1 as BookingDetailsViewModel2?, arg2 as DetailedBooking?,
                    arg3 as BookingTravellersDetailResponse?, completion, 1)
                lambda.state = value
                lambda
            }
            2 -> {
                val lambda = SuspendTaskLambda2(arg1 as AttachmentUploader?, arg2 as TaskScope?,
                    arg3 as HashMap<*, *>?, completion, 2)
                lambda.state = value
                lambda
            }
            3 -> {
                val lambda = SuspendTaskLambda2(arg1 as Displayable?, arg2 as PlaybackListener?,
                    arg3 as ImeState?, completion, 3)
                lambda.state = value
                lambda
            }
            4 -> {
                val lambda = SuspendTaskLambda2(arg1 as SuspendExecutor?, arg2 as Function1<*, *>?,
                    arg3 as ResumableStepAdapter?, completion, 4)
                lambda.state = value
                lambda
            }
            5 -> {
                val lambda = SuspendTaskLambda2(arg1 as InputMapper?, arg2 as Long?, arg3 as Long?, completion, 5)
                lambda.state = value
                lambda
            }
            // For tasks 6–9 the value passed to invoke is discarded, so only the captured state
            // and arguments matter.
            6 -> SuspendTaskLambda2(state as FontRegistry?, arg1 as Context?, arg2 as String?, arg3 as String?,
                completion, 6)
            7 -> SuspendTaskLambda2(state as SprigDependencies?, arg1 as TrackedEvent?, arg2 as FragmentActivity?,
                arg3 as Function0<*>?, completion, 7)
            8 -> SuspendTaskLambda2(state as AnalyticsToastTracker?, arg1 as String?, arg2 as String?,
                arg3 as Bundle?, completion, 8)
            else -> SuspendTaskLambda2(state as ConfigManager?, arg1 as Context?, arg2 as String?,
                arg3 as Function2<*, *, *>?, completion, 9)
        } as Continuation<Unit>

    /**
     * Every branch casts p1 before create, so a wrong argument type fails here even for tasks that
     * ignore the value.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = when (this.droidmaticTaskSize) {
        0 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        1 -> (create(p1 as FetchBookingData, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        2 -> (create(p1 as ConversationEntry, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        3 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        4 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        5 -> (create(p1 as MapperInput, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        6 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        7 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        8 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as TaskScope, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (this.droidmaticTaskSize) {
        0 -> {
            result.getOrThrow()
            // A null callback makes this branch do nothing and return Unit.
            val block = this.state as Function3<Any?, Any?, Any?, Any?>?
            if (block != null) {
                val placeable: AnimatableFloat = this.arg1 as AnimatableFloat
                // The packed offset is read from the holder when the task runs, so it reflects the
                // holder's value at that moment.
                val packed = ((this.arg3 as MutableValueHolder).value as OffsetUtils).packedValue
                block.invoke(placeable.floatValue(), OffsetUtils(packed), (this.arg2 as AnimatableFloat).floatValue())
            }
            Unit
        }
        1 -> {
            result.getOrThrow()
            val data = this.state as FetchBookingData
            val viewModel: BookingDetailsViewModel2 = this.arg1 as BookingDetailsViewModel2
            val booking: DetailedBooking? = this.arg2 as DetailedBooking?
            val bookedCreditInfo = data.bookedCreditInfo
            val contactCsResponse = data.contactCsResponse
            val bookingTravellersDetailResponse: BookingTravellersDetailResponse =
                this.arg3 as BookingTravellersDetailResponse
            // The payment path needs all three: a non-null booking, RESERVED status and an enabled
            // network state use case. Otherwise the fallback flow is built around a state machine
            // with index 1.
            if (booking != null && booking.status == BookingStatus.RESERVED &&
                viewModel.networkStateUseCase.isEnabled())
            {
                // The payment flow is loaded by the booking's itinerary id, and the runner wraps
                // it together with the same booking data the payment coroutine receives.
                val paymentFlow = viewModel.paymentUseCase.load(booking.itineraryId)
                val runner = BookingStepRunner(paymentFlow, viewModel, booking, bookedCreditInfo, contactCsResponse,
                    bookingTravellersDetailResponse, 0)
                val payment = BookingPaymentCoroutine(viewModel, booking, bookedCreditInfo, contactCsResponse,
                    bookingTravellersDetailResponse, null)
                FlowOperator2(runner, payment)
            }
            else {
                BlockFlow(CoroutineStateMachine(viewModel, booking, bookedCreditInfo, contactCsResponse,
                    bookingTravellersDetailResponse, null, 1))
            }
        }
        2 -> {
            result.getOrThrow()
            val message: ConversationEntry = this.state as ConversationEntry
            val uploader: AttachmentUploader = this.arg1 as AttachmentUploader
            val scope: TaskScope = this.arg2 as TaskScope
            val files: HashMap<Any?, Any?> = this.arg3 as HashMap<Any?, Any?>
            // Each file asset in the message gets the file stored under its id in the map. An
            // asset with no entry, or a result without data, gets a null file. One upload job per
            // asset is launched on the uploader's ioContext, and the message itself is the result.
            for (asset in AttachmentUploader.fileAssets(message) as List<FileAsset>) {
                val fileResult = files[asset.id] as SmiResult<*>?
                asset.file = if (fileResult != null) fileResult.data as File? else null
                Launcher.launch(scope, uploader.ioContext, null, BranchingSuspendLambda(uploader, asset, null, 8), 2)
            }
            message
        }
        3 -> {
            result.getOrThrow()
            val scope: TaskScope = this.state as TaskScope
            // Both child jobs use UNDISPATCHED, and each is built around the same displayable with
            // a different listener or IME state.
            val start = LaunchMode.UNDISPATCHED
            val displayable = this.arg1 as Displayable
            Launcher.launch(scope, null, start, TransferCartAction(displayable, (this.arg2 as PlaybackListener), null, 0), 1)
            Launcher.launch(scope, null, start, BranchingSuspendLambda(displayable, (this.arg3 as ImeState), null, 13), 1)
            Unit
        }
        4 -> {
            result.getOrThrow()
            val scope: TaskScope = this.state as TaskScope
            val executor = this.arg1 as SuspendExecutor
            // Turns the one-argument function in arg2 into a two-arity suspend reference so it can
            // feed the indexed flow operator. That flow is gated by flowWhenStarted on arg3, and
            // its collection is launched in the given scope.
            val reference = SuspendFunctionReference(2, this.arg2 as Function1<*, *>, Intrinsics.Kotlin::class.java,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0)
            FlowHelpers.launchCollection(FlowOperators.flowWhenStarted(IndexedFlowOperator(17, executor, reference),
                this.arg3 as ResumableStepAdapter), scope)
            Unit
        }
        5 -> {
            result.getOrThrow()
            val input = this.state as MapperInput
            // The mapped entry is returned as the lambda's result, with the two Long arguments
            // passed through possibly null.
            ConversationEntryMapper.map(input, this.arg2 as Long?, this.arg3 as Long?)
        }
        6 -> {
            result.getOrThrow()
            // Each registered font layer is loaded from the asset path built from folder, family
            // name and extension. A load failure skips only that layer.
            for (layer in (this.state as FontRegistry).fonts.values as Collection<TextLayer>) {
                val context = this.arg1 as Context
                val folder = this.arg2 as String
                val extension = this.arg3 as String
                val family = layer.family
                val style = layer.style
                val path = TextConcat.concat(folder, family, extension)
                var typeface: Typeface
                try {
                    typeface = Typeface.createFromAsset(context.assets, path)
                } catch (ex: Exception) {
                    // Missing asset: this font keeps no typeface.
                    continue
                }
                try {
                    // Style matching is case-sensitive substring search, so "BoldItalic" sets both
                    // flags while "bold" sets neither.
                    val italic = style.contains("Italic")
                    val bold = style.contains("Bold")
                    // The values match Android's Typeface constants: 3 is BOLD_ITALIC, 2 ITALIC, 1
                    // BOLD and 0 NORMAL. For example, style "Italic" gives 2.
                    val styleFlags = if (italic && bold) {
                        3
                    } else if (italic) {
                        2
                    } else if (bold) {
                        1
                    } else {
                        0
                    }
                    // The typeface is re-derived only when the asset's own style differs, so an
                    // asset that is already bold and requested as bold is stored as loaded.
                    if (typeface.style != styleFlags) {
                        typeface = Typeface.create(typeface, styleFlags)
                    }
                    layer.typeface = typeface
                } catch (ex: Exception) {
                    // Styling failed: this font keeps no typeface.
                }
            }
            Unit
        }
        7 -> {
            result.getOrThrow()
            val provider = (this.state as SprigDependencies).sprigSdkProvider
            val event: TrackedEvent = this.arg1 as TrackedEvent
            val fromActivity = this.arg2 as FragmentActivity
            val onCompleted = this.arg3 as Function0<*>
            // With tracking disabled, nothing reaches the survey SDK, and a runnable built around
            // onCompleted is posted to the provider's main handler.
            if (!provider.trackingEnabled) {
                AppLog.error("Enable survey tracking before presenting events", 12, "SprigSdkProviderImpl", null)
                provider.mainHandler.post(IndexedRunnable(7, onCompleted))
            } else {
                AppLog.debug("Tracking event: " + event.eventName, "SprigSdkProviderImpl")
                // Only the event name and the callback lambda are set. The callback captures
                // provider, event, activity and onCompleted, and the other payload fields stay
                // null.
                val payload = EventPayload(event.eventName, null, null, null, null, null,
                    IndexedLambda(provider, event, fromActivity, onCompleted, 29))
                Sprig.track(payload)
            }
            Unit
        }
        8 -> {
            result.getOrThrow()
            val t: AnalyticsToastTracker = this.state as AnalyticsToastTracker
            // arg1 is the send key. The single-element collection holds an event built from arg2
            // and the parameters converted from the arg3 bundle.
            t.toast.send(this.arg1 as String,
                SnackbarUtils.singleton(AnalyticsEvent4(this.arg2 as String, SnackbarUtils.fromBundle(this.arg3 as Bundle))))
            Unit
        }
        else -> {
            // The manager is read before the resume result is checked, but nothing uses it until
            // after getOrThrow.
            val manager: ConfigManager = this.state as ConfigManager
            result.getOrThrow()
            try {
                val remoteConfig: RemoteConfig? =
                    manager.remoteConfigServer.fetch(manager.apiKey, (this.arg1 as Context).packageName, this.arg2 as String, manager.storage)
                // A null remote config logs through f and returns early, so logConfig below is
                // skipped on this path only.
                if (remoteConfig == null) {
                    manager.sessionReplayLogger.f(ReservationSharingInitializer(manager, 14))
                    return Unit
                }
                manager.sessionReplayLogger.e(ConfigLogMessages.remoteFetched)
                // The source is marked remote only after a non-null fetch, before the merge is
                // applied with arg3 as its callback.
                manager.configSource = "remote"
                manager.updateConfigWithRemoteConfig(remoteConfig, this.arg3 as (Any?, Any?) -> Unit)
            } catch (t: Exception) {
                // A thrown fetch or merge is logged and swallowed, and control falls through to
                // logConfig.
                manager.sessionReplayLogger.a(t, ErrorMessageSupplier(t, 2))
            }
            manager.logConfig()
            Unit
        }
    }
}
