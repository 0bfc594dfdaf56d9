/*
 * Gathers Compose screen pieces and plain helpers that compile into the multifile ComposeScreens
 * JVM facade. The composables share one shape. Each opens a restart group and folds per-parameter
 * change bits into a dirty mask. It skips when every slot reports unchanged; otherwise it emits
 * layout nodes through ComposeUiNode updaters. It then registers a restart lambda that calls the
 * function again with the force bit set. Beside them sit integer rounding helpers, mappers from
 * flag evaluations and sort options to domain types, and stream helpers reached through dispatch.
 * Facebook SDK response parsing yields one ApiResponse per batched request.
 */
@file:JvmName("ComposeScreens")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

// The rest of ComposeScreens that the login landing screen does not use (moved unchanged from ComposeScreens.kt).

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.content.Context
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.mobile.android.R
import guard.DispatchKey
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.AbstractList
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.core.graphics.Insets
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.platform.WindowInfoImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers

const val INITIAL_STATE = 0
const val INITIAL_FLAGS = 0

/**
 * Divides with the result rounded toward positive infinity. The mode is fixed to CEILING, so only
 * that branch of the rounding switch is taken. A zero divisor throws before any division. Example:
 * 7 / 2 gives quotient 3 and remainder 1 with signum +1, so CEILING increments to 4. For -7 / 2,
 * Kotlin truncates toward zero, giving quotient -3 and remainder -1 with signum -1, so there is no
 * increment and the result stays -3.
 */
fun divideCeiling(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    val quotient = dividend / divisor
    // The remainder is derived from the truncated quotient. A zero remainder means the division is
    // exact, and the quotient is returned without any rounding.
    val remainder = dividend - divisor * quotient
    if (remainder != 0) {
        // signum is +1 when dividend and divisor have the same sign and -1 otherwise. The xor sets
        // the sign bit only when the signs differ, the arithmetic shift spreads that bit into 0 or
        // -1, and or 1 turns 0 into 1 while leaving -1 as it is. Adding signum moves the truncated
        // quotient one step away from zero.
        val signum = ((dividend xor divisor) shr 31) or 1
        val increment = when (mode) {
            RoundingMode.UNNECESSARY -> {
                if (remainder != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                false
            }
            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                // For the half modes, the remainder's magnitude is compared with its distance to
                // the next multiple of the divisor. A positive difference means the true quotient
                // lies past the midpoint; an exact tie (difference 0) does not increment here.
                val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                if (comparison == 0) {
                    false
                } else {
                    comparison > 0
                }
            }
            else -> throw AssertionError()
        }
        return if (increment) quotient + signum else quotient
    }
    return quotient
}

/**
 * state.offset() packs two Float bit patterns into one Long. The upper 32 bits are read for a
 * horizontal axis and the lower 32 bits otherwise, each reinterpreted with Float.fromBits rather
 * than converted numerically. matchesReverseLayout uses the sign of this value as the scroll
 * direction.
 */
fun mainAxisOffset(state: DragScrollState): Float {
    if (state.layoutInfo().orientation == ScrollAxis.Horizontal) {
        return Float.fromBits((state.offset() shr 32).toInt())
    }
    return Float.fromBits((state.offset() and 0xffffffffL).toInt())
}

// 30% of the window height, in dp.
fun heroImageHeight(composer: Composer?): Float {
    // The Context and the window container size come from composition locals read inside a replace
    // group with a fixed key. Only the low 32 bits of the packed container size reach pxToDp, and
    // the converted value is multiplied by 0.3f. For a converted value of 800 the result is 240.
    val impl = composer as Composer
    impl.startReplaceGroup(1970834064)
    val context = impl.consume(LocalContext) as Context
    val height = PlatformUtils.pxToDp(
        ((impl.consume(PlatformLocals.windowInfo) as WindowInfoImpl).containerSize() and 0xffffffffL).toInt(),
        context
    ) * 0.3f
    impl.endReplaceGroup()
    return height
}

fun defaultProvider(): ValueProvider {
    return DefaultProviders.instance
}

/**
 * Returns true when the scroll direction's sign agrees with the layout's reverseLayout flag, which
 * amounts to an equality of two booleans. The direction is -delta when the state inverts deltas;
 * otherwise it is the current main-axis offset, and delta is ignored. Example: reverseLayout true
 * with an offset of 12f gives positive = true, so the result is true. reverseLayout false with an
 * offset of -3f also gives true. An offset of exactly 0f counts as not positive.
 */
fun matchesReverseLayout(state: DragScrollState, delta: Float): Boolean {
    val reverse = state.layoutInfo().reverseLayout
    val positive = (if (state.invertsDelta()) -delta else mainAxisOffset(state)) > 0.0f
    return positive && reverse || !positive && !reverse
}

/**
 * A StateHolder seeded with OperationResult.initialState is passed, together with the executor,
 * tracer, label and block, into a TracedTask. That task is submitted through
 * PlatformUtils.submitFuture.
 */
fun launchTraced(tracer: Tracer, label: String, executor: TaskExecutor, block: Function0<Any?>): OperationResult {
    val initialState = OperationResult.initialState
    val state = StateHolder(initialState)
    val future = PlatformUtils.submitFuture(TracedTask(executor, tracer, label, block, state))
    return OperationResult(8)
}

/**
 * Base-2 logarithm of a positive Int with the mode fixed to UNNECESSARY, so x must be an exact
 * power of two. Zero or negative x throws IllegalArgumentException with the value in its message,
 * and any other non-power throws ArithmeticException. Example: x = 8 passes the check,
 * numberOfLeadingZeros(8) is 28, and the result is 31 - 28 = 3. x = 1 gives 0. x = 12 fails
 * because 11 and 12 share the bit worth 8.
 */
fun log2Exact(x: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (x <= 0) {
        throw IllegalArgumentException(StringBuilder(27).append("x (").append(x).append(") must be > 0").toString())
    }
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // The power-of-two test relies on (x - 1) and x clearing the lowest set bit, so it is
            // 0 only when x has a single set bit. Combined with x > 0, the expression is 1 for
            // powers of two and 0 otherwise.
            if (((if (x > 0) 1 else 0) and (if (((x - 1) and x) != 0) 0 else 1)) == 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> {
        }
        // Ceiling variant: 32 minus the leading zeros of x - 1 counts the bits needed to hold x -
        // 1. For x = 5, numberOfLeadingZeros(4) is 29, giving 3.
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
        }
        else -> throw AssertionError()
    }
    // Floor log2 is the index of the highest set bit, which is 31 minus the leading zero count. It
    // is reached after the UNNECESSARY check passes and also for the DOWN and FLOOR modes.
    return 31 - Integer.numberOfLeadingZeros(x)
}

// Writes the body into the channel; streamed bodies are copied and wrapped so they can be read again.
suspend fun copyBodyTo(body: OutgoingBody, channel: ByteStream): Any {
    // The branches differ in how they finish. Byte-array bodies are written in full and fall
    // through to the final flushAndClose, and empty bodies only close the channel; both return the
    // body itself. Streamed bodies return an ObservedBody that holds the original body and the
    // ByteStream mirror filled by copyTee alongside the target channel.
    when (body) {
        is ByteArrayBody -> {
            val bytes = body.bytes()
            StreamWriters.writeFully(channel, bytes, bytes.size)
        }
        is ReadChannelBody -> {
            val mirror = ByteStream(false)
            StreamCopy.copyTee(body.readFrom(), channel, mirror)
            return ObservedBody(body, mirror)
        }
        is WriteChannelBody -> {
            val mirror = ByteStream(false)
            val dispatcher = Dispatchers.IO
            // A write-channel body produces its bytes by writing. So WriteBodyTask is launched
            // through StreamWriters.writer in GlobalScopeHolder.scope on Dispatchers.IO, and that
            // writer's channel becomes the source copyTee reads from.
            val task = WriteBodyTask(body, null, 13)
            StreamCopy.copyTee(
                StreamWriters.writer(GlobalScopeHolder.scope, dispatcher, task, 2).channel as ByteStream,
                channel,
                mirror
            )
            return ObservedBody(body, mirror)
        }
        is EmptyBody -> {
            channel.flushAndClose()
            return body
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Only byte-array bodies reach this point, because the other branches return early. Any
    // OutgoingBody subtype outside the four handled throws NoWhenBranchMatchedException above.
    channel.flushAndClose()
    return body
}

/**
 * Bridges an observable value into Compose state. The state is seeded once, on the first
 * composition. It takes data.value() when data already holds a value (rawValue is not NOT_SET) and
 * initial otherwise; later changes arrive through ObserverEffect. The effect is rebuilt when the
 * data instance or the lifecycle owner from LocalLifecycleOwner changes. disposableEffect, keyed
 * on both, then re-registers it, so swapping the owner moves the observation to the new lifecycle.
 */
fun observeAsStateWithInitial(data: ObservableData, initial: Any?, composer: Composer?, changed: Int): MutableValueState {
    val ownerLocal = LocalLifecycleOwner
    val impl = composer as Composer
    val owner = impl.consume(ownerLocal) as LifecycleHost
    var remembered = impl.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
        remembered = mutableStateOf(if (data.rawValue !== ObservableData.NOT_SET) data.value() else initial)
        impl.updateRememberedValue(remembered)
    }
    val state = remembered as MutableValueState
    val invalid = impl.changedInstance(data) or impl.changedInstance(owner)
    // The two rememberedValue calls read consecutive slots by position, so their order and count
    // must stay the same on every composition. Reordering them would hand the state slot to the
    // effect and the effect slot to the state.
    var effect = impl.rememberedValue()
    if (invalid || effect === empty) {
        effect = ObserverEffect(data, owner, state, 4)
        impl.updateRememberedValue(effect)
    }
    Effects.disposableEffect(data, owner, effect as Function1<Any?, Any?>, impl)
    return state
}

/**
 * Yields exactly five key/value pairs in a fixed order. The OS entry uses info.os.value rather
 * than the os object, and any value may be null since the pair's second type is Any?.
 */
fun appContextTags(info: AppInfo): List<Pair<ContextKey, Any?>> {
    return listOf(
        ContextKey.APP_OS to info.os.value,
        ContextKey.APP_VELVIZO_VERSION to info.appVersion,
        ContextKey.APP_OS_VERSION to info.osVersion,
        ContextKey.APP_BUILD_TYPE to info.buildType,
        ContextKey.LANGUAGE to info.language
    )
}

fun toFlagKey(source: FlagSource): FlagKey {
    return FlagKey(source.key)
}

/**
 * Only evaluations whose value is a StringFlagValue yield an assignment; any other value type
 * returns null. "Control" maps to Control. Text matching "Variant " plus one capital letter maps
 * to the enum entry named Variant plus that letter, and any other text also falls back to Control.
 * Example: "Variant B" looks up VariantB. "Variant Z" with no such entry makes valueOf throw, and
 * runCatching turns that into Control.
 */
fun toExperimentAssignment(evaluation: FlagEvaluation): ExperimentAssignment? {
    val value = evaluation.value
    val stringValue = value as? StringFlagValue
    val variant: ExperimentVariant? = if (stringValue != null) {
        val text = stringValue.text
        if (text == "Control") {
            ExperimentVariant.Control
        } else if (RegexMatching.matchesPattern("Variant ([A-Z])", text)) {
            val letter = text.substringAfter("Variant ").first()
            val parsed = runCatching { ExperimentVariant.valueOf("Variant$letter") }
            parsed.getOrDefault(ExperimentVariant.Control)
        } else {
            ExperimentVariant.Control
        }
    } else {
        null
    }
    // An assignment is built whenever a variant exists, even when the evaluation carries an error
    // reason. The reason is copied one-to-one into AssignmentError and stays null when there is
    // none.
    var assignment: ExperimentAssignment? = null
    if (variant != null) {
        val key = evaluation.key
        val reason = evaluation.errorReason
        var error: AssignmentError? = null
        if (reason != null) {
            error = when (reason) {
                EvaluationErrorReason.MissingAssignmentRequest -> AssignmentError.MissingAssignmentRequest
                EvaluationErrorReason.MissingAssignmentType -> AssignmentError.MissingAssignmentType
                EvaluationErrorReason.MissingKey -> AssignmentError.MissingKey
                EvaluationErrorReason.MissingSubjectId -> AssignmentError.MissingSubjectId
                EvaluationErrorReason.MissingUserContext -> AssignmentError.MissingUserContext
                EvaluationErrorReason.UnknownKey -> AssignmentError.UnknownKey
                EvaluationErrorReason.KeyDisabled -> AssignmentError.KeyDisabled
                EvaluationErrorReason.AssignmentTypeMismatch -> AssignmentError.AssignmentTypeMismatch
                EvaluationErrorReason.AssignmentFailed -> AssignmentError.AssignmentFailed
                EvaluationErrorReason.UnexpectedError -> AssignmentError.UnexpectedError
            }
        }
        assignment = ExperimentAssignment(key, variant, error)
    }
    return assignment
}

/**
 * Only BooleanFlagValue evaluations become toggles. A string or any other value type yields null
 * rather than a disabled toggle.
 */
fun toFeatureToggle(evaluation: FlagEvaluation): FeatureFlag3? {
    val value = evaluation.value
    val booleanValue = value as? BooleanFlagValue
    val enabled: Boolean? = booleanValue?.enabled
    if (enabled != null) {
        return FeatureFlag3(evaluation.key, enabled)
    }
    return null
}

/**
 * A null option is treated the same as FEATURED. Every other option maps to the SearchSortOrder
 * entry of the same name.
 */
fun toSearchSortOrder(option: SortOption?): SearchSortOrder {
    return when (option) {
        null, SortOption.FEATURED -> SearchSortOrder.FEATURED
        SortOption.AVERAGE_REVIEW_RATING_DESCENDING -> SearchSortOrder.AVERAGE_REVIEW_RATING_DESCENDING
        SortOption.PRICE_ASCENDING -> SearchSortOrder.PRICE_ASCENDING
        SortOption.PRICE_DESCENDING -> SearchSortOrder.PRICE_DESCENDING
        SortOption.DURATION_ASCENDING -> SearchSortOrder.DURATION_ASCENDING
        SortOption.DURATION_DESCENDING -> SearchSortOrder.DURATION_DESCENDING
        SortOption.RECENCY_DESCENDING -> SearchSortOrder.RECENCY_DESCENDING
    }
}

fun toMoney(price: PriceAmount): Money {
    return Money(price.amount, price.currency.currencyCode)
}

/**
 * The limit is always 3, whatever the source. start and end are copied into a RequestRange
 * unchanged.
 */
fun toRequestConfig(source: RequestSource): RequestConfig {
    val limit: Int? = 3
    return RequestConfig(RequestRange(source.start, source.end), RequestLimit(limit))
}

/**
 * Maps each width class to a padding in dp: 16 for COMPACT, 36 for MEDIUM and 64 for LARGE.
 * HeaderSection uses it as the vertical padding of both its text column and its button.
 */
fun widthClassPadding(widthClass: WindowWidthClass, composer: Composer?): Float {
    val impl = composer as Composer
    impl.startReplaceGroup(-1085433762)
    val dp = when (widthClass) {
        WindowWidthClass.COMPACT -> 16
        WindowWidthClass.MEDIUM -> 36
        WindowWidthClass.LARGE -> 64
    }
    val padding = dp.toFloat()
    impl.endReplaceGroup()
    return padding
}

// Stream and file helpers, selected by a runtime-keyed selector.
fun dispatch(selector: Int, vararg args: Any?): Any? {
    // The branch is the remainder of selector divided by a value derived at runtime from
    // DispatchKey, so which selector reaches which branch is decided only when this runs. Any
    // remainder without a branch returns null. useCloseable and the recursive calls below pass
    // fixed selectors through this same computation.
    when (selector % (DispatchKey.value() xor 0x8ee9e2a7.toInt())) {
        1 -> {
            // Runs block on the closeable and closes it in every outcome. If block throws, close
            // runs in the finally. A failure from close is attached to the original exception with
            // addSuppressed, and the original is rethrown. If block returns, close runs afterwards
            // and any exception it throws propagates, so the block's result is then not returned.
            val closeable = args[0] as Closeable
            val block = args[1] as Function1<Any?, Any?>
            val result = try {
                block.invoke(closeable)
            } catch (e1: Throwable) {
                try {
                    throw e1
                } finally {
                    try {
                        closeable.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                }
            }
            closeable.close()
            return result
        }
        2 -> {
            // Reads the process's input stream. process.inputStream is wrapped by
            // CharsetStreamBlock with the charset and block and passed to useCloseable, so the
            // stream is closed once block finishes or fails.
            val process = args[0] as Process
            val charset = args[1] as Charset
            val block = args[2] as Function1<Any?, Any?>
            return useCloseable(process.inputStream, CharsetStreamBlock(charset, block, 0))
        }
        3 -> {
            // Branches that also take a mask resolve a default charset. When bit 1 of the mask is
            // set, the charset argument is replaced by UTF-8; otherwise it is passed on, even if
            // null. The call then re-enters dispatch with a fixed selector and three arguments.
            val process = args[0] as Process
            val charset = args[1] as Charset?
            val block = args[2] as Function1<Any?, Any?>
            val mask = args[3] as Int
            return dispatch(67852, process, if ((mask and 1) != 0) Charsets.UTF_8 else charset, block)
        }
        4 -> {
            val file = args[0] as File
            val charset = args[1] as Charset
            val block = args[2] as Function1<Any?, Any?>
            // The file is decoded with the given charset and buffered with an 8192-char buffer.
            // useCloseable closes the BufferedReader, and with it the underlying FileInputStream,
            // when block finishes.
            val reader = InputStreamReader(FileInputStream(file), charset)
            return useCloseable(BufferedReader(reader, 8192), ForwardingLambda(13, block))
        }
        5 -> {
            // Same as the file reader branch but over a caller-supplied stream, which is also
            // closed when the reader is closed.
            val stream = args[0] as InputStream
            val charset = args[1] as Charset
            val block = args[2] as Function1<Any?, Any?>
            val reader = InputStreamReader(stream, charset)
            return useCloseable(BufferedReader(reader, 8192), ForwardingLambda(12, block))
        }
        6 -> {
            val file = args[0] as File
            val charset = args[1] as Charset?
            val block = args[2] as Function1<Any?, Any?>
            val mask = args[3] as Int
            return dispatch(71304, file, if ((mask and 1) != 0) Charsets.UTF_8 else charset, block)
        }
        7 -> {
            val stream = args[0] as InputStream
            val charset = args[1] as Charset?
            val block = args[2] as Function1<Any?, Any?>
            val mask = args[3] as Int
            return dispatch(83955, stream, if ((mask and 1) != 0) Charsets.UTF_8 else charset, block)
        }
        8 -> {
            // FileOutputStream(file) creates the file, or truncates an existing one, before block
            // runs. CharsetStreamBlock then works on that stream, and useCloseable closes it.
            val file = args[0] as File
            val charset = args[1] as Charset
            val block = args[2] as Function1<Any?, Any?>
            return useCloseable(FileOutputStream(file), CharsetStreamBlock(charset, block, 1))
        }
        9 -> {
            val file = args[0] as File
            val charset = args[1] as Charset?
            val block = args[2] as Function1<Any?, Any?>
            val mask = args[3] as Int
            return dispatch(57508, file, if ((mask and 1) != 0) Charsets.UTF_8 else charset, block)
        }
        else -> return null
    }
}

/**
 * Wishlist empty state composable. Parameters can be left to defaults through the defaults mask:
 * bit 2 for title, 4 for subtitle, 8 for ctaText, 0x10 for createText and 0x40 for the secondary
 * action. The strings resolve to string resources and the secondary action resolves to null.
 * changed and dirty hold a three-bit slot per parameter starting at bit 1 (modifier 0x6, title
 * 0x30, subtitle 0x180, and so on). Within a slot the low bit means unchanged and the middle bit
 * means changed; bit 0 forces recomposition.
 */
fun WishlistEmptyState(
    modifier: Modifier?,
    title: String?,
    subtitle: String?,
    ctaText: String?,
    createText: String?,
    onPrimaryCtaClick: Function0<Unit>,
    onSecondaryCtaClick: Function0<Unit>?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(355649155)
    // The modifier slot is compared only when the caller left it empty (changed and 6 equal to 0);
    // otherwise the caller's verdict is kept. Example: impl.changed(modifier) true yields 4, and
    // false yields 2.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    var emptyStateTitle = title
    if ((changed and 0x30) == 0) {
        // A defaulted title is marked unchanged (16) without comparison, since its value is
        // resolved from a string resource later. The same holds for subtitle (128) and createText
        // (8192) below.
        dirty = dirty or (if ((defaults and 2) == 0 && impl.changed(title)) 32 else 16)
    }
    var emptyStateSubtitle = subtitle
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && impl.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    var emptyStateCreateText = createText
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.changed(createText)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimaryCtaClick)) 131072 else 65536)
    }
    val secondaryDefault = defaults and 0x40
    var emptyStateSecondaryAction = onSecondaryCtaClick
    if (secondaryDefault != 0) {
        // With the secondary action defaulted, its slot is set to 0x180000, both low bits, which
        // is the static marking, so it never prevents skipping.
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondaryCtaClick)) 1048576 else 524288)
    }
    // Skipping needs bit 0 clear and the unchanged bit set in each of the seven slots. 0x92493
    // selects bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19, and 599186 is the same set without bit
    // 0. On a skip, the caller's ctaText is kept for the restart lambda.
    val emptyStatePrimaryCtaText: String?
    if ((dirty and 0x92493) == 599186 && impl.skipping()) {
        impl.skipToGroupEnd()
        emptyStatePrimaryCtaText = ctaText
    } else {
        impl.startDefaults()
        var secondaryAction: Function0<Unit>? = null
        // The defaults group computes fallback values. When the force bit is set, as on a rerun
        // from this function's own restart lambda, and defaults are still valid, the group is
        // skipped. The texts and action carried in by that lambda are then reused instead of being
        // looked up again.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            emptyStatePrimaryCtaText = ctaText
            secondaryAction = emptyStateSecondaryAction
        } else {
            // Each omitted string is read from its resource here, in a fixed order. Only
            // parameters whose defaults bit is set are replaced, so explicit arguments always win.
            if ((defaults and 2) != 0) {
                emptyStateTitle = impl.callValue { stringResource(R.string.velvizo_wishlist_empty_state_title_v3) }
            }
            if ((defaults and 4) != 0) {
                emptyStateSubtitle = impl.callValue { stringResource(R.string.velvizo_wishlist_empty_state_subtitle_v3) }
            }
            emptyStatePrimaryCtaText = if ((defaults and 8) != 0) impl.callValue { stringResource(R.string.velvizo_cart_empty_cta) } else ctaText
            if ((defaults and 0x10) != 0) {
                emptyStateCreateText = impl.callValue { stringResource(R.string.vi_wishlist_create_my_first_wishlist_cta) }
            }
            if (secondaryDefault == 0) {
                secondaryAction = emptyStateSecondaryAction
            }
        }
        impl.endDefaults()
        // modifier is unwrapped with !!, so a null modifier throws here. The column stretches to
        // full width and places its single child from the top start.
        val columnModifier = modifier!!.fillMaxWidth(1.0f)
        val policy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        // Emits the column's layout node. startReusableNode opens it, a node is created on first
        // insertion and reused otherwise, and the updaters then set the measure policy, the
        // resolved composition locals, the compound key hash and finally the materialized
        // modifier. BodyText, ShimmerPlaceholder and HeaderSection open their outer nodes in this
        // same sequence.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val icon = Icon.HEART
        // All wishlist texts, both callbacks and four fixed test tags go into one
        // EmptyStateContent with the HEART icon. The tags cover the title, the subtitle and the
        // two buttons. The trailing 0 and 2 are passed as the callee's changed and defaults masks.
        EmptyStates.emptyState(
            EmptyStateContent(
                icon,
                emptyStateTitle,
                emptyStateSubtitle,
                emptyStatePrimaryCtaText,
                emptyStateCreateText,
                onPrimaryCtaClick,
                secondaryAction,
                "wishlists_empty_lbl_title",
                "wishlists_empty_lbl_subtitle",
                "wishlists_empty_btn_explore",
                "wishlists_empty_btn_create"
            ),
            null,
            impl,
            0,
            2
        )
        impl.endNode()
        // The resolved secondary action is stored back so the restart lambda below passes it on.
        emptyStateSecondaryAction = secondaryAction
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda reruns this function with the resolved values and the force bit
        // (changed or 1), but with the original defaults mask. On that rerun the defaults group
        // either reuses these values or resolves them again if defaults were invalidated.
        scope.updateScope { c, _ -> WishlistEmptyState(
            modifier, emptyStateTitle, emptyStateSubtitle, emptyStatePrimaryCtaText, emptyStateCreateText,
            onPrimaryCtaClick, emptyStateSecondaryAction, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Shows HTML text in an Android view through AndroidViews.androidView. The factory captures link,
 * style, line and tag settings, and it is remembered and replaced only when one of those
 * parameters changes. A separate updater holding the html and the linkify flag is replaced when
 * either of those changes. Defaults mask bits: 2 modifier, 8 link style, 0x10 emphasis style, 0x40
 * link click, 0x80 test tag and 0x100 linkify. These resolve to Modifier, null, null, null, the
 * empty string and false.
 */
fun HtmlContent(
    html: String,
    modifier: Modifier?,
    color: TextAlign2?,
    linkStyle: HtmlSpanStyle?,
    emphasisStyle: HtmlSpanStyle?,
    maxLines: Int?,
    onLinkClick: Function2<Any?, Any?, Any?>?,
    testTag: String?,
    linkify: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-951081947)
    // html, color, link style, emphasis, maxLines and the click handler are compared whenever they
    // are not defaulted, without first checking whether the caller already filled their slots.
    // Only testTag and linkify honour a slot the caller already set.
    val withHtml = changed or (if (impl.changed(html)) 4 else 2)
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    val withModifier = if (modifierDefault != 0) {
        withHtml or 0x30
    } else {
        withHtml or (if (impl.changed(modifier)) 32 else 16)
    }
    val withColor = withModifier or (if (impl.changed(color)) 256 else 128)
    val linkStyleDefault = defaults and 8
    var currentLinkStyle = linkStyle
    val withLinkStyle = if (linkStyleDefault != 0) {
        withColor or 0xc00
    } else {
        withColor or (if (impl.changed(linkStyle)) 2048 else 1024)
    }
    val emphasisDefault = defaults and 0x10
    val withMaxLines = (if (emphasisDefault != 0) {
        withLinkStyle or 0x6000
    } else {
        withLinkStyle or (if (impl.changed(emphasisStyle)) 16384 else 8192)
    }) or (if (impl.changed(maxLines)) 131072 else 65536)
    val clickDefault = defaults and 0x40
    var currentOnLinkClick = onLinkClick
    var withClick = if (clickDefault != 0) {
        withMaxLines or 0x180000
    } else {
        withMaxLines or (if (impl.changedInstance(onLinkClick)) 1048576 else 524288)
    }
    val tagDefault = defaults and 0x80
    if (tagDefault != 0) {
        withClick = withClick or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        withClick = withClick or (if (impl.changed(testTag)) 8388608 else 4194304)
    }
    val linkifyDefault = defaults and 0x100
    val dirty = if (linkifyDefault != 0) {
        withClick or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        withClick or (if (impl.changed(linkify)) 67108864 else 33554432)
    } else {
        withClick
    }
    var currentLinkify = linkify
    // Skipping requires bit 0 clear and the unchanged bit in all nine slots. 0x2492493 covers bit
    // 0 and bits 1, 4, 7 and so on up to 25, and 38347922 is that set minus bit 0.
    val currentEmphasis: HtmlSpanStyle?
    val currentTag: String?
    if ((dirty and 0x2492493) == 38347922 && impl.skipping()) {
        impl.skipToGroupEnd()
        currentEmphasis = emphasisStyle
        currentTag = testTag
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (linkStyleDefault != 0) {
            currentLinkStyle = null
        }
        val emphasis = if (emphasisDefault != 0) null else emphasisStyle
        if (clickDefault != 0) {
            currentOnLinkClick = null
        }
        val tag = if (tagDefault != 0) "" else testTag
        if (linkifyDefault != 0) {
            currentLinkify = false
        }
        impl.startReplaceGroup(-1224400529)
        val linkifyBits = 0xe000000 and dirty
        // The factory is replaced when any slot it captures reads as changed: testTag 8388608,
        // link click 1048576, maxLines 131072, link style 2048, color 256, emphasis 16384 or
        // linkify 67108864. The html and modifier slots are not part of this key. Example: if only
        // maxLines changes, the 0x70000 bits equal 131072, so a new HtmlViewFactory is remembered
        // while the updater stays.
        val factoryInvalid = (0x1c00000 and dirty) == 8388608 ||
            (0x380000 and dirty) == 1048576 ||
            (0x70000 and dirty) == 131072 ||
            (dirty and 0x1c00) == 2048 ||
            (dirty and 0x380) == 256 ||
            (0xe000 and dirty) == 16384 ||
            linkifyBits == 67108864
        var factory = impl.rememberedValue()
        val empty = Composer.Empty
        if (factoryInvalid || factory === empty) {
            factory = HtmlViewFactory(currentOnLinkClick, maxLines, currentLinkStyle, color, emphasis, currentLinkify, tag)
            impl.updateRememberedValue(factory)
        }
        val viewFactory = factory as Function1<Any?, Any?>
        impl.endReplaceGroup()
        currentEmphasis = emphasis
        currentTag = tag
        impl.startReplaceGroup(-1633490746)
        // The updater is keyed only on html (value 4 in bits 1 to 3) and linkify. A change in html
        // alone therefore replaces only the updater and leaves the remembered factory in place.
        val updaterInvalid = (dirty and 0xe) == 4 || linkifyBits == 67108864
        var updater = impl.rememberedValue()
        if (updaterInvalid || updater === empty) {
            updater = HtmlViewUpdater(html, currentLinkify, 3)
            impl.updateRememberedValue(updater)
        }
        val viewUpdater = updater as Function1<Any?, Any?>
        impl.endReplaceGroup()
        // dirty and 0x70 forwards this function's modifier slot, which sits at the same position
        // as androidView's modifier parameter.
        AndroidViews.androidView(viewFactory, currentModifier, viewUpdater, impl, dirty and 0x70, 0)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the resolved modifier, link style, emphasis, click handler,
        // tag and linkify with the force bit. It also passes the original defaults mask, so
        // defaulted values are resolved again on the rerun.
        scope.updateScope { c, _ -> HtmlContent(
            html, currentModifier, color, currentLinkStyle, currentEmphasis, maxLines, currentOnLinkClick,
            currentTag, currentLinkify, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Mask bit 4 drops name and bit 8 drops callback, each replaced by null. owner and context pass
 * through untouched regardless of the mask.
 */
fun scopedOperation(
    owner: OperationOwner?,
    context: OperationContext?,
    name: String?,
    callback: OperationCallback?,
    mask: Int
): ScopedOperation {
    val resolvedName = if ((mask and 4) != 0) null else name
    val resolvedCallback = if ((mask and 8) != 0) null else callback
    return ScopedOperation(owner, context, resolvedName, resolvedCallback)
}

/**
 * The third ContextBinding argument is always null here.
 */
fun contextBinding(host: BindingHost?, context: OperationContext?): ContextBinding {
    return ContextBinding(host, context, null)
}

fun BodyText(text: String, modifier: Modifier?, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(13367278)
    // Both parameters are always compared. The skip test (dirty and 0x13 equal to 18) needs bit 0
    // clear and both slots unchanged. Example: an unchanged text with a changed modifier sets bits
    // 2 and 32. Masking with 0x13 gives 2, not 18, so the column recomposes.
    val dirty = changed or (if (impl.changed(text)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        val policy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The text uses the body style from ThemeLocals.typography and the secondaryText color
        // from ThemeLocals.colors, whose Long value is reinterpreted as a ULong for Color.
        val style = (impl.consume(ThemeLocals.typography) as AppTypography).body
        impl.call { Text(text, color = Color(((impl.consume(ThemeLocals.colors) as AppColors).secondaryText()).toULong()), style = style) }
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> BodyText(text, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

fun ContentScaffold(
    function: Function0<Unit>,
    modifier: Modifier?,
    panelState: PanelState?,
    panelContent: PanelContent?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1055276397)
    // All four slots are always compared. Bits 0x493 are bit 0 plus the unchanged bit of each
    // slot, and 1170 is that set without bit 0.
    val dirty = (if (impl.changedInstance(function)) 4 else 2) or changed or
        (if (impl.changed(modifier)) 32 else 16) or
        (if (impl.changed(panelState)) 256 else 128) or
        (if (impl.changed(panelContent)) 2048 else 1024)
    if (((dirty and 0x493) != 1170 || !impl.skipping)) {
        // rememberUpdatedState keeps the latest function in a state object that ScaffoldBody
        // receives. The themed body, a tracked composable lambda with a fixed key, therefore reads
        // the newest callback through that state.
        val currentFunction = impl.callValue { rememberUpdatedState(function) }
        ThemeWrapper.themed(
            composableLambda(impl, -933153643, true, ScaffoldBody(0, panelState, modifier, panelContent, currentFunction)),
            impl,
            6
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ContentScaffold(function, modifier, panelState, panelContent, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Loading placeholder of three identical rows in a full-width column. Each row holds a circle
 * sized to the large spacing token, a medium spacer and a column of lines. The first line pairs a
 * weighted bar with a small spacer and a bar passing 0.25f. Bars passing 0.5f and 0.95f follow,
 * separated by xSmall spacers. Every bar passes the xxSmall spacing token.
 */
fun ShimmerPlaceholder(modifier: Modifier?, composer: Composer?, changed: Int) {
    val startAlignment = Alignment.Start
    val impl = composer as Composer
    impl.startRestartGroup(439433395)
    if ((((if (impl.changed(modifier)) 4 else 2) or changed) and 3) == 2 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        val columnModifier = modifier!!.fillMaxWidth(1.0f)
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, startAlignment) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The loop's content sits inside one replace group with a fixed key. The count is always
        // 3, so the same number of nodes is emitted on every composition.
        impl.startReplaceGroup(111453993)
        for (index in 0 until 3) {
            val rowPadding = DesignTokens.spacing(impl).medium
            val base = Modifier
            val rowModifier = base.padding(vertical = Dp(rowPadding))
            val centerVertically = Alignment.CenterVertically
            val start = Arrangement.Start
            val rowPolicy = impl.callValue { rowMeasurePolicy(start, centerVertically) }
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            // The row node is emitted with the shared updater sequence. The setter references read
            // here are reused by the nested lines column and first-line row, whose key hash and
            // deactivation step go through SharedHelpers.applyKeyHash.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(impl).set(rowKeyHash, setKeyHash)
            val applyDeviceModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(impl).reconcile(applyDeviceModifier)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
            Placeholders.circle(base.size(Dp(DesignTokens.spacing(impl).large)), false, 0.0f, 0L, impl, 0)
            impl.call { Spacer(base.size(Dp(DesignTokens.spacing(impl).medium))) }
            val linesPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, startAlignment) }
            val linesKeyHash = impl.compoundKeyHash.hashCode()
            val linesLocalMap = impl.currentCompositionLocalMap
            val linesMaterialized = impl.materialize(base)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(linesPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(linesLocalMap, setLocalMap)
            SharedHelpers.applyKeyHash(linesKeyHash, impl, setKeyHash, impl, applyDeviceModifier)
            Updater<ComposeUiNode>(impl).set(linesMaterialized, setModifier)
            val firstLinePolicy = impl.callValue { rowMeasurePolicy(start, centerVertically) }
            val firstLineKeyHash = impl.compoundKeyHash.hashCode()
            val firstLineLocalMap = impl.currentCompositionLocalMap
            val firstLineMaterialized = impl.materialize(base)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(firstLinePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(firstLineLocalMap, setLocalMap)
            SharedHelpers.applyKeyHash(firstLineKeyHash, impl, setKeyHash, impl, applyDeviceModifier)
            Updater<ComposeUiNode>(impl).set(firstLineMaterialized, setModifier)
            // WeightModifier is built with weight 1.0f and fill true, so the first bar takes the
            // width the row's other children leave. Weights must be greater than zero, and 1.0f
            // meets that.
            if (!(1.0f > 0.0)) {
                RequireChecks.illegalArgument("invalid weight; must be greater than zero")
            }
            Placeholders.bar(
                WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), false, 0.0f, 0.0f, 0.0f,
                DesignTokens.spacing(impl).xxSmall, impl, 0, 30
            )
            impl.call { Spacer(base.width(Dp(DesignTokens.spacing(impl).small))) }
            Placeholders.bar(null, false, 0.25f, 0.0f, 0.0f, DesignTokens.spacing(impl).xxSmall, impl, 384, 27)
            // Closes the first-line row. The two endNode calls after the last bar close the lines
            // column and then the row, matching the three startReusableNode calls of each
            // iteration. The outer column is closed after the replace group.
            impl.endNode()
            impl.call { Spacer(base.size(Dp(DesignTokens.spacing(impl).xSmall))) }
            Placeholders.bar(null, false, 0.5f, 0.0f, 0.0f, DesignTokens.spacing(impl).xxSmall, impl, 384, 27)
            impl.call { Spacer(base.size(Dp(DesignTokens.spacing(impl).xSmall))) }
            Placeholders.bar(null, false, 0.95f, 0.0f, 0.0f, DesignTokens.spacing(impl).xxSmall, impl, 384, 27)
            impl.endNode()
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierPreviewLambda(modifier, changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * Hero header in a Box. It holds a cropped remote image under a gradient of edge, center and edge
 * overlay colors. A title and subtitle column is aligned to the top start, and a primary button to
 * the bottom start. Box draws children in order, so the text and button appear over the image.
 * Text and button share the layout gutter as horizontal padding and widthClassPadding as vertical
 * padding.
 */
fun HeaderSection(viewData: MmbHubHeaderViewData, modifier: Modifier?, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(588961815)
    // Only viewData is compared; the modifier's slot comes from changed as given. Skipping needs
    // bit 0 clear and both unchanged bits, that is 0x13 masked to 18.
    if (((changed or (if (impl.changed(viewData)) 4 else 2)) and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        val topStart = Alignment.TopStart
        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val applyDeviceModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(applyDeviceModifier)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)
        val heroImage = viewData.heroImage
        val base = Modifier
        val imageModifier = base.fillMaxSize(1.0f).height(Dp(heroImageHeight(impl)))
        val gradient = listOf(
            TextAlign2(DesignTokens.colors(impl).overlayEdge()),
            TextAlign2(DesignTokens.colors(impl).overlayCenter()),
            TextAlign2(DesignTokens.colors(impl).overlayEdge())
        )
        RemoteImage(
            heroImage, DecorModifiers.gradientBackground(imageModifier, gradient, 1.0f), null, null, null, null,
            ContentScales.crop, 0.0f, null, impl, 1572864, 956
        )
        val boxScope = BoxScopeInstance.instance
        val textModifier = boxScope.align(base, topStart).padding(horizontal = Dp(DesignTokens.layout(impl).gutter()), vertical = Dp(widthClassPadding(DesignTokens.widthClass(impl), impl)))
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap
        val columnMaterialized = impl.materialize(textModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocalMap)
        SharedHelpers.applyKeyHash(columnKeyHash, impl, setKeyHash, impl, applyDeviceModifier)
        Updater<ComposeUiNode>(impl).set(columnMaterialized, setModifier)
        val title = viewData.title
        val headingStyle = DesignTokens.typography(impl).heading
        val titleColor = DesignTokens.colors(impl).onOverlay()
        // The title and subtitle each allow up to 3 lines and end with an ellipsis when longer.
        // Only the title carries a test tag.
        impl.call { Text(title, DecorModifiers.testTag(base, "manage_my_booking_hero_name"), color = Color(titleColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 3, style = headingStyle) }
        val subtitle = viewData.subtitle
        val bodyStyle = DesignTokens.typography(impl).body
        impl.call { Text(subtitle, color = Color((DesignTokens.colors(impl).onOverlay()).toULong()), overflow = TextOverflow.Ellipsis, maxLines = 3, style = bodyStyle) }
        impl.endNode()
        val buttonLabel = impl.callValue { stringResource(viewData.buttonLabelRes) }
        impl.startReplaceGroup(1849434622)
        // The click action is remembered once and never replaced, since it captures no parameter;
        // a new viewData keeps the same action.
        var clickAction = impl.rememberedValue()
        if (clickAction === Composer.Empty) {
            clickAction = ButtonClickAction(1)
            impl.updateRememberedValue(clickAction)
        }
        val onButtonClick = clickAction as Function0<Unit>
        impl.endReplaceGroup()
        Buttons.primaryButton(
            ButtonSpec(null, onButtonClick, false, false, buttonLabel, null, null, 0.0f, null, null, null, null, 32733),
            boxScope.align(base, Alignment.BottomStart).padding(horizontal = Dp(DesignTokens.layout(impl).gutter()), vertical = Dp(widthClassPadding(DesignTokens.widthClass(impl), impl))),
            impl,
            0,
            0
        )
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> HeaderSection(viewData, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Full-width lazy grid whose column count, outer insets, and row and column gaps all come from the
 * GridSpacing in ThemeLocals.gridSpacing. The item content is a GridItems lambda remembered once.
 */
fun GridSection(modifier: Modifier?, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(646138055)
    // changed or 6 marks the modifier slot as static, so only bit 0 decides whether to skip.
    // Example: changed 0 gives (6 and 3) = 2, so the grid is skipped when the composer is
    // skipping. changed 1 gives 3, so it recomposes.
    val usedModifier: Modifier?
    if (((changed or 6) and 3) == 2 && impl.skipping()) {
        impl.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val base = Modifier
        val gridModifier = base.fillMaxWidth(1.0f)
        val spacingLocal = ThemeLocals.gridSpacing
        val columns = GridColumns((impl.consume(spacingLocal) as GridSpacing).columns())
        val horizontalPadding = (impl.consume(spacingLocal) as GridSpacing).horizontalPadding()
        val verticalPadding = (impl.consume(spacingLocal) as GridSpacing).verticalPadding()
        // The horizontal padding is used for left and right and the vertical padding for top and
        // bottom, following the Insets argument order left, top, right, bottom.
        val insets = Insets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val columnArrangement = Arrangement.spacedBy(Dp((impl.consume(spacingLocal) as GridSpacing).columnGap()))
        val rowArrangement = Arrangement.spacedBy(Dp((impl.consume(spacingLocal) as GridSpacing).rowGap()))
        impl.startReplaceGroup(1849434622)
        var items = impl.rememberedValue()
        if (items === Composer.Empty) {
            items = GridItems(4)
            impl.updateRememberedValue(items)
        }
        val content = items as Function1<Any?, Any?>
        impl.endReplaceGroup()
        Grids.lazyGrid(columns, gridModifier, null, insets, rowArrangement, columnArrangement, null, false, null, content, impl, 0, 6, 916)
        usedModifier = base
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // After a full run, the restart lambda receives the plain Modifier assigned above, not the
        // caller's modifier.
        scope.updateScope { c, _ -> GridSection(usedModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows the gallery section only when data has items. The section body is a tracked composable
 * lambda over data.
 */
fun GalleryContainer(data: PdpBrazeDataTop, modifier: Modifier?, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1243242434)
    var usedModifier = modifier
    // data is compared by instance through changedInstance. The modifier slot is forced to 0x30,
    // the static marking, so it never prevents skipping.
    if ((((if (impl.changedInstance(data)) 4 else 2) or changed or 0x30) and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // With no items the function returns early. It first ends its restart group and registers
        // a restart lambda with the original arguments, which keeps the group start and end
        // balanced and lets a later recomposition show the section.
        if (data.items.isEmpty()) {
            val emptyScope = impl.endRestartGroup()
            if (emptyScope != null) {
                emptyScope.updateScope { c, _ -> GalleryContainer(data, modifier, c, updateChangedFlags(changed or 1)) }
                return
            }
            return
        }
        val body = composableLambda(impl, -1379449768, true, GalleryBody(data, 0))
        val base = Modifier
        Sections.section(base, null, null, null, null, null, 0.0f, 0.0f, body, impl, 6, 2046)
        usedModifier = base
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> GalleryContainer(data, usedModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * The title and subtitle depend on hasTravelerPhotos: traveler-photo wording when true, and
 * gallery and provider wording otherwise. The body lambda receives data and the click handler, and
 * the section carries a fixed test tag for the title.
 */
fun PhotoGallerySection(
    data: ShimmerPlaceholderDataCompat,
    onPhotosClick: Function0<Unit>,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-957130221)
    // data and onPhotosClick are compared by instance, and the modifier slot is forced to 0x180
    // (static). 0x93 selects bit 0 and the three unchanged bits, and 146 is that set without bit
    // 0.
    val usedModifier: Modifier?
    if (((changed or (if (impl.changedInstance(data)) 4 else 2) or (if (impl.changedInstance(onPhotosClick)) 32 else 16) or 0x180) and 0x93) == 146 &&
        impl.skipping()
    ) {
        impl.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val fromTravelers = data.hasTravelerPhotos
        val subtitleRes = if (fromTravelers) R.string.velvizo_pdp_shots_from_other_travelers else R.string.velvizo_shots_from_provider
        val title = impl.callValue { stringResource(if (fromTravelers) R.string.attractions_booking_traveler_photos else R.string.velvizo_photo_gallery) }
        val subtitle = impl.callValue { stringResource(subtitleRes) }
        val body = composableLambda(impl, -656462535, true, PhotoGalleryBody(20, data, onPhotosClick))
        usedModifier = Modifier
        Sections.section(usedModifier, title, "pdp_photo_gallery_title", null, subtitle, null, 0.0f, 0.0f, body, impl, 6, 2008)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PhotoGallerySection(data, onPhotosClick, usedModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a localized validation message only when isError is true and the error type is one of five
 * known kinds. The message carries an accessibility description that combines the field label with
 * the message text.
 */
fun ValidationErrorMessage(
    modifier: Modifier?,
    isError: Boolean,
    validationError: PreChatErrorType,
    label: String,
    color: Long,
    fontSize: Long,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1449957152)
    // changed or 6 marks the modifier slot static. The color and font size slots are set to
    // unchanged (0x2000 and 0x10000) without comparison, and validationError is compared by
    // ordinal.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(isError)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(validationError.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    var textColor = color
    var textSize = fontSize
    // The condition below is inverted compared with the other composables. The body runs unless
    // bit 0 is clear, all six unchanged bits of 0x12493 are set and the composer is skipping.
    val usedModifier: Modifier?
    if (((0x12493 and dirty) != 74898 || !impl.skipping)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            // Here the color and fontSize arguments are replaced by the theme's error color and
            // the chat caption font size. A forced rerun with valid defaults skips this block and
            // keeps the values the restart lambda carried in.
            textColor = Buttons.themeColors(impl).palette.error
            textSize = (impl.consume(ChatLocals.typography) as ChatTypography).caption.textStyle.fontSize
            usedModifier = Modifier
        }
        impl.endDefaults()
        if (isError) {
            // The error and no-error paths use distinct group keys, and so do the message and
            // no-message paths. This lets Compose drop the slots of the path not taken when the
            // condition flips, instead of reusing them by position.
            impl.startReplaceGroup(1839431734)
            val message: String? = when (validationError) {
                PreChatErrorType.RequiredField ->
                    SharedHelpers.groupedString(impl, 1900471584, R.string.smi_pre_chat_error_field_required, impl, false)
                PreChatErrorType.EmailFormat ->
                    SharedHelpers.groupedString(impl, 1900474756, R.string.smi_pre_chat_error_valid_email_format, impl, false)
                PreChatErrorType.NumberFormat ->
                    SharedHelpers.groupedString(impl, 1900478085, R.string.smi_pre_chat_error_valid_number_format, impl, false)
                PreChatErrorType.PhoneFormat ->
                    SharedHelpers.groupedString(impl, 1900481412, R.string.smi_pre_chat_error_valid_phone_format, impl, false)
                PreChatErrorType.RequiresTermsAccepted ->
                    SharedHelpers.groupedString(impl, 1900485021, R.string.smi_terms_and_conditions_error, impl, false)
                else -> {
                    // Other error types produce no message. The empty replace group keeps the
                    // group structure in line with the other branches.
                    impl.startReplaceGroup(-1214436649)
                    impl.endReplaceGroup()
                    null
                }
            }
            if (message == null) {
                impl.startReplaceGroup(1187808907)
            } else {
                impl.startReplaceGroup(1187808908)
                val accessibilityLabel = UiKit.formattedStringResource(
                    R.string.smi_pre_chat_error_accessibility,
                    arrayOf<Any?>(label, message),
                    impl
                )
                // The semantics block is replaced only when the formatted accessibility text
                // changes. That text joins label and message through
                // smi_pre_chat_error_accessibility and is handed to ContentDescriptionSetter.
                val labelChanged = impl.changed(accessibilityLabel)
                var semanticsBlock = impl.rememberedValue()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = ContentDescriptionSetter(accessibilityLabel, 22)
                    impl.updateRememberedValue(semanticsBlock)
                }
                impl.call { Text(message, SemanticsModifiers.semantics(usedModifier, false, semanticsBlock as Function1<Any?, Any?>), color = Color(textColor.toULong()), fontSize = TextUnit(textSize)) }
            }
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1186671394)
        }
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ValidationErrorMessage(usedModifier, isError, validationError, label, textColor, textSize, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Forwards to dispatch with a fixed selector, the closeable and the block. The stream helpers in
 * dispatch route their closing through here.
 */
fun useCloseable(closeable: Closeable, block: Function1<Any?, Any?>): Any? {
    return dispatch(81651, closeable, block)
}

/**
 * Map reset-camera button aligned to the top end of a Box. It is inset by the top and end spacing
 * of MapDimensions and tagged for tests.
 */
fun ResetCameraButton(onClick: Function0<Unit>, composer: Composer?, changed: Int) {
    val boxScope = BoxScopeInstance.instance
    val impl = composer as Composer
    impl.startRestartGroup(1229718272)
    // onClick occupies the second slot (0x30), and the first slot is left as given. Skipping needs
    // bit 0 clear and both unchanged bits, that is 0x13 masked to 18.
    val dirty = if ((changed and 0x30) == 0) (if (impl.changedInstance(onClick)) 32 else 16) or changed else changed
    if ((dirty and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        val buttonType = MapButtonType.RESET
        val aligned = boxScope.align(Modifier, Alignment.TopEnd)
        val dimensLocal = ThemeLocals.dimens
        val buttonModifier = DecorModifiers.testTag(
            aligned.padding(top = Dp((impl.consume(dimensLocal) as MapDimensions).spacing.topInset), end = Dp((impl.consume(dimensLocal) as MapDimensions).spacing.endInset)),
            "ttd_map_btn_reset_camera"
        )
        impl.startReplaceGroup(5004770)
        // The remembered click wrapper is replaced only when onClick's slot reads changed (32). An
        // unchanged callback keeps the previous InvokeAction.
        val clickChanged = (dirty and 0x70) == 32
        var clickAction = impl.rememberedValue()
        if (clickChanged || clickAction === Composer.Empty) {
            clickAction = InvokeAction(28, onClick)
            impl.updateRememberedValue(clickAction)
        }
        val onButtonClick = clickAction as Function0<Unit>
        impl.endReplaceGroup()
        MapButtons.mapButton(buttonType, onButtonClick, buttonModifier, null, 0L, 0L, false, true, impl, 12582918, 120)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ResetCameraButton(onClick, c, updateChangedFlags(changed or 1)) }
    }
}

fun SearchAreaButton(visible: Boolean, isSearching: Boolean, onClick: Function0<Unit>, composer: Composer?, changed: Int) {
    val boxScope = BoxScopeInstance.instance
    val impl = composer as Composer
    impl.startRestartGroup(2123578951)
    var dirty = if ((changed and 0x30) == 0) (if (impl.changed(visible)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(isSearching)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    }
    // The slots start at the second position: visible 0x30, isSearching 0x180 and onClick 0xc00.
    // 0x493 selects bit 0 and the unchanged bits of those three slots plus the first, and 1170
    // means all unchanged.
    if ((dirty and 0x493) == 1170 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // (dirty shr 3) and 0xe moves visible's slot from the second position to the first, where
        // animatedVisibility takes its visible flag, and 0x36d80 fills the remaining slots.
        // Example: a changed visible sets 32 in dirty. Shifted right by 3 it becomes 4, a changed
        // marking in the first slot.
        VisibilityAnimations.animatedVisibility(
            visible,
            boxScope.align(Modifier, Alignment.TopCenter),
            Transitions.enterTransition(null, 0.0f, 3),
            Transitions.exitTransition(13),
            "Search area button visibility",
            composableLambda(impl, -993837793, true, SearchAreaBody(0, onClick, isSearching)),
            impl,
            ((dirty shr 3) and 0xe) or 0x36d80,
            0
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SearchAreaButton(visible, isSearching, onClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Remembers a Boolean state that starts false and launches an InteractionCollector, keyed on
 * source, that updates it. While source stays the same, the state holds whatever the collector
 * writes.
 */
fun collectInteractionFlag(source: InteractionFlow?, composer: Composer?, changed: Int): MutableValueState {
    val impl = composer as Composer
    var remembered = impl.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
        remembered = mutableStateOf(false)
        impl.updateRememberedValue(remembered)
    }
    val flagState = remembered as MutableValueState
    // The effect is replaced when source changed. If the caller's slot (changed and 0xe) is 0 or
    // has bit 3 set, xor 6 exceeds 4 and impl.changed(source) decides; otherwise the caller's
    // marking decides, with 4 meaning changed. Example: slot 4 replaces the effect without
    // comparing, slot 2 keeps it, and slot 0 compares.
    val invalid = ((changed and 0xe) xor 6) > 4 && impl.changed(source) || (changed and 6) == 4
    var effect = impl.rememberedValue()
    if (invalid || effect === empty) {
        effect = InteractionCollector(source, flagState, null, 1)
        impl.updateRememberedValue(effect)
    }
    Effects.launchedEffect(impl, source, effect as Function2<Any?, Any?, Any?>)
    return flagState
}

/**
 * Builds one failed ApiResponse per request, each with a new FacebookRequestError wrapping the
 * same exception and the same connection. An empty request list yields an empty list.
 */
fun constructErrorResponses(
    requests: AbstractList<ApiRequest>,
    connection: HttpURLConnection?,
    exception: FacebookException?
): ArrayList<ApiResponse> {
    val responses = ArrayList<ApiResponse>(requests.size)
    for (request in requests) {
        responses.add(ApiResponse(request, connection, FacebookRequestError(exception)))
    }
    return responses
}

/**
 * Turns one element of a batch response into an ApiResponse; the element is expected as an object
 * with code and body. Error detection runs first, and without an error a body object or array
 * becomes the payload while any other body gives a null response. A result that is not a
 * JSONObject must be JSONObject.NULL; anything else throws FacebookException.
 */
@Throws(JSONException::class)
fun createResponseFromObject(request: ApiRequest, connection: HttpURLConnection?, result: Any, batchResult: Any?): ApiResponse {
    var value: Any = result
    if (result is JSONObject) {
        val error: FacebookRequestError? = try {
            run parse@{
                // A result without a code field is not treated as an error, whatever its body
                // holds.
                if (!result.has("code")) {
                    return@parse null
                }
                val code = result.getInt("code")
                val body = JsonHelper.propertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
                if (body != null && body is JSONObject) {
                    var errorType: String? = null
                    var errorMessage: String? = null
                    var errorCode = -1
                    var errorSubCode = -1
                    var userMessage: String? = null
                    var userTitle: String? = null
                    var isTransient = false
                    var hasError = false
                    // The nested error object supplies type, message, code, subcode, user message,
                    // user title and the transient flag. Each missing field keeps its fallback: -1
                    // for the codes and false for transient.
                    if (body.has("error")) {
                        val errorObject = JsonHelper.propertyAsJson(body, "error", null) as JSONObject?
                        errorType = errorObject?.optString("type", null)
                        errorMessage = errorObject?.optString("message", null)
                        errorCode = errorObject?.optInt("code", -1) ?: -1
                        errorSubCode = errorObject?.optInt("error_subcode", -1) ?: -1
                        userMessage = errorObject?.optString("error_user_msg", null)
                        userTitle = errorObject?.optString("error_user_title", null)
                        isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                        hasError = true
                    } else if (body.has("error_code") || body.has("error_msg") || body.has("error_reason")) {
                        // Top-level error_reason, error_msg, error_code and error_subcode fields
                        // also mark an error, but leave the user message, user title and transient
                        // flag unset.
                        errorType = body.optString("error_reason", null)
                        errorMessage = body.optString("error_msg", null)
                        errorCode = body.optInt("error_code", -1)
                        errorSubCode = body.optInt("error_subcode", -1)
                        hasError = true
                    }
                    if (hasError) {
                        return@parse FacebookRequestError(
                            code, errorCode, errorSubCode, errorType, errorMessage, userTitle, userMessage, batchResult, null,
                            isTransient
                        )
                    }
                }
                // Codes from 200 through 299 count as success. For example, a 500 whose body has
                // no error fields still yields an error carrying 500 and -1 for both the error
                // code and the subcode.
                if (code > 299 || 200 > code) {
                    if (result.has("body")) {
                        JsonHelper.propertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                    }
                    FacebookRequestError(code, -1, -1, null, null, null, null, batchResult, null, false)
                } else {
                    null
                }
            }
        } catch (e2: JSONException) {
            // A JSONException while reading the code or body is treated as no error, so the result
            // falls through to the payload handling.
            null
        }
        if (error != null) {
            error.toString()
            // An invalid token (190) clears the current token, unless only a refresh is required (493).
            if (error.c == 190) {
                // The token handling applies only when the failing request's own token is the
                // current one. An error for any other token leaves the current token as it is.
                val requestToken = request.accessToken
                if (requestToken != null) {
                    if (requestToken == AccessTokens.current()) {
                        if (error.d != 493) {
                            AccessTokens.setCurrent(null)
                        } else {
                            // In the refresh case, the current token is rebuilt only while Date()
                            // is not after token.b. Every field of getCurrentAccessToken is copied
                            // except the two dates, which are set to now.
                            val token = AccessTokens.current()
                            if (token != null && !Date().after(token.b)) {
                                val current = AccessToken.getCurrentAccessToken()
                                if (current != null) {
                                    val tokenString = current.f
                                    val applicationId = current.i
                                    val userId = current.j
                                    val permissions = current.c as Collection<String>?
                                    val declinedPermissions = current.d as Collection<String>?
                                    val expiredPermissions = current.e as Collection<String>?
                                    val source = current.g
                                    val expires = Date()
                                    val lastRefresh = Date()
                                    val dataAccessExpiration = current.k
                                    AccessTokens.setCurrent(
                                        AccessToken(
                                            tokenString, applicationId, userId, permissions, declinedPermissions,
                                            expiredPermissions, source, expires, lastRefresh, dataAccessExpiration
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return ApiResponse(request, connection, error)
        }
        val body = JsonHelper.propertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
        if (body is JSONObject) {
            val rawResponse = body.toString()
            return ApiResponse(request, connection, rawResponse, body)
        }
        if (body is JSONArray) {
            val rawResponse = body.toString()
            return ApiResponse(request, connection, rawResponse, body, null)
        }
        // A body that is neither an object nor an array is normalized to JSONObject.NULL. It then
        // yields a null response below instead of the type exception.
        value = JSONObject.NULL
    }
    // Results that are not a JSONObject arrive here directly, and only JSONObject.NULL is
    // accepted. A bare string result, for example, throws with the class name String.
    if (value !== JSONObject.NULL) {
        throw FacebookException("Got unexpected object type in response, class: " + value.javaClass.simpleName)
    }
    val rawResponse = value.toString()
    return ApiResponse(request, connection, rawResponse, null)
}

/**
 * Reads the whole stream into a string, logs it, parses it and returns one ApiResponse per request
 * in request order. A parse result that is not a JSONArray, or an array whose length differs from
 * the request count, throws FacebookException. A JSONException or FacebookException for one
 * element becomes that request's error response, so a malformed element does not fail the batch.
 * Example: three requests and a three-element array give three responses; a two-element array
 * throws.
 */
@Throws(IOException::class, JSONException::class)
fun createResponsesFromStream(
    stream: InputStream?,
    connection: HttpURLConnection?,
    requests: ApiRequestBatch
): ArrayList<ApiResponse> {
    val responseString = JsonHelper.readStream(stream)
    ApiLogger.log(
        LogBehavior.INCLUDE_RAW_RESPONSES,
        "Response",
        "Response (raw)\n  Size: %d\n  Response:\n%s\n",
        responseString.length,
        responseString
    )
    // JSONTokener.nextValue returns an object, array, string, number, boolean or JSONObject.NULL.
    // Malformed text makes it throw JSONException, which propagates because this call is outside
    // any try.
    val parsed = JSONTokener(responseString).nextValue()
    val size = requests.requestList.size
    val responses = ArrayList<ApiResponse>(size)
    val normalized: Any?
    // A single request's result is wrapped as a one-element batch together with the HTTP status.
    if (size == 1) {
        val request = requests.get(0) as ApiRequest
        normalized = try {
            val wrapper = JSONObject()
            wrapper.put("body", parsed)
            // Without a connection, such as for a cached response, the status defaults to
            // HTTP_OK.
            wrapper.put("code", connection?.responseCode ?: HttpURLConnection.HTTP_OK)
            val array = JSONArray()
            array.put(wrapper)
            array
        } catch (e1: JSONException) {
            // If building the wrapper fails, an error response is recorded for the single request
            // and the raw parsed value is used instead. The array check below then decides what
            // follows.
            responses.add(ApiResponse(request, connection, FacebookRequestError(e1)))
            parsed
        } catch (e1: IOException) {
            responses.add(ApiResponse(request, connection, FacebookRequestError(e1)))
            parsed
        }
    } else {
        normalized = parsed
    }
    if (normalized is JSONArray) {
        if (normalized.length() == size) {
            val length = normalized.length()
            for (index in 0 until length) {
                val request = requests.get(index) as ApiRequest
                try {
                    // Each element receives the whole parsed response as its batch result, which
                    // is handed to any FacebookRequestError created for it.
                    responses.add(createResponseFromObject(request, connection, normalized.get(index), parsed))
                } catch (e1: JSONException) {
                    responses.add(ApiResponse(request, connection, FacebookRequestError(e1)))
                } catch (e1: FacebookException) {
                    responses.add(ApiResponse(request, connection, FacebookRequestError(e1)))
                }
            }
            // The log lists the batch id, the raw size and the built responses. It is written only
            // after every element has been processed.
            ApiLogger.log(
                LogBehavior.REQUESTS,
                "Response",
                "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                requests.batchId,
                responseString.length,
                responses
            )
            return responses
        }
    }
    // Reached for any parse result that is not an array, or an array whose length differs from the
    // request count.
    throw FacebookException("Unexpected number of results")
}
