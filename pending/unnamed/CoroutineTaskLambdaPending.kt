/*
 * Creates and resumes a group of CoroutineTaskLambda kinds, chosen by the instance's tag.
 * createPending builds a fresh instance for the same tag from the receiver, primary, secondary and
 * extra fields and a new continuation. It places the invocation value in receiver for some kinds,
 * in primary for kind 7, and drops it for the rest. invokeSuspendPending runs that instance as a
 * state machine: tag picks the body, label records the suspension point reached, and the four
 * fields hold locals that must survive a suspension. The top-level factories fix, per tag, which
 * field carries which argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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
import com.velvizo.android.explore.ui.ExploreScreenViewModel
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

// CoroutineTaskLambda's kinds that nothing in the build or the start constructs (all but kind 4, which
// AssignmentsProvider's exposure logging launches through DelegatingHelper), moved out unchanged so the
// hub can come in: their create branches, their bodies, and the constructors whose types exist in no file
// yet (as factory functions filling the same fields). Kinds 5 (ActionLambda8) and 11 (SwitchingLambda)
// have callers outside the start.
internal object CoroutineTaskLambdaPending {

    /** The class's own resume error, which its private companion keeps. */
    private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Each branch copies the fields that this kind's body reads into a new instance bound to
     * continuation; the receiving instance is left untouched. Where the body treats the invocation
     * argument as its collector, scope or command, value goes into receiver (kind 7: primary), and
     * kinds that need no argument discard it. For example, tag 18 keeps upstream in primary, the
     * shared stream in secondary and the initial value in extra, and the new instance's receiver
     * becomes the ShareCommand read by applySharingCommand. The casts throw ClassCastException
     * when a field holds another type.
     */
    fun CoroutineTaskLambda.createPending(value: Any?, continuation: Continuation<Any?>): CoroutineTaskLambda =
        when (tag) {
            0 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 0).also { it.receiver = value }
            1 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 1)
            2 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 2).also { it.receiver = value }
            3 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 3).also { it.receiver = value }
            // Kind 5 reorders the fields for its own constructor: context from receiver, file from
            // secondary, callback from primary and the name from extra. The invocation value is
            // not kept.
            5 -> CoroutineTaskLambda(
                receiver as Context,
                secondary as File,
                primary as (String) -> Any?,
                extra as String,
                continuation
            )
            6 -> CoroutineTaskLambda(secondary, extra, continuation, 6).also { it.receiver = value }
            // Kind 7 carries its writer block in secondary and the channel in extra. value becomes
            // primary because the body reads its scope from there at label 0.
            7 -> CoroutineTaskLambda(
                (secondary as SuspendLambda) as (Any?, Any?) -> Any?,
                extra as WritableChannel,
                continuation
            ).also { it.primary = value }
            8 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 8)
            9 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 9)
            10 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 10)
            11 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 11)
            12 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 12)
            13 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 13)
            14 -> CoroutineTaskLambda(secondary, extra, continuation, 14)
            15 -> CoroutineTaskLambda(secondary, extra, continuation, 15).also { it.receiver = value }
            16 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 16)
            17 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 17).also { it.receiver = value }
            // Kind 18 goes through the typed factory at the end, which keeps upstream, shared
            // stream and initial value in primary, secondary and extra. value is the command that
            // applySharingCommand switches on.
            18 -> CoroutineTaskLambda(
                primary as DataStream,
                secondary as SharedStream,
                extra,
                continuation
            ).also { it.receiver = value }
            // Kind 19 keeps the initial value in receiver instead of taking value, because
            // launchSharing forwards that receiver to the kind 18 tasks it creates.
            19 -> CoroutineTaskLambda(
                primary as StartPolicy,
                secondary as DataStream,
                extra as SharedStream,
                receiver,
                continuation
            )
            20 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 20).also { it.receiver = value }
            21 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 21).also { it.receiver = value }
            22 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 22)
            23 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 23).also { it.receiver = value }
            24 -> CoroutineTaskLambda(receiver, primary, secondary, extra, continuation, 24)
            // Kind 25 takes its two sources and the combining dependency from primary, secondary
            // and extra. value becomes the producer scope that combineTwo launches into.
            25 -> CoroutineTaskLambda(
                primary as DataStream,
                secondary as DataStream,
                continuation,
                extra as DependencyHolder
            ).also { it.receiver = value }
            26 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 26).also { it.receiver = value }
            // Kind 27 needs only the coordinator, which readUnderLock reads from extra. value
            // becomes the collector that receives the snapshot event.
            27 -> CoroutineTaskLambda(extra as SyncCoordinator, continuation).also { it.receiver = value }
            28 -> CoroutineTaskLambda(primary, secondary, extra, continuation, 28).also { it.receiver = value }
            else -> CoroutineTaskLambda(
                secondary as TextClassifierHolder,
                (extra as SuspendLambda) as (Any?, Any?) -> Any?,
                continuation
            )
        }

    /**
     * Dispatches on tag, then on label inside each body. Label 0 is the first entry. Before each
     * suspending call a body sets label to the next resume point and returns COROUTINE_SUSPENDED
     * if the callee suspends. On re-entry it reads the callee's outcome from result, where
     * getOrThrow rethrows a failure so that it propagates from the suspension point. A label the
     * body never sets raises RESUME_ERROR. Kinds 15 to 28 delegate to private helpers that follow
     * the same protocol on the same fields, and their return value, including COROUTINE_SUSPENDED,
     * is returned unchanged.
     */
    fun CoroutineTaskLambda.invokeSuspendPending(result: Result<Any?>): Any? {
        return when (tag) {

            // Runs the scoped task; it never completes normally.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scopeReceiver = receiver as ScopeReceiver
                        val onEvent = primary as (Any?) -> Any?
                        val owner = secondary as TaskOwner
                        val state = extra as TaskState
                        val task = ScopedTaskLambda(scopeReceiver, onEvent, owner, state, null, 0)
                        // label is set before the call so that, if coroutineScope suspends, the
                        // next resume enters branch 1 rather than repeating the setup; the other
                        // bodies follow the same order.
                        label = 1
                        if (ScopeBuilders.coroutineScope(task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // This line is reached after coroutineScope returns, either directly or via label
                // 1, and then throws KotlinNothingValueException. So this kind can end only by an
                // exception or by cancellation.
                throw KotlinNothingValueException()
            }

            // Animates to the target value unless already there, then reports the new value.
            1 -> {
                val animated = primary as AnimatedValue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Returns early when receiver already equals the animation's target state,
                        // so neither animateTo nor the callback runs. For example, a receiver of
                        // 1f with a target of 1f ends here with Unit.
                        if (receiver == (animated.targetValueState as ObservableState).value) {
                            return Unit
                        }
                        val target = receiver
                        // The spec is read from its holder at call time, so the holder's current
                        // value is used, not the value it had when the task was created.
                        val specState: ValueHolder = secondary as MutableValueHolder
                        val spec = specState.value as AnimationSpecification
                        label = 1
                        if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The callback holder is read only after the animation has finished, whether
                // without suspending or via label 1. A null callback is skipped; otherwise it
                // receives the animation's current value.
                val callbackState: ValueHolder = extra as MutableValueHolder
                val callback = callbackState.value as ((Any?) -> Any?)?
                callback?.invoke(animated.currentValue())
                Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshot = receiver as ResourceSnapshot
                        val processor = primary as ResourceProcessor
                        val request = secondary as ResourceRequest
                        val options = extra as ProcessingOptions
                        label = 1
                        // The processor receives the request, the snapshot from receiver, the
                        // options and an empty set as its fourth argument. This kind has no result
                        // of its own and ends with Unit once processing returns.
                        if (processor.process(request, snapshot, options, emptySet<Any?>(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshot = receiver as AssetSnapshot
                        val processor = primary as AssetProcessor
                        val request = secondary as AssetRequest
                        val options = extra as AssetOptions
                        label = 1
                        val emptyKeys = emptySet<Any?>()
                        val attributes = request.attributes
                        if (attributes.lookup(RequestKeys.blockingKey) != null) {
                            throw ClassCastException()
                        }
                        val items = snapshot.items
                        var outcome: Any?
                        if (items != null && !items.isEmpty()) {
                            if (attributes.lookup(RequestKeys.itemsKey) != null) {
                                throw ClassCastException()
                            }
                            outcome = Unit
                        } else {
                            // The task is invoked with this instance as its continuation while
                            // label is already 1. If it suspends, its completion resumes this body
                            // in branch 1 instead of restarting the checks.
                            val task = AssetProcessingLambda(snapshot, request, processor, options, emptyKeys, null, 0)
                            attributes.lookup(TraceElement.key) as TraceElement?
                            outcome = task.invoke(this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            // Runs the file task on the IO dispatcher, then passes the name to the callback.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = receiver as Context
                        val file = secondary as File
                        label = 1
                        // The file work runs on the IO dispatcher and its return value is
                        // discarded. If it throws, getOrThrow in branch 1 rethrows and the name
                        // callback is not called.
                        if (CoroutineLaunch.withContext(IoDispatcher.instance, FileTaskLambda(context, file, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                (primary as (Any?) -> Any?).invoke(extra as String)
                Unit
            }

            // Maps Braze's cached content cards for a screen and emits them with their products.
            6 -> {
                // screen and repository are read from extra and secondary on every entry because
                // those fields are never overwritten. receiver and primary are reused to hold the
                // collector and the matching cards across the suspension at label 1.
                val screen = extra as CardScreen
                val repository = secondary as ContentCardsRepository
                val collector: StreamCollector
                val matching: ArrayList<ContentCard>
                val productLists: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = receiver as StreamCollector
                        // A null cache gives an empty card list. The emitted state then has no
                        // cards, and because no product codes are collected, no products either.
                        val cachedContentCards =
                            ((repository.brazeHolder as BrazeClientHolder).client as BrazeClient).brazeInstance().cachedContentCards
                        val cards: List<ContentCard>
                        if (cachedContentCards != null) {
                            val mapped = ArrayList<ContentCard>()
                            cards = mapped
                            for (card in cachedContentCards) {
                                val extras = card.extras
                                val rawType = extras[CardExtraKey.CARD_TYPE.rawValue]
                                // The card type comes from the extras and is compared with each
                                // CardType rawValue, ignoring case. A missing or unknown type
                                // leaves contentCard null, and the card is dropped.
                                val type = CardType.values().firstOrNull { it.rawValue.equals(rawType, true) }
                                var contentCard: ContentCard? = null
                                if (type != null) {
                                    // Each type has its own required fields. Classic needs a title
                                    // and a description; captioned also needs an image URL; banner
                                    // needs only the image URL; product needs a shelf title and a
                                    // non-empty product list. A missing required field gives null
                                    // content, which drops the card, while link text and URL stay
                                    // optional.
                                    val content: CardContent? = when (type) {
                                        CardType.CLASSIC -> {
                                            val title = CardFields.title(card)
                                            val description = CardFields.description(card)
                                            if (title != null && description != null) {
                                                ClassicCardContent(
                                                    title,
                                                    description,
                                                    CardFields.linkText(card),
                                                    CardFields.url(card),
                                                    CardFields.imageUrl(card)
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                        CardType.CAPTIONED -> {
                                            val title = CardFields.title(card)
                                            val description = CardFields.description(card)
                                            val imageUrl = CardFields.imageUrl(card)
                                            if (title != null && description != null && imageUrl != null) {
                                                CaptionedCardContent(
                                                    title,
                                                    description,
                                                    CardFields.linkText(card),
                                                    CardFields.url(card),
                                                    imageUrl
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                        CardType.BANNER -> {
                                            val imageUrl = CardFields.imageUrl(card)
                                            if (imageUrl != null) BannerCardContent(CardFields.url(card), imageUrl) else null
                                        }
                                        CardType.PRODUCT -> {
                                            val shelfTitle = card.extras[CardExtraKey.SHELF_TITLE.rawValue]
                                            val rawProducts = card.extras[CardExtraKey.PRODUCTS.rawValue]
                                            var products: List<*>? = if (rawProducts != null) {
                                                // The extra uses "=>" between keys and values; make it JSON first
                                                val json = rawProducts.replace("=>", ":")
                                                try {
                                                    (JsonFactory.newJson(JsonConfigLambda(8))
                                                        .decodeText(ProductList.serializer() as ValueDeserializer, json) as ProductList).products
                                                } catch (e: SerializationException) {
                                                    AppLog.logFailure("BrazeCardMapper", e)
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                            // An empty decoded list is turned into null, so
                                            // product cards with nothing to show fail the check
                                            // below.
                                            if (products == null || products.isEmpty()) {
                                                products = null
                                            }
                                            if (shelfTitle != null && products != null) ProductCardContent(shelfTitle, products) else null
                                        }
                                    }
                                    if (content != null) {
                                        // Only cards whose content passed its type's checks get
                                        // metadata and screen placement. Id, creation time,
                                        // dismissibility and the viewed flag come straight from
                                        // the cached card.
                                        val metadata = CardMetadata(card.id, card.created, card.isDismissibleByUser, card.viewed)
                                        val rawScreen = extras[CardExtraKey.SCREEN_TYPE.rawValue]
                                        val rawPosition = extras[CardExtraKey.SCREEN_POSITION.rawValue]
                                        // Screen and position are matched by enum name, ignoring
                                        // case, whereas the type is matched by rawValue. Unknown
                                        // or missing values fall back to NONE, so such cards pass
                                        // the screen filter only when the requested screen is
                                        // NONE.
                                        val cardScreen = CardScreen.values().firstOrNull { it.name.equals(rawScreen, true) }
                                            ?: CardScreen.NONE
                                        val position = CardPosition.values().firstOrNull { it.name.equals(rawPosition, true) }
                                            ?: CardPosition.NONE
                                        // A missing weight counts as 0. A value that is not a
                                        // decimal integer makes toInt throw NumberFormatException,
                                        // which is not caught here.
                                        val weight = card.extras[CardExtraKey.WEIGHT.rawValue]?.toInt() ?: 0
                                        // The group flag is lowercased and then parsed strictly,
                                        // so "TRUE" gives true, while "yes" or a missing extra
                                        // gives false.
                                        val grouped = card.extras[CardExtraKey.GROUP.rawValue]
                                            ?.lowercase(Locale.ROOT)
                                            ?.toBooleanStrictOrNull() ?: false
                                        contentCard = ContentCard(
                                            content,
                                            cardScreen,
                                            position,
                                            weight,
                                            grouped,
                                            type,
                                            metadata,
                                            CardCallbackLambda(card, 0),
                                            CardCallbackLambda(card, 1)
                                        )
                                    }
                                }
                                if (contentCard != null) {
                                    mapped.add(contentCard)
                                }
                            }
                        } else {
                            cards = emptyList()
                        }
                        // A card is kept only if it targets this screen and its type is in the
                        // screen's allowed cardTypes. For example, a banner card for this screen
                        // is dropped when cardTypes lists only CLASSIC and PRODUCT.
                        val onScreen = cards.filter { it.screen == screen }
                        matching = onScreen.filterTo(ArrayList()) { screen.cardTypes.contains(it.type) }
                        // Only product cards contribute codes, one list per card. Those lists are
                        // mapped through a repository task on a stream and collected into a single
                        // list, so the emit waits until every mapped request has finished.
                        val productCodes = matching
                            .filter { it.content is ProductCardContent }
                            .map { (it.content as ProductCardContent).productCodes }
                        val requests = StreamOps.mapFlow(ListSource(productCodes, 16), IoTaskLambda(repository, null, 8))
                        // The collector and the matching cards are stored in receiver and primary
                        // before suspending, because locals do not survive a suspension. Branch 1
                        // restores them and takes the collected product lists from result.
                        receiver = collector
                        primary = matching
                        label = 1
                        val collected = StreamOps.collectInto(requests, ArrayList<Any?>(), this)
                        if (collected === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        productLists = collected
                    }
                    1 -> {
                        matching = primary as ArrayList<ContentCard>
                        collector = receiver as StreamCollector
                        productLists = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // Product lists from several cards are merged and deduplicated in first-seen
                // order, so [[a, b], [b, c]] becomes [a, b, c].
                val products = (productLists as Iterable<Iterable<*>>).flatten().distinct()
                val configured = (repository.remoteConfig as RemoteConfigReader)
                    .readValue(ConfigKey.BrazeCardMax, BrazeCardLimits.serializer()) as BrazeCardLimits?
                val limits = configured ?: BrazeCardLimits()
                val state = ContentCardsState(matching, products, limits)
                // The fields are cleared before the final emit so the finished state machine keeps
                // no references. A resume at label 2 just returns Unit.
                receiver = null
                primary = null
                label = 2
                if (collector.emit(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Runs the writer block in a child job of the scope, then flushes and closes the channel.
            7 -> {
                val channel = extra as WritableChannel
                // A failure from the writer block itself is not rethrown; it is passed to the
                // channel as its close cause. rethrown holds only a failure raised while
                // cancelling the job or closing the channel, and that failure is rethrown after
                // the flush.
                var rethrown: Throwable? = null
                // Label under which flushAndClose is awaited: 3 and 5 end normally, 7 rethrows
                val flushLabel: Int
                when (label) {
                    0, 1 -> {
                        val scope: ScopeHandle
                        val job: CompletableWork
                        var failure: Throwable? = null
                        if (label == 0) {
                            result.getOrThrow()
                            scope = primary as ScopeHandle
                            // A completable child of the scope's job is created so that the writer
                            // block's work can be completed, cancelled and joined separately from
                            // the scope itself.
                            job = CompletableWorkHandle(JobUtils.jobOf(scope.coroutineContext))
                            try {
                                val block = secondary as SuspendLambda
                                // The writer scope pairs the channel with the scope's context plus
                                // the child job, so coroutines that the block launches belong to
                                // that job.
                                val writerScope = ChannelWriterScope(channel, scope.coroutineContext.plus(job))
                                primary = scope
                                receiver = job
                                label = 1
                                // A throw from the block is caught as failure, whether it happens
                                // at once or when the block resumes this body in branch 1, and it
                                // is not propagated.
                                if ((block as (Any?, Any?) -> Any?).invoke(writerScope, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } else {
                            job = receiver as CompletableWork
                            scope = primary as ScopeHandle
                            try {
                                result.getOrThrow()
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        if (failure == null) {
                            try {
                                val handle = job as CompletableWorkHandle
                                handle.complete()
                                // After a normal finish the child job is completed. If the outer
                                // scope's job has been cancelled in the meantime, the channel is
                                // closed with that job's cancellation exception before the flush.
                                if (JobUtils.jobOf(scope.coroutineContext).isCancelled) {
                                    channel.closeWithCause(JobUtils.jobOf(scope.coroutineContext).getCancellationException())
                                }
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        if (failure == null) {
                            primary = scope
                            receiver = null
                            label = 2
                            // Joining waits for any coroutines the block launched in the child job
                            // before the channel is flushed.
                            if ((job as CompletableWorkHandle).join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            flushLabel = 3
                        } else {
                            var closeFailure: Throwable? = null
                            try {
                                (job as CancellableWork).cancel(
                                    Cancellations.withCause("Exception thrown while writing to channel", failure)
                                )
                                channel.closeWithCause(failure)
                            } catch (e: Throwable) {
                                closeFailure = e
                            }
                            primary = scope
                            // The close failure is kept in receiver across the join at label 6 and
                            // read back in that branch.
                            receiver = closeFailure
                            if (closeFailure != null) {
                                label = 6
                                if ((job as CancellableWork).join(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                rethrown = closeFailure
                                flushLabel = 7
                            } else {
                                label = 4
                                if ((job as CancellableWork).join(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                flushLabel = 5
                            }
                        }
                    }
                    2, 4 -> {
                        result.getOrThrow()
                        // A resume after a join at label 2 or 4 leads to flush label 3 or 5, which
                        // are the normal endings. Label 6 leads to 7, which rethrows.
                        flushLabel = label + 1
                    }
                    6 -> {
                        rethrown = receiver as Throwable
                        result.getOrThrow()
                        flushLabel = 7
                    }
                    3, 5 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            // closing failures are ignored
                        }
                        return Unit
                    }
                    7 -> {
                        val error = primary as Throwable
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            // closing failures are ignored
                        }
                        // error was saved in primary before the flush at label 7 suspended. It is
                        // thrown here once the flush outcome has been checked and any flush
                        // failure ignored.
                        throw error
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // On the failing path the error is put into primary, where the label 7 branch
                // looks for it. If the flush finishes without suspending, the error is thrown at
                // the end of this block instead.
                if (flushLabel == 7) {
                    val error = rethrown as Throwable
                    try {
                        primary = error
                        receiver = null
                        label = 7
                        if (channel.flushAndClose(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // closing failures are ignored
                    }
                    throw error
                }
                try {
                    primary = null
                    // label is set to 3 or 5 so that a suspended flush resumes in the branch that
                    // ignores flush errors and returns Unit.
                    label = flushLabel
                    if (channel.flushAndClose(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // closing failures are ignored
                }
                Unit
            }

            // Publishes the cancellation confirmation event.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as CancellationViewModel
                        val events = viewModel.events
                        val selectionId = (primary as CancellationSelection).selectionId
                        val quote = secondary as CancellationQuoteDomain
                        val bookingData = viewModel.screenArgs.bookingData
                        val bannerState = extra as BookingBannerState
                        val bannerType = bannerState.bannerType
                        val shown = bannerState.shown
                        // The event combines the selected option's id, the quote, the view model's
                        // booking data, and the banner's type and shown flag. Publishing may
                        // suspend, and the kind ends with Unit after it.
                        val event = CancellationConfirmationEvent(selectionId, quote, bookingData, bannerType, shown)
                        label = 1
                        if (events.publish(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            // Scrolls to the latest entry when the list is idle and scrolling is not suppressed.
            9 -> {
                val listState = receiver as ConversationListState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val idle = listState.snapshot().loadState.status is IdleStatus
                        val scrollState = primary as ListScrollState
                        val request = secondary as ScrollRequest?
                        val suppressed = extra as ValueHolder
                        // label is set to 1 before the check. When no scroll happens, the body
                        // passes straight through and returns Unit without suspending.
                        label = 1
                        val stillIdle = listState.snapshot().loadState.status is IdleStatus
                        var outcome: Any?
                        if (!(suppressed.value as Boolean) && (request != null && request.pending || idle) && stillIdle) {
                            outcome = ScrollActions.scrollToLatest(scrollState, this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                        } else {
                            outcome = Unit
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            // Scrolls once to the marked entry, or to the latest one when it is not in the list.
            10 -> {
                val markerState: ValueHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        markerState = primary as MutableValueHolder
                        markerState.value as ScrollMarker
                        val listState = secondary as ConversationListState
                        val scrollState = extra as ListScrollState
                        // Nothing happens while the list is loading or once the marker has already
                        // scrolled. The early return leaves the marker unchanged, so a later run
                        // can try again.
                        if (listState.snapshot().loadState.status !is IdleStatus || (markerState.value as ScrollMarker).scrolled) {
                            return Unit
                        }
                        val entryId = (markerState.value as ScrollMarker).entryId
                        receiver = markerState
                        label = 1
                        var index: Int? = null
                        if (entryId != null) {
                            // The linear search stops at the first entry the matcher accepts.
                            // Reaching the end sets position to -1, which is treated like a null
                            // entry id. For entries [a, b, c] with b matching, index becomes 1.
                            val matcher = EntryIdMatcher(entryId, 18)
                            val iterator = listState.entryList().iterator()
                            var position = 0
                            while (true) {
                                if (!iterator.hasNext()) {
                                    position = -1
                                    break
                                }
                                if (matcher.invoke(iterator.next()) as Boolean) {
                                    break
                                }
                                position++
                            }
                            if (position >= 0) {
                                index = position
                            }
                        }
                        var outcome: Any?
                        if (index != null) {
                            outcome = ListScrollState.scrollToIndex(scrollState, index, this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                        } else {
                            // With no entry id, or no entry that matches, the list scrolls to its
                            // latest entry instead.
                            outcome = ScrollActions.scrollToLatest(scrollState, this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        markerState = receiver as MutableValueHolder
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                val marker = markerState.value as ScrollMarker
                // The marker is set to scrolled only after the scroll returns. A scroll that
                // throws, directly or through getOrThrow in branch 1, leaves it unscrolled.
                if (!marker.scrolled) {
                    marker.scrolled = true
                }
                Unit
            }

            // Loads conversation entries and hands the newest successful one to the manager.
            11 -> {
                val manager = receiver as MessagingSessionManager
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A client is looked up for the manager's configuration, and its entry
                        // loader receives the context, the item list and the name bundled in a
                        // Triple.
                        val client = ConversationClients.clientFor(manager.configuration)
                        val context = primary as Context
                        val items = secondary as List<*>
                        val name = extra as String
                        label = 1
                        loaded = client.entryLoader.load(Triple(context, items, name), this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // A result whose data is null does nothing. Otherwise only successful entries are
                // considered, and the one with the largest timestamp is passed to the manager;
                // when timestamps are equal, maxByOrNull keeps the first.
                val data = (loaded as SmiResult<*>).data as List<*>?
                if (data != null) {
                    val latest = data
                        .filterIsInstance<SmiResult.Success<*>>()
                        .maxByOrNull { (it.data as ConversationEntry).timestamp }
                    if (latest != null) {
                        manager.onLatestEntry(latest)
                    }
                }
                Unit
            }

            // Captures the requested region and reports the captured bounds.
            12 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = receiver as ScrollCaptureHandler
                        val session = primary as ScrollCaptureSession
                        val rect = secondary as Rect
                        // The platform Rect is converted to PixelBounds for the capture, and the
                        // captured bounds are converted back for the consumer. A failed capture
                        // rethrows from getOrThrow, and the consumer is not called.
                        val bounds = PixelBounds(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = ScrollCaptureHandler.captureRegion(handler, session, bounds, this)
                        if (captured === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> captured = result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                (extra as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured as PixelBounds))
                Unit
            }

            // Watches the list state and reports visible items within the range.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollState = receiver as ListScrollState
                        val onVisible = primary as (Any?) -> Any?
                        val tracker = secondary as VisibilityTracker
                        val range = extra as IntRange
                        label = 1
                        // snapshotFlow emits each time the state read by ListStateReader changes
                        // and does not complete on its own. This coroutine therefore stays at
                        // label 1 until it is cancelled.
                        val collected = snapshotFlow(ListStateReader(scrollState, 5))
                            .collect(VisibleRangeCollector(2, scrollState, onVisible, tracker, range), this)
                        // A collect result that is not COROUTINE_SUSPENDED is turned into Unit, so
                        // only a real suspension leaves early.
                        if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            // Starts a search, using the current location when permitted and results are loaded.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val query = extra as String
                        val viewModel = secondary as ExploreScreenViewModel
                        viewModel.query = query
                        val dependencies = viewModel.dependencies
                        // The ExploreTaskLambda is launched in the view model's scope without
                        // being awaited, so it runs alongside the search decision below.
                        CoroutineLaunch.launchWithDefaults(
                            viewModel.viewModelScope,
                            null,
                            null,
                            ExploreTaskLambda(true, viewModel, null, 8),
                            3
                        )
                        // Four cases follow. If the permission and the stored flag disagree, the
                        // flag is updated and the screen refreshed. If both are off, the query is
                        // searched without a location, with the not-loaded state as the third
                        // argument. If both are on but results are not loaded, the screen
                        // refreshes. Only when both are on and results are loaded is the last
                        // location fetched and passed to search.
                        val permitted = (dependencies.locationSource as LocationProvider).hasLocationPermission()
                        val enabled = viewModel.locationEnabled
                        if (permitted != enabled) {
                            viewModel.locationEnabled = (dependencies.locationSource as LocationProvider).hasLocationPermission()
                            viewModel.refresh()
                        } else if (!enabled || viewModel.uiState.current() !is LoadedState) {
                            // The flag equals the permission on this path, so this true case means
                            // location is on but results are not loaded yet.
                            if (viewModel.locationEnabled) {
                                viewModel.refresh()
                            } else {
                                viewModel.search(query, null, viewModel.uiState.current() !is LoadedState)
                            }
                        } else {
                            receiver = viewModel
                            primary = query
                            label = 1
                            // The view model and the query are kept in receiver and primary across
                            // this suspension. A null last location is passed to search as it is.
                            val location = (dependencies.locationSource as LocationProvider).locationClient.lastLocation(this)
                            if (location === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            viewModel.search(query, location as LatLng?, false)
                        }
                    }
                    1 -> {
                        val query = primary as String
                        val viewModel = receiver as ExploreScreenViewModel
                        val location = result.getOrThrow()
                        viewModel.search(query, location as LatLng?, false)
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                Unit
            }

            15 -> emitResourceUpdates(result)
            16 -> writeStreamToFile(result)
            17 -> awaitAndComplete(result)
            18 -> applySharingCommand(result)
            19 -> launchSharing(result)
            20 -> loadImage(result)
            21 -> observePagedEntries(result)
            22 -> animateHighlight(result)
            23 -> animateToTarget(result)
            24 -> runTask(result)
            25 -> combineTwo(result)
            26 -> collectCombined(result)
            27 -> readUnderLock(result)
            28 -> emitSearchRequest(result)

            // Gets a usable text classifier under the lock, then runs the block with a 200 ms timeout.
            else -> {
                // Label 3 follows the final timeout, and its value is returned as this coroutine's
                // result.
                if (label == 3) {
                    return result.getOrThrow()
                }
                val lockHandle: LockHandle
                var classifier: TextClassifier? = null
                when (label) {
                    0, 1 -> {
                        val holder: TextClassifierHolder
                        if (label == 0) {
                            result.getOrThrow()
                            holder = secondary as TextClassifierHolder
                            val lock = holder.classifierLock
                            lockHandle = lock
                            receiver = lockHandle
                            primary = holder
                            label = 1
                            // The holder's lock is taken first. The lock and the holder are stored
                            // in receiver and primary in case acquiring the lock suspends.
                            if (lock.lock(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            holder = primary as TextClassifierHolder
                            lockHandle = receiver as LockHandle
                            result.getOrThrow()
                        }
                        try {
                            val current = holder.classifier
                            // A classifier that exists and is not destroyed is reused. Otherwise a
                            // new one is requested with a 300 ms limit, and a timeout leaves
                            // classifier null.
                            if (current != null && !current.isDestroyed) {
                                classifier = current
                            } else {
                                receiver = lockHandle
                                primary = null
                                label = 2
                                val created = Timeouts.withTimeoutOrNull(300L, UiTaskLambda(holder, null, 21), this)
                                if (created === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                classifier = created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            // A failure while the lock is held unlocks before rethrowing. This
                            // includes a failure of the creation step delivered on resume at label
                            // 2.
                            lockHandle.unlock(null)
                            throw e
                        }
                    }
                    2 -> {
                        lockHandle = receiver as LockHandle
                        try {
                            classifier = result.getOrThrow() as TextClassifier?
                        } catch (e: Throwable) {
                            lockHandle.unlock(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The lock is released before the block runs, so the block executes without
                // holding it. The classifier passed to the block may be null.
                lockHandle.unlock(null)
                val block = extra as SuspendLambda
                val task = ClassifierTaskLambda(classifier, block as (Any?, Any?) -> Any?, null)
                receiver = null
                primary = null
                label = 3
                // The block is limited to 200 ms. The when expression returns this call's value
                // directly, so COROUTINE_SUSPENDED propagates and the final value arrives through
                // label 3.
                Timeouts.withTimeoutOrNull(200L, task, this)
            }
        }
    }

    // Emits the parent's first snapshot marked complete when nothing is pending,
    // then follows the request's own updates if something was pending.
    private fun CoroutineTaskLambda.emitResourceUpdates(result: Result<Any?>): Any? {
        val request = extra as ResourceRequest
        val repository = secondary as ResourceRepository
        val collector: StreamCollector
        val snapshot: ResourceSnapshot
        // Label 2 is checked first because it resumes after the first emit. At that point only the
        // saved snapshot and collector are needed to decide whether to follow further updates.
        if (label == 2) {
            snapshot = primary as ResourceSnapshot
            collector = receiver as StreamCollector
            result.getOrThrow()
        } else {
            val loaded: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    collector = receiver as StreamCollector
                    // The first snapshot comes from the parent request's key, not from the request
                    // itself, and only the first value of that stream is taken.
                    val parentRequest = request.parent()
                    ConversionUtils.checkPresent(parentRequest)
                    val updates = repository.observe(parentRequest.key())
                    receiver = collector
                    label = 1
                    val first = StreamOps.first(updates, this)
                    if (first === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    loaded = first
                }
                1 -> {
                    collector = receiver as StreamCollector
                    loaded = result.getOrThrow()
                }
                3 -> {
                    result.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException(RESUME_ERROR)
            }
            snapshot = loaded as ResourceSnapshot
            val builder = snapshot.toBuilder()
            // complete is true exactly when no update is pending. For example, a snapshot with a
            // pending update is emitted with complete set to false, and the body then streams the
            // request's own updates.
            builder.complete = snapshot.pendingUpdate == null
            val updated = builder.buildSnapshot()
            receiver = collector
            primary = snapshot
            label = 2
            if (collector.emit(updated, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // With nothing pending, the single emission is the whole output. Otherwise every update
        // for the request is forwarded until that stream ends, and label 3 just returns.
        if (snapshot.pendingUpdate == null) {
            return Unit
        }
        val updates = repository.observe(request)
        receiver = null
        primary = null
        label = 3
        if (StreamOps.emitAll(collector, updates, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Copies the stream into a file in the storage directory; returns the file, or null on failure.
    private fun CoroutineTaskLambda.writeStreamToFile(result: Result<Any?>): Any? {
        // This kind's value is the file itself, not Unit. A null input returns null without
        // creating a file, and a successful copy returns the file from either path.
        val failure: Exception = if (label == 0) {
            result.getOrThrow()
            try {
                val input = primary as InputStream?
                if (input != null) {
                    val context = secondary as Context
                    val fileName = extra as String
                    // The file is named by extra inside the storage directory. FileOutputStream
                    // truncates an existing file with that name, and the file is opened before the
                    // copy moves to the IO dispatcher.
                    val file = File(FileStorage.directory(context), fileName)
                    val stream = FileOutputStream(file)
                    // The file is kept in receiver so that a resume at label 1 can return it once
                    // the copy finishes.
                    receiver = file
                    label = 1
                    if (CoroutineLaunch.withContext(IoDispatcher.instance, IoTaskLambda(input, stream, null, 26), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return file
                }
                return null
            } catch (e: Exception) {
                e
            }
        } else {
            if (label != 1) {
                throw IllegalStateException(RESUME_ERROR)
            }
            val file = receiver as File
            try {
                result.getOrThrow()
                return file
            } catch (e: Exception) {
                e
            }
        }
        // An Exception from opening, copying or resuming ends up here; it is logged at WARNING
        // with its message and yields null. Errors are not caught.
        FileStorage.logger.log(Level.WARNING, "Failed to write file: ${failure.message}")
        return null
    }

    // Forwards the stream while the lifecycle is in the given state, then closes the producer.
    private fun CoroutineTaskLambda.awaitAndComplete(result: Result<Any?>): Any? {
        val producer: ProducerHandle
        when (label) {
            0 -> {
                result.getOrThrow()
                producer = receiver as ProducerHandle
                val lifecycle = primary as LifecycleHolder
                val stage = secondary as LifecycleStage
                // The forwarding task receives the source stream from extra and the producer, and
                // repeatWhileInState runs it with the lifecycle and the stage.
                val task = ForwardingTaskLambda(extra as DataStream, producer, null, 21)
                receiver = producer
                label = 1
                if (LifecycleHelpers.repeatWhileInState(lifecycle, stage, task, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                producer = receiver as ProducerHandle
                result.getOrThrow()
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        (producer as ProducerChannel).close(null)
        return Unit
    }

    // Applies one sharing command to the shared stream.
    private fun CoroutineTaskLambda.applySharingCommand(result: Result<Any?>): Any? {
        val shared = secondary as SharedStreamBase
        when (label) {
            0 -> {
                result.getOrThrow()
                // START collects the upstream into the shared stream and suspends until that
                // collection ends. STOP does nothing itself: these tasks run under collectLatest
                // in launchSharing, which cancels the previous command's task, and with it any
                // running collection, when a new command arrives.
                when (receiver as ShareCommand) {
                    ShareCommand.START -> {
                        val upstream = primary as DataStream
                        label = 1
                        if (upstream.collect(shared as StreamCollector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    ShareCommand.STOP -> {
                    }
                    ShareCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = extra
                        // The reset command either clears the replay cache, when the initial value
                        // is the noValue marker, or emits the initial value again with tryEmit,
                        // which does not suspend.
                        if (initialValue === SharedStreams.noValue) {
                            (shared as SharedStream).resetReplayCache()
                        } else {
                            (shared as SharedStream).tryEmit(initialValue)
                        }
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    // Shares the upstream according to the start policy.
    private fun CoroutineTaskLambda.launchSharing(result: Result<Any?>): Any? {
        val upstream = secondary as DataStream
        val shared = extra as SharedStreamBase
        when (label) {
            0 -> {
                result.getOrThrow()
                val started = primary as StartPolicy
                // Policies are compared by identity. eagerly collects at once, lazily waits for a
                // subscriber, and any other policy supplies a stream of commands.
                if (started === StartPolicies.eagerly) {
                    label = 1
                    if (upstream.collect(shared as StreamCollector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                if (started !== StartPolicies.lazily) {
                    // The commands are derived from the subscription count and consecutive repeats
                    // are removed, so a repeated START or STOP does not restart or cancel the
                    // running collection. Each distinct command runs as a kind 18 task that
                    // carries this kind's initial value from receiver.
                    val commands = StreamOps.distinctUntilChanged(started.commands(shared.subscriptionCount()))
                    val task = CoroutineTaskLambda(upstream, shared as SharedStream, receiver, null)
                    label = 4
                    if (StreamOps.collectLatest(commands, this, task) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Lazy start: wait for the first subscriber
                val subscriptionCount = shared.subscriptionCount()
                // The lazy path waits until the subscription count first satisfies
                // SubscriberCheckLambda, then falls through to the collection at label 3.
                val check = SubscriberCheckLambda(2, null, 0)
                label = 2
                if (StreamOps.firstMatching(subscriptionCount, check, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Labels 1, 3 and 4 resume after the upstream collection or collectLatest has ended,
            // so nothing is left to do.
            1, 3, 4 -> {
                result.getOrThrow()
                return Unit
            }
            2 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        label = 3
        if (upstream.collect(shared as StreamCollector, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Loads the image off the main thread and publishes it as a bitmap while the scope is active.
    private fun CoroutineTaskLambda.loadImage(result: Result<Any?>): Any? {
        val context = secondary as Context
        val bitmapState = extra as MutableValueHolder
        val url = primary as String
        val scope: ScopeHandle
        var failure: Exception? = null
        var loaded: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = receiver as ScopeHandle
                // A blank URL clears the bitmap and ends without loading or logging.
                if (url.isBlank()) {
                    bitmapState.value = null
                    return Unit
                }
                // The bitmap is cleared before loading, so the previous URL's image is not shown
                // while the new one loads.
                bitmapState.value = null
                val builder = ImageLoadRequestBuilder(context)
                builder.data = url
                // The request is sized to 200 by 200 pixels, has no placeholder, error or fallback
                // image, and does not allow hardware bitmaps.
                val size = SizeDimensions(PixelDimension(200), PixelDimension(200))
                builder.sizeResolver = FixedSizeResolver(size)
                builder.placeholderImage = null
                builder.errorImage = null
                builder.fallbackImage = null
                builder.hardwareAllowed = false
                val request = builder.build()
                try {
                    val task = LoadTaskLambda(context, request, null, 12)
                    receiver = scope
                    label = 1
                    // The load runs on the IO dispatcher with the scope kept in receiver. An
                    // Exception thrown at once, or delivered on resume, is recorded as failure.
                    val drawable = CoroutineLaunch.withContext(IoDispatcher.instance, task, this)
                    if (drawable === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    loaded = drawable
                } catch (e: Exception) {
                    failure = e
                }
            }
            1 -> {
                scope = receiver as ScopeHandle
                try {
                    loaded = result.getOrThrow()
                } catch (e: Exception) {
                    failure = e
                }
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // Without a failure, the try publishes the result and returns Unit. The bitmap is set only
        // if the scope is still active and the load produced a drawable, so a null drawable leaves
        // the state null. A conversion error becomes error.
        val error: Exception = failure ?: try {
            val drawable = loaded as Drawable?
            if (ScopeBuilders.isActive(scope) && drawable != null) {
                bitmapState.value = ConversionUtils.toBitmap(drawable)
            }
            return Unit
        } catch (e: Exception) {
            e
        }
        // Cancellation is rethrown so the coroutine ends as cancelled. Any other failure is
        // reported with the URL, and the coroutine completes normally with the bitmap left null.
        if (error is CancellationException) {
            throw error
        }
        AppLog.report("$url image load failed: ${error.message}", 12, "ImageBitmapLoader", null)
        return Unit
    }

    // Emits paged entries combined with the entry's own data.
    private fun CoroutineTaskLambda.observePagedEntries(result: Result<Any?>): Any? {
        val entryId = primary as UUID
        val repository = extra as EntriesRepository
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = receiver as StreamCollector
                // The paging cache and the sharing coroutine both use a scope made from this
                // coroutine's own context.
                val scope = ScopeBuilders.scopeOf(context)
                // The pager combines a remote mediator for this entry id, a paging source built by
                // the repository factory, and fixed PagingSettings. Its flow is cached,
                // transformed, wrapped and given start and error actions before being shared.
                val mediator = EntriesRemoteMediator(entryId, secondary as EntriesRemoteSource, LoadTaskLambda(repository, null, 13))
                val sourceFactory = RepositoryFactoryLambda(25, repository, entryId)
                val settings = PagingSettings(10, 20, 30, 48)
                val pages = PagerSetup(PagingSourceLambda(sourceFactory, null, 1), settings, mediator).flow
                val cached = PagingFlows.cachedIn(pages, CachingLambda(null, scope, 8))
                val transform = PagingTransformLambda(3, null, 4)
                val transformed = TransformingStream(cached, transform, null)
                val wrapped = StreamWrapper(transformed)
                val adapted = StreamAdapter(wrapped, 0)
                val onStart = StartLambda(2, null, 2)
                val started = ActionStream(adapted, onStart)
                val onError = ErrorLambda(3, null, 0)
                val sharing = SharingSetup.configure(ErrorHandlingStream(started, onError))
                // The shared stream uses the replay and overflow strategy chosen by
                // SharingSetup.configure. The upstream and context that configure returned feed
                // the sharing coroutine.
                val sharedPages = SharedStreams.create(1, sharing.replay, sharing.overflow as OverflowStrategy)
                val sharingContext = sharing.sharingContext as CoroutineContext
                val upstream = sharing.upstream as DataStream
                val eagerly: StartPolicy = StartPolicies.eagerly
                val lazily: StartPolicy = StartPolicies.lazily
                // The launched coroutine is a kind 19 task with the lazy policy and the noValue
                // initial value. launchSharing therefore waits for the subscription check before
                // it collects the paged upstream, and readers see the result only through the
                // read-only wrapper.
                CoroutineLaunch.launch(
                    scope,
                    sharingContext,
                    if (lazily == eagerly) StartMode.DEFAULT else StartMode.UNDISPATCHED,
                    CoroutineTaskLambda(lazily, upstream, sharedPages, SharedStreams.noValue, null)
                )
                val readOnlyPages = ReadOnlyStream(sharedPages)
                val firstDatabase = repository.database
                // The entry is observed twice by the same id. Each observation opens the database
                // again and is mapped with a different EntryMappingStream variant, and both feed
                // the combine alongside the shared pages.
                val firstEntries = EntryFlows.observeById(firstDatabase.openDatabase().entryDao(), entryId, Long.MAX_VALUE, 24)
                val firstMapped = EntryMappingStream(firstEntries, 1)
                val secondDatabase = repository.database
                val secondEntries = EntryFlows.observeById(secondDatabase.openDatabase().entryDao(), entryId, Long.MAX_VALUE, 24)
                val combined = StreamOps.combine(
                    readOnlyPages,
                    firstMapped,
                    EntryMappingStream(secondEntries, 0),
                    EntriesCombineLambda(repository, null)
                )
                val fallback = EntriesFallbackLambda(3, null)
                val guarded = ActionStream(combined, fallback)
                label = 1
                // Everything the combined and guarded stream emits is forwarded to the collector,
                // and this kind completes only when that stream ends.
                if (StreamOps.emitAll(collector, guarded, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    // When enabled, waits two seconds, fades to the target color and marks the highlight done.
    private fun CoroutineTaskLambda.animateHighlight(result: Result<Any?>): Any? {
        // Label 2 is checked first because it resumes after the color animation, when only marking
        // the highlight remains.
        if (label == 2) {
            result.getOrThrow()
        } else {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    // A false flag returns at once and leaves the marker's highlighted state
                    // untouched.
                    if (!((extra as ValueHolder).value as Boolean)) {
                        return Unit
                    }
                    label = 1
                    // Timing example: with the flag on, the fade starts after 2000 ms and its
                    // tween lasts 3000 ms, so the marker is set about 5 s after the start.
                    if (Delays.delay(2000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_ERROR)
            }
            val animated = receiver as AnimatedValue
            val color = (primary as HighlightColors).targetColor
            val target = ColorValue(color)
            val spec = androidx.compose.animation.core.tween(3000)
            label = 2
            if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val marker = secondary as ScrollMarker
        // highlighted is only ever set here, not cleared. If the animation throws, getOrThrow
        // skips this step.
        if (!marker.highlighted) {
            marker.highlighted = true
        }
        return Unit
    }

    // Snaps to the target under the mutation lock, or animates the remaining progress back to zero.
    private fun CoroutineTaskLambda.animateToTarget(result: Result<Any?>): Any? {
        val target = secondary as TargetValue
        val controller = primary as SwipeController
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as ScopeHandle
                // When the controller targets a different value, a running timeline is snapped to
                // the target while the mutation lock is held. Without a timeline nothing happens.
                if ((controller.currentTarget as ObservableState).value != target) {
                    label = 1
                    val timeline = controller.runningTimeline
                    var outcome: Any?
                    if (timeline == null) {
                        outcome = Unit
                    } else {
                        outcome = MutexRunner.runLocked(controller.mutationLock, SnapLambda(timeline, controller, target, null), this)
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // When the controller already targets this value, the remaining progress
                    // animates back to 0 over a share of the timeline's duration. A durationNanos
                    // of 400000000 gives 400 ms, and progress 0.25 then gives a 100 ms tween;
                    // toInt truncates fractions.
                    val durationMillis = ((extra as AnimationTimeline).durationNanos.value as Number).toLong() / 1000000
                    val from = controller.progress()
                    val spec = androidx.compose.animation.core.tween<Float>((controller.progress() * durationMillis).toInt())
                    val update = ProgressUpdateLambda(scope, controller, target, 6)
                    label = 2
                    if (Animations.animate(from, 0.0f, spec, update, this, 4) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    // Submits, syncs on the IO dispatcher, then reports success or the failure on the main dispatcher.
    private fun CoroutineTaskLambda.runTask(result: Result<Any?>): Any? {
        val owner = receiver as SubmissionOwner
        // start records the label on entry. The steps below run in order, and each step whose
        // label has already passed is skipped, so a resume at label 2 only checks the sync result
        // and then runs the success step.
        val start = label
        if (start == 4) {
            result.getOrThrow()
            return Unit
        }
        if (start !in 0..3) {
            throw IllegalStateException(RESUME_ERROR)
        }
        if (start == 0) {
            // A failure passed in at label 0 is thrown outside the try, so it does not reach the
            // error step on the main dispatcher.
            result.getOrThrow()
        }
        val failure: Exception = try {
            if (start == 0) {
                val submitter = owner.submitter
                val primaryText = primary as String
                val secondaryText = secondary as String
                val extraText = extra as String
                label = 1
                // The submission receives the three strings from primary, secondary and extra. A
                // failure here, or one delivered on resume at label 1, is caught below.
                if (submitter.submit(primaryText, secondaryText, extraText, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (start == 1) {
                result.getOrThrow()
            }
            if (start <= 1) {
                label = 2
                val options = RefreshOptions(true, false, false)
                val updates = owner.syncService.requestSync(options)
                // The sync update stream runs on the IO dispatcher and every value is discarded.
                // The step finishes when that stream completes.
                val collected = StreamOps.flowOn(updates, IoDispatcher.instance).collect(DiscardingCollectors.discardAll, this)
                if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (start == 2) {
                result.getOrThrow()
            }
            if (start <= 2) {
                // The success step runs on the main dispatcher. Like any earlier Exception, a
                // failure here is routed to the error step, unless it is a cancellation.
                val onSuccess = UiTaskLambda(owner, null, 17)
                label = 3
                if (CoroutineLaunch.withContext(MainDispatchers.main, onSuccess, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                result.getOrThrow()
            }
            return Unit
        } catch (e: Exception) {
            e
        }
        // Cancellation is rethrown rather than reported. Any other Exception runs the error task
        // on the main dispatcher, and label 4 ends with Unit.
        if (failure is CancellationException) {
            throw failure
        }
        val onError = ErrorTaskLambda(owner, failure, null, 19)
        label = 4
        if (CoroutineLaunch.withContext(MainDispatchers.main, onError, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Collects both sources in child coroutines and waits until the producer is closed.
    private fun CoroutineTaskLambda.combineTwo(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val producer = receiver as ProducerScopeHandle
                // The counter starts at one per source. Both collectors share it, together with
                // the latest-values holder that emits through CombineEmitLambda.
                val remaining = AtomicInteger(2)
                val latest = LatestValues(CombineEmitLambda(producer, null, extra as DependencyHolder))
                val job = JobUtils.newJob()
                val sources = arrayOf(primary as DataStream, secondary as DataStream)
                // Each source is collected in its own coroutine, launched in the producer with the
                // separate job. Each receives its index: 0 for primary and 1 for secondary.
                for (index in 0 until 2) {
                    val source = sources[index]
                    CoroutineLaunch.launchWithDefaults(
                        producer,
                        job,
                        null,
                        SourceCollectLambda(source, remaining, producer, latest, index, null),
                        2
                    )
                }
                val onClose = JobCancelLambda(job, 2)
                label = 1
                // The body stays suspended here while the sources run. JobCancelLambda is built
                // around the same job the collectors were launched with and is passed to
                // awaitClose.
                if ((producer as ProducerScopeImpl).awaitClose(onClose, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    // Combines the settings state with the coordinator's actions and forwards the values to the producer.
    private fun CoroutineTaskLambda.collectCombined(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val producer = receiver as ProducerScopeHandle
                val stateStream = (primary as SettingsModel).settings.stateStream as StateStreamImpl
                val actions = (secondary as SyncCoordinator).actions
                val transform = extra as DependencyHolder
                // The inner producer task has the argument shape of kind 25 in createPending. It
                // pairs the settings state stream with the coordinator's actions under the
                // transform from extra, and each combined value is forwarded to this producer.
                val combined = StreamBuilders.fromProducer(CoroutineTaskLambda(stateStream, actions, null, transform))
                val forwarder = ForwardingCollector(producer, 0)
                label = 1
                if (combined.collect(forwarder, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        return Unit
    }

    // Reads a snapshot while holding the session lock and emits it.
    private fun CoroutineTaskLambda.readUnderLock(result: Result<Any?>): Any? {
        val collector: StreamCollector
        val lock: LockHandle
        val session: SyncSession
        when (label) {
            0 -> {
                result.getOrThrow()
                collector = receiver as StreamCollector
                session = (extra as SyncCoordinator).session
                val accessLock = session.accessLock
                // Session, lock and collector are kept in receiver, primary and secondary because
                // acquiring the lock may suspend. Branch 1 reads them back.
                receiver = session
                primary = accessLock
                secondary = collector
                label = 1
                if (accessLock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lock = accessLock
            }
            1 -> {
                collector = secondary as StreamCollector
                lock = primary as SuspendLock
                session = receiver as SyncSession
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // The snapshot is read under the lock, and the finally releases the lock even if the read
        // throws. The emit happens after unlocking, so a slow collector does not hold the lock.
        val snapshot = try {
            session.store.queries.readSnapshot()
        } finally {
            lock.unlock(null)
        }
        // The event carries the snapshot with null as its second argument. The fields are cleared
        // before emitting, and label 2 just returns.
        val event = SyncSnapshotEvent(snapshot, null)
        receiver = null
        primary = null
        secondary = null
        label = 2
        if (collector.emit(event, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Emits a search query with the last known location, if any.
    private fun CoroutineTaskLambda.emitSearchRequest(result: Result<Any?>): Any? {
        val provider = primary as SearchParamsProvider
        val collector: StreamCollector
        val location: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                collector = receiver as StreamCollector
                // Only the collector needs saving across the location lookup. The provider, the
                // query text and the filter map stay in primary, secondary and extra.
                val locationProvider = provider.locationProvider as LocationProvider
                receiver = collector
                label = 1
                location = locationProvider.locationClient.lastLocation(this)
                if (location === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                collector = receiver as StreamCollector
                location = result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // The query takes the text, the lazily resolved result limit converted to Int, the extra
        // map, the current permission state and the coordinates. A null location leaves both
        // latitude and longitude null.
        val latLng = location as LatLng?
        val query = SearchQuery(
            secondary as String,
            ((provider.resultLimit as Lazy<*>).value as Number).toInt(),
            extra as Map<*, *>,
            (provider.locationProvider as LocationProvider).hasLocationPermission(),
            latLng?.latitude,
            latLng?.longitude
        )
        receiver = null
        label = 2
        if (collector.emit(query, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

}

// The constructors of kinds 18, 27, 29, 19 and 7 name types that exist in no file yet (SharedStream,
// SyncCoordinator, TextClassifierHolder, StartPolicy, WritableChannel): factory functions of the same form
// that fill the same fields through the general constructors.
fun CoroutineTaskLambda(
    upstream: DataStream,
    shared: SharedStream,
    initialValue: Any?,
    continuation: Continuation<Any?>?
): CoroutineTaskLambda = CoroutineTaskLambda(upstream, shared, initialValue, continuation, 18)

/**
 * Places the coordinator in extra and leaves secondary null, which is where readUnderLock and the
 * kind 27 branch of createPending read it.
 */
fun CoroutineTaskLambda(coordinator: SyncCoordinator, continuation: Continuation<Any?>?): CoroutineTaskLambda =
    CoroutineTaskLambda(null, coordinator, continuation, 27)

/**
 * Holder goes to secondary and block to extra under tag 29. No branch names that tag, so
 * createPending and invokeSuspendPending both handle it in their else branches.
 */
fun CoroutineTaskLambda(
    holder: TextClassifierHolder,
    block: (Any?, Any?) -> Any?,
    continuation: Continuation<Any?>?
): CoroutineTaskLambda = CoroutineTaskLambda(holder, block as SuspendLambda, continuation, 29)

/**
 * The initial value goes into receiver, primary holds the policy, secondary the upstream and extra
 * the shared stream, matching what launchSharing reads.
 */
fun CoroutineTaskLambda(
    started: StartPolicy,
    upstream: DataStream,
    shared: SharedStream,
    initialValue: Any?,
    continuation: Continuation<Any?>?
): CoroutineTaskLambda = CoroutineTaskLambda(initialValue, started, upstream, shared, continuation, 19)

/**
 * Block goes to secondary and channel to extra under tag 7. The scope arrives later in primary
 * through createPending.
 */
fun CoroutineTaskLambda(
    block: (Any?, Any?) -> Any?,
    channel: WritableChannel,
    continuation: Continuation<Any?>?
): CoroutineTaskLambda = CoroutineTaskLambda(block as SuspendLambda, channel, continuation, 7)
