/*
 * Collects standalone helpers that share no state: hit tests for a point against a path shape or
 * an ellipse, loading and remembering a Lottie composition, string encoding by charset, int codes
 * and byte streams for scheduling types, Firebase multi-factor conversion, and Compose UI
 * functions driven directly through the Composer. Each writer here has a matching reader
 * (serializeTriggers with deserializeUriSet, serializeNetworkRequest with deserializeRequest, each
 * to-int mapping with its to-enum mapping), so both sides must change together. Every UI function
 * follows one order of calls: start a restart group, build a dirty mask from changed, either skip
 * to the group end or emit content, then end the group and store a restart lambda on the returned
 * scope.
 */
@file:JvmName("ComposeHelpers2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.graphics.RectF
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahy
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.velvizo.android.auth.models.AuthException
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.charset.Charset
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.iY
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

const val DEFAULT_FLAG_A = 0
const val DEFAULT_FLAG_B = 0
const val DEFAULT_FLAG_C = 0
const val DEFAULT_FLAG_D = 0

/**
 * Returns true when a 0.01-wide square centred on (x, y) overlaps the shape, so the hit test has a
 * small tolerance instead of testing a single point. The square is added to a fresh path,
 * intersected with the shape into a second fresh path, and the answer is whether that intersection
 * is non-empty.
 */
fun isPointInShape(shape: wld, x: Float, y: Float): Boolean {
    // Half the side of the test square. For the point (10, 20) the square spans 9.995 to 10.005
    // horizontally and 19.995 to 20.005 vertically.
    val r = 0.005f
    val left = x - r
    val top = y - r
    val right = x + r
    val bottom = y + r

    val rectPath = j70.a()
    val direction = tld.CounterClockwise

    // Any NaN coordinate is reported through j70.c with this message before the rectangle is
    // built.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        j70.c("Invalid rectangle, make sure no value is NaN")
    }
    // The RectF on rectPath is created on first use and then reused, so set overwrites it instead
    // of allocating.
    if (rectPath.b == null) {
        rectPath.b = RectF()
    }
    rectPath.b.set(left, top, right, bottom)
    // The square goes into the underlying path with counter-clockwise winding, converted through
    // j70.b.
    rectPath.a.addRect(rectPath.b, j70.b(direction))

    // Intersect the tiny rectangle around the point with the shape
    val region = j70.a()
    region.g(shape, rectPath, 1)

    // Emptiness is read before h() is called on either path, so the answer does not depend on
    // their state afterwards.
    val isEmpty = region.a.isEmpty
    region.h()
    rectPath.h()
    return !isEmpty
}

/**
 * Tests whether (x, y) lies inside or on an axis-aligned ellipse centred at (centerX, centerY)
 * with the inequality dx²/w² + dy²/h² <= 1, so width and height act as semi-axes, not full
 * extents. With width 2, height 1 and offset (1, 0.5) the sum is 0.25 + 0.25 = 0.5, inside; offset
 * (2, 0) gives exactly 1 and still counts as inside.
 */
fun isInsideEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    size: Long
): Boolean {
    val dx = x - centerX
    val dy = y - centerY

    // size packs two floats into one Long; the high 32 bits are the width's IEEE bits, restored
    // with Float.fromBits.
    val width = Float.fromBits((size shr 32).toInt())
    // Masking with 0xFFFFFFFF keeps only the low 32 bits, which hold the height.
    val height = Float.fromBits((size and 4294967295L).toInt())

    // A zero semi-axis divides by zero: a nonzero offset on that axis gives infinity and a zero
    // offset gives NaN, and both make the comparison false.
    return dy * dy / (height * height) + dx * dx / (width * width) <= 1.0f
}

/**
 * Waits for the task from resolveCachedResult, then runs follow-up work on the result before
 * returning it: ue with token only when result.d is not empty, and mw0 with trackId and partId
 * only when result.f is not empty. Both go through CoroutineLauncher.withContext on r66.c;
 * cacheKey is used only to pick the task.
 */
suspend fun fetchComposition(
    context: Context,
    variant: ddb,
    token: String?,
    trackId: String?,
    partId: String?,
    cacheKey: String?
): ucb {
    val task = resolveCachedResult(context, variant, cacheKey)
    // The same continuation is registered with both of the task's listeners; f3g's second
    // argument, 0 or 1, tells each wrapper which listener it serves. The coroutine stays suspended
    // until one of them resumes it, and cancelling the caller cancels the wait.
    val result = suspendCancellableCoroutine<ucb> { continuation ->
        task.b(f3g(continuation, 0))
        task.a(f3g(continuation, 1))
    }

    if (!result.d.isEmpty()) {
        // token reaches ue only on this path; with an empty result.d it is ignored.
        CoroutineLauncher.withContext(r66.c, ue(result, context, token, null, 20))
    }

    // trackId and partId are only used here, so an empty result.f leaves them unused.
    if (!result.f.isEmpty()) {
        CoroutineLauncher.withContext(r66.c, mw0(result, context, trackId, partId, null, 6))
    }

    return result
}

/**
 * Picks the cache key handed to zcb.f. With the literal default-key string, the key is recomputed
 * from the resource through zcb.l(resId, context); any other value, null included, is passed
 * through unchanged.
 */
fun resolveCachedResult(
    context: Context,
    variant: ddb,
    cacheKey: String?
): udb {
    if (cacheKey == "__LottieInternalDefaultCacheKey__") {
        val resId = variant.a
        return zcb.f(context, resId, zcb.l(resId, context))
    }

    return zcb.f(context, variant.a, cacheKey)
}

/**
 * Maps each network type to a stored int; toNetworkType is the inverse, so both tables must keep
 * the same pairs (UNMETERED is 2 in both). Any value reaching the else branch throws
 * IllegalArgumentException naming that value.
 */
fun networkTypeToInt(networkType: goc): Int {
    return when (networkType) {
        goc.NOT_REQUIRED -> 0
        goc.CONNECTED -> 1
        goc.UNMETERED -> 2
        goc.NOT_ROAMING -> 3
        goc.METERED -> 4
        goc.TEMPORARILY_UNMETERED -> 5
        else -> throw IllegalArgumentException(
            "Could not convert $networkType to int"
        )
    }
}

/**
 * UTF-8, the default, goes through e8k.b; any other charset gets a new decoder on every call,
 * handed to x07.v, so no decoder state carries from one call to the next.
 */
fun decodeString(
    bytes: p0i,
    charset: Charset = Charsets.UTF_8
): String {
    return if (charset == Charsets.UTF_8) {
        e8k.b(bytes)
    } else {
        x07.v(charset.newDecoder(), bytes)
    }
}

/**
 * Returns the current composition for spec, starting as an empty cdb. Three things are kept across
 * recompositions, in this order: a MutableState holder, the cached-result task for the default
 * key, and a LaunchedEffect that runs h3g with the retry policy, context, spec and holder.
 */
fun rememberLottieComposition(spec: ddb, composer: Composer): cdb {
    val impl = composer as Composer
    // This group and the endReplaceGroup at the bottom bracket everything this function stores,
    // keeping its slots apart from the caller's.
    impl.startReplaceableGroup(-1248473602)
    // A new ue3(3, null, 4) is built on every composition, but the effect only picks up the
    // instance current when it launches, since it restarts only when its keys change.
    val retryPolicy = ue3(3, null, 4)
    // The Context comes from the composition local m40.b.
    val context = impl.consume(m40.b) as Context

    impl.startReplaceableGroup(1388713953)
    // The holder is created only while the slot still holds Composer.Empty, around a new cdb(). Later
    // passes reuse it.
    var holderValue = impl.rememberedValue()
    val empty = Composer.Empty
    if (holderValue === empty) {
        holderValue = mutableStateOf(cdb())
        impl.updateRememberedValue(holderValue)
    }
    val holder = holderValue as MutableState<Any?>
    impl.endReplaceGroup()

    impl.startReplaceableGroup(1388714244)
    // changed() compares the constant key with the value stored on the last pass, so after the
    // first composition it is false and the stored task is replaced only if the slot is empty.
    val keyChanged = impl.changed("__LottieInternalDefaultCacheKey__")
    val taskValue = impl.rememberedValue()
    if (keyChanged || taskValue === empty) {
        impl.updateRememberedValue(resolveCachedResult(context, spec, "__LottieInternalDefaultCacheKey__"))
    }
    impl.endReplaceGroup()

    // Keyed on spec and the constant key, the effect restarts only when spec changes; a new spec
    // cancels the running h3g coroutine and launches one with the new values.
    impl.call { LaunchedEffect(spec, "__LottieInternalDefaultCacheKey__", h3g(retryPolicy, context, spec, holder, null) as suspend CoroutineScope.() -> Unit) }

    // Reading the state value during composition subscribes the caller, so any later write to the
    // holder, such as from the effect that receives it, recomposes it.
    val value = holder.value as cdb
    impl.endReplaceGroup()
    return value
}

/**
 * Writes an int count followed, per trigger, by trigger.a as a UTF string (through toString) and
 * trigger.b as a boolean; deserializeUriSet reads exactly this layout back. An empty set yields an
 * empty array with no stream header, which the reader treats as an empty set.
 */
fun serializeTriggers(triggers: Set<es4>): ByteArray {
    if (triggers.isEmpty()) return ByteArray(0)
    val baos = ByteArrayOutputStream()
    // The ObjectOutputStream is closed inside this block, which flushes its buffered data into
    // baos before toByteArray reads it; reading earlier could miss the tail.
    baos.use { stream ->
        ObjectOutputStream(stream).use { os ->
            os.writeInt(triggers.size)
            for (trigger in triggers) {
                // writeUTF limits each string to 65535 bytes of modified UTF-8 and throws
                // UTFDataFormatException beyond that.
                os.writeUTF(trigger.a.toString())
                os.writeBoolean(trigger.b)
            }
        }
    }
    return baos.toByteArray()
}

/**
 * No else branch: the when covers all six states, so a new state constant stops this from
 * compiling until it gets a code. The codes must match toWorkState, for example FAILED is 3 in
 * both directions.
 */
fun workStateToInt(state: w7l): Int {
    return when (state) {
        w7l.ENQUEUED -> 0
        w7l.RUNNING -> 1
        w7l.SUCCEEDED -> 2
        w7l.FAILED -> 3
        w7l.BLOCKED -> 4
        w7l.CANCELLED -> 5
    }
}

/**
 * UTF-8 uses Kotlin's encodeToByteArray; any other charset gets a fresh encoder per call, and the
 * whole string, from index 0 to its length, goes to xk0.q.
 */
fun encodeString(
    value: String,
    charset: Charset
): ByteArray =
    if (charset == Charsets.UTF_8) {
        value.encodeToByteArray()
    } else {
        val encoder = charset.newEncoder()
        xk0.q(
            encoder,
            value,
            0,
            value.length
        )
    }

/**
 * Reads back what serializeNetworkRequest writes: a transport count and its ints, then a
 * capability count and its ints, in that order. An empty array, which the writer produces when
 * there is no request, becomes bnc(null).
 */
@Throws(IOException::class)
fun deserializeRequest(
    stream: ByteArray
): bnc {
    if (stream.isEmpty()) {
        return bnc(null)
    }

    ByteArrayInputStream(stream).use { bytes ->
        ObjectInputStream(bytes).use { ois ->
            val transportsLen = ois.readInt()
            val transports = IntArray(transportsLen)

            for (i in transports.indices) {
                transports[i] = ois.readInt()
            }

            val capabilitiesLen = ois.readInt()
            val capabilities = IntArray(capabilitiesLen)

            for (i in capabilities.indices) {
                capabilities[i] = ois.readInt()
            }

            // Capabilities go first and transports second here, the reverse of the order they were
            // read in.
            return p37.x(capabilities, transports)
        }
    }
}

/**
 * Replaces each character of the set with '%' and its code in uppercase hex and copies every other
 * character unchanged, non-ASCII included. All listed characters have codes from 0x20 upward, so
 * the hex always has two digits: space becomes %20, '?' becomes %3F and '[' becomes %5B.
 */
fun percentEncode(s: String): String {
    val sb = StringBuilder()

    for (c in s) {
        // '%' is itself in the set, so already encoded input is encoded again: %20 turns into
        // %2520.
        if ("!#$&'\"()*+,/:;=?@[]{}% ".indexOf(c) != -1) {
            val hex = Integer.toString(c.code, 16)
            // Uppercasing with Locale.ROOT keeps the hex letters the same on every device locale;
            // the '%' is unaffected.
            sb.append(("%$hex").uppercase(Locale.ROOT))
        } else {
            sb.append(c)
        }
    }

    return sb.toString()
}

/**
 * Builds a Firebase MultiFactorInfo from the proto: a non-empty zze() selects a phone factor,
 * otherwise a non-null zzb() selects a TOTP factor, otherwise the result is null. The phone check
 * comes first, so a proto carrying both yields a phone factor; null input gives null.
 */
fun toMultiFactorInfo(
    proto: zzahy?
): MultiFactorInfo? {
    if (proto == null) return null

    return if (!TextUtils.isEmpty(proto.zze())) {
        val uid = proto.zzd()
        val displayName = proto.zzc()
        val enrolledAt = proto.zza()
        val phoneNumber = Preconditions.checkNotEmpty(proto.zze())

        // PhoneMultiFactorInfo takes zza() first, while TotpMultiFactorInfo below takes it third;
        // the two constructors use different argument orders.
        PhoneMultiFactorInfo(
            enrolledAt,
            uid,
            displayName,
            phoneNumber
        )
    } else if (proto.zzb() != null) {
        val uid = proto.zzd()
        val displayName = proto.zzc()
        val enrolledAt = proto.zza()
        // The branch test already showed zzb() non-null; checkNotNull throws NullPointerException
        // with this message otherwise.
        val totpInfo = Preconditions.checkNotNull(
            proto.zzb(),
            "totpInfo cannot be null."
        )

        TotpMultiFactorInfo(
            uid,
            displayName,
            enrolledAt,
            totpInfo
        )
    } else {
        null
    }
}

/**
 * Returns a new list in input order, dropping any proto that converts to null, so it can be
 * shorter than the input; null or empty input gives an empty list, never null.
 */
fun toMultiFactorInfoList(
    protoList: List<zzahy>?
): ArrayList<MultiFactorInfo> {
    val infos = ArrayList<MultiFactorInfo>()

    if (protoList.isNullOrEmpty()) return infos

    for (proto in protoList) {
        val info =
            toMultiFactorInfo(proto)

        if (info != null) {
            infos.add(info)
        }
    }

    return infos
}

/**
 * Shows a dialog through tqc.a with one content slot built from onLogout and another from
 * onDismiss, colored from the theme. dirty keeps three bits per parameter, onLogout in bits 1-3
 * and onDismiss in bits 4-6; when the caller leaves a parameter's bits at zero, changedInstance
 * decides: 4 for a new lambda instance, 2 for the same one.
 */
fun LogoutDialog(onLogout: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-245112118)
    // Example: with changed 0 and the same onLogout instance as last time, dirty becomes 2.
    var dirty = if ((changed and 6) == 0) changed or (if (impl.changedInstance(onLogout)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
    }
    // Skips only when both lambdas report same (2 + 16 = 18) and bit 0 is clear; bit 0 set makes
    // the body run anyway.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val colors = uek.a
        // Both colors are read from the ThemeColors instance held by the local uek.a.
        val containerColor = (impl.consume(colors) as ThemeColors).d0()
        val contentColor = (impl.consume(colors) as ThemeColors).b()
        // The last-but-one argument moves onDismiss's bits from 4-6 down to 1-3, because onDismiss
        // is tqc.a's first parameter: a changed onDismiss, 32, becomes (32 shr 3) and 0xe = 4. The
        // remaining 0x36c30 is fixed.
        tqc.a(
            onDismiss, composableLambda(impl, -1182336126, true, ge(20, onLogout)), null,
            composableLambda(impl, -576561344, true, ge(21, onDismiss)), eh4.c, eh4.d, null, containerColor, contentColor, null, impl,
            ((dirty shr 3) and 0xe) or 0x36c30, 580
        )
    }
    // endRestartGroup returns null when there is nothing to restart; otherwise hx6, built from the
    // original arguments and the caller's changed rather than dirty, is stored on the scope.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = hx6(onLogout, onDismiss, changed, 1)
    }
}

/**
 * Does nothing for a null throwable; a non-null one is passed to ktl.b only when the modulo
 * expression on iY.QL() equals 1.
 */
fun reportError(
    throwable: Throwable?
) {
    if (20701 % (iY.QL() xor 0x8ee9e2a7.toInt()) == 1) {
        if (throwable != null) {
            ktl.b(throwable)
            return
        }
    }
}

/**
 * Lays out title and subtitle in a ConstraintLayoutScope, building the layout state by hand: a
 * measurer from the current density, the scope, a Boolean state, a constraint set, a content
 * tracker, a measure policy, a helpers callback and a semantics block, each kept in its own
 * remembered slot.
 */
fun TitleSubtitleBanner(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    title: String,
    subtitle: String
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1260951614)
    // Slots: title in bits 1-3, subtitle in 4-6, modifier in 7-9; the skip test below needs all
    // three at same, 2 + 16 + 128 = 146.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(subtitle)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
    if ((fullDirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(ql4.h) as zb6
        val empty = Composer.Empty
        // Remembered values are matched to slots by position, so the order measurer, scope, flag,
        // constraint set, tracker, policy, helpers, semantics must not change.
        var measurerValue = impl.rememberedValue()
        if (measurerValue === empty) {
            // Created from the density read when the slot is first filled; this slot does not
            // compare later densities.
            measurerValue = nrb(density)
            impl.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as nrb
        var scopeValue = impl.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ConstraintLayoutScope()
            impl.updateRememberedValue(scopeValue)
        }
        val layoutScope = scopeValue as ConstraintLayoutScope
        var flagValue = impl.rememberedValue()
        if (flagValue === empty) {
            flagValue = mutableStateOf(false)
            impl.updateRememberedValue(flagValue)
        }
        val remeasureRequested = flagValue as MutableState<Any?>
        var setValue = impl.rememberedValue()
        if (setValue === empty) {
            setValue = vr4(layoutScope)
            impl.updateRememberedValue(setValue)
        }
        val constraintSet = setValue as vr4
        var trackerValue = impl.rememberedValue()
        if (trackerValue === empty) {
            // The tracker holds Unit under the policy qgh.k and is shared by the measure policy
            // and the content lambda.
            trackerValue = mutableStateOf(Unit, qgh.k)
            impl.updateRememberedValue(trackerValue)
        }
        val contentTracker = trackerValue as MutableState<Any?>
        // changed(257) compares a constant with the value stored last pass, so after the first
        // composition only a new measurer instance rebuilds the policy.
        val policyChanged = impl.changedInstance(measurer) or impl.changed(257)
        var policyValue = impl.rememberedValue()
        if (policyChanged || policyValue === empty) {
            policyValue = up3(contentTracker, measurer, constraintSet, remeasureRequested, 6)
            impl.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as yqb
        var helpersValue = impl.rememberedValue()
        if (helpersValue === empty) {
            helpersValue = vp3(remeasureRequested, constraintSet, 6)
            impl.updateRememberedValue(helpersValue)
        }
        val onHelpersChanged = helpersValue as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var semanticsValue = impl.rememberedValue()
        if (measurerChanged || semanticsValue === empty) {
            semanticsValue = wp3(measurer, 6)
            impl.updateRememberedValue(semanticsValue)
        }
        // semantics(false, …) does not merge descendants; the content lambda er8 receives the
        // tracker, scope, helpers callback and both strings, and 48 is passed as r57.i's changed.
        r57.i(
            modifier.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit),
            composableLambda(impl, 1200550679, true, er8(contentTracker, layoutScope, onHelpersChanged, title, subtitle, 1)),
            measurePolicy, impl, 48
        )
        impl.endReplaceGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = vy7(title, subtitle, modifier, changed, 3)
    }
}

/**
 * Renders the section only when data.c is greater than 1; with 0 or 1 it closes the restart group
 * early and returns without emitting anything.
 */
fun ReservationSharingSection(
    data: iy1,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-206633853)
    val usedModifier: Modifier
    // Or-ing 0x30 forces the modifier's slot to same, so skipping depends only on whether data
    // changed and on bit 0 of changed.
    if ((((if (impl.changed(data)) 4 else 2) or changed or 0x30) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val count = data.c
        usedModifier = Modifier
        // The early exit still calls endRestartGroup so start and end calls stay balanced; keg
        // gets 0 here and 1 on the normal path.
        if (count <= 1) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = keg(data, usedModifier, changed, 0)
                return
            }
            return
        }
        val listState = fsa.a(0, 3, impl)
        val title = data.a.a(impl)
        // The section and its title carry fixed test tags; the body lambda n48(27, listState,
        // data) receives the list state and data.
        ms9.b(
            usedModifier.testTag("booking_details_reservation_sharing_section"), title,
            "booking_details_reservation_sharing_section_lbl_title", null, null, 0.0f, 0.0f,
            composableLambda(impl, 1269986589, true, n48(27, listState, data)), impl, 0, 1016
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = keg(data, usedModifier, changed, 1)
    }
}

/**
 * Shows a rating slider and an Apply button in a column; the slider works on a saved selection,
 * and Apply runs u15 built from onApplyClicked and that selection.
 */
fun RatingFilter(
    onApplyClicked: (Int?) -> Unit,
    selectedRating: Int?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-100715548)
    // Both parameters are checked unconditionally: onApplyClicked in bits 1-3, selectedRating in
    // bits 4-6.
    val dirty = changed or (if (impl.changedInstance(onApplyClicked)) 4 else 2) or (if (impl.changed(selectedRating)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // selectedRating is the input key for rememberSaveable, so a new selectedRating discards
        // the saved selection and runs the initializer again.
        val inputs = arrayOf<Any?>(selectedRating)
        impl.startReplaceGroup(5004770)
        val ratingDirty = dirty and 0x70
        // ratingDirty == 32 means selectedRating changed, which rebuilds the initializer so it
        // captures the new rating.
        val ratingChanged = ratingDirty == 32
        var initValue = impl.rememberedValue()
        val empty = Composer.Empty
        if (ratingChanged || initValue === empty) {
            initValue = k9g(selectedRating, 8)
            impl.updateRememberedValue(initValue)
        }
        val initSelection = initValue as Function0<*>
        impl.endReplaceGroup()
        val selection = impl.callValue { rememberSaveable(*inputs, init = initSelection as () -> Any) } as MutableState<Any?>
        val modifierCompanion = Modifier
        val columnModifier = modifierCompanion.fillMaxWidth(1.0f).padding(Dp((impl.consume(uek.b) as DimensTokens).b.f))
        val horizontal = Alignment.CenterHorizontally
        val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, horizontal) }
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        // Node emission order: start a reusable node, create it on insertion or reuse the existing
        // one, set measure policy, locals, key hash and modifier, then emit children; endNode
        // further down closes it.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)

        val entries =
            g68.entries

        // Presized to the entry count; the slider options follow the declaration order of g68's
        // entries.
        val allRatings =
            ArrayList<Int>(entries.size)

        for (entry in entries) {
            allRatings.add(entry.ratingValue)
        }

        val allLabel = impl.callValue { stringResource(R.string.velvizo_ttd_filters_rating_slider_all) }
        val dimens = uek.b
        val sliderModifier = modifierCompanion.padding(vertical = Dp((impl.consume(dimens) as DimensTokens).b.c))
        impl.startReplaceGroup(5004770)
        // The change callback n60 is rebuilt only when the selection state object itself is a
        // different one.
        val selectionChanged = impl.changed(selection)
        var onChangeValue = impl.rememberedValue()
        if (selectionChanged || onChangeValue === empty) {
            onChangeValue = n60(selection, 3)
            impl.updateRememberedValue(onChangeValue)
        }
        val onRatingChanged = onChangeValue as Function2<*, *, *>
        // When jfa.k(1849434622, impl, false) returns Composer.Empty, a new q9g(12) is stored, so
        // the formatter is built once.
        var formatterValue = jfa.k(1849434622, impl, false)
        if (formatterValue === empty) {
            formatterValue = q9g(12)
            impl.updateRememberedValue(formatterValue)
        }
        val labelFormatter = formatterValue as Function1<*, *>
        impl.endReplaceGroup()
        // 0x1b0000 or ratingDirty keeps selectedRating's bits in 4-6, since it is also z7k.b's
        // second parameter.
        z7k.b(
            allRatings, selectedRating, onRatingChanged, allLabel, sliderModifier, false, labelFormatter,
            null, null, null, impl, 0x1b0000 or ratingDirty, 896
        )
        impl.call { Spacer(modifierCompanion.height(Dp((impl.consume(dimens) as DimensTokens).b.f))) }
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).padding(vertical = Dp((impl.consume(dimens) as DimensTokens).b.f))
        val applyText = impl.callValue { stringResource(R.string.orion_availability_apply) }
        val variant = x83.TERTIARY
        impl.startReplaceGroup(-1633490746)
        // Rebuilt when onApplyClicked is a new instance ((dirty and 0xe) == 4) or the selection
        // state object changes.
        val applyChanged = ((dirty and 0xe) == 4) or impl.changed(selection)
        var onApplyValue = impl.rememberedValue()
        if (applyChanged || onApplyValue === empty) {
            onApplyValue = u15(onApplyClicked, selection, 8)
            impl.updateRememberedValue(onApplyValue)
        }
        val onApply = onApplyValue as () -> Unit
        impl.endReplaceGroup()
        // 3072 (0xc00) fills the fourth parameter's slot, the one the constant variant occupies.
        Buttons.button(
            onApply, applyText, buttonModifier, variant, null, false, false, 0, null, null, false, null,
            impl, 3072, 0, 4080
        )
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = csd(onApplyClicked, selectedRating, changed, 21)
    }
}

/**
 * Finds the first weh among nodes carrying kind bit 8 on the layout node's modifier chain and
 * wraps it, with the node's semantics configuration, into a yeh. The outer loop walks the chain
 * from head through child links; the inner loop searches each such node and, through delegation,
 * its delegates.
 */
fun findSemanticsNode(
    layoutNode: LayoutNode,
    mergingEnabled: Boolean
): yeh {
    val outer = layoutNode.nodes
    var result: Modifier.Node? = null

    // aggregateChildKindSet tells whether any node from here onward has the bit, so the whole
    // search is skipped when none does.
    if ((outer.aggregateChildKindSet and 8) != 0) {
        var child = outer.head
        while (child != null) {
            if ((child.kindSet and 8) != 0) {
                var node: Modifier.Node? = child
                var mutableVector: hcc? = null

                while (node != null) {
                    if (node is weh) {
                        result = node
                        break
                    }

                    // A DelegatingNode is searched through its delegate chain, counting the
                    // delegates that carry the bit.
                    if ((node.kindSet and 8) != 0 &&
                        node is DelegatingNode
                    ) {
                        var delegate = node.delegate
                        var count = 0

                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++

                                if (count == 1) {
                                    // The first matching delegate replaces node directly, so a
                                    // single match needs no vector.
                                    node = delegate
                                } else {
                                    // From the second match on, a vector of capacity 16 is
                                    // allocated once, and the pending node and each further
                                    // delegate are pushed onto it.
                                    if (mutableVector == null) {
                                        mutableVector =
                                            hcc(arrayOfNulls<Modifier.Node>(16))
                                    }

                                    if (node != null) {
                                        mutableVector.b(node)
                                        node = null
                                    }

                                    mutableVector.b(delegate)
                                }
                            }

                            delegate =
                                delegate.child
                        }

                        // Exactly one match: go back to the top with that delegate, skipping the
                        // pop below.
                        if (count == 1) {
                            continue
                        }
                    }

                    // The next candidate comes from ra6.b over the vector.
                    node = ra6.b(
                        mutableVector
                    )
                }

                if (result != null) break
            }

            // Stops once no later node on the chain has the bit.
            if ((child.aggregateChildKindSet and 8) == 0) break
            child = child.child
        }
    }

    // Requires that a weh was found; with none, result is null and the cast throws.
    val semanticsModifier = result as weh
    val wrapped =
        semanticsModifier.node

    var semanticsConfiguration =
        layoutNode.semanticsConfiguration

    if (semanticsConfiguration == null) {
        // A missing configuration is replaced with a new reh.
        semanticsConfiguration = reh()
    }

    return yeh(
        wrapped,
        mergingEnabled,
        layoutNode,
        semanticsConfiguration
    )
}

/**
 * Emits one layout node with the measure policy rsh.a, remembered once, and the given modifier,
 * then runs content inside it through d06.z.
 */
fun ContentBox(
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1854833411)
    // Only the modifier is checked here; the content lambda's bits stay as given in changed.
    val dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    // Runs the body unless modifier and content both report same with bit 0 clear while the
    // composer is skipping.
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        var policyValue = impl.rememberedValue()
        if (policyValue === Composer.Empty) {
            policyValue = rsh.a
            impl.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as yqb
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        d06.z(6, content, impl, true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = noh(changed, 1, modifier, content)
    }
}

/**
 * Draws an icon and a text centred in a row; the icon is tinted and padded at its end, the text is
 * centred, ellipsized and limited to maxLines.
 */
fun IconLabel(
    icon: Icon,
    iconTint: Long,
    text: String,
    textColor: Long,
    maxLines: Int,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1517019718)
    // icon is compared by its ordinal Int; five slots fill bits 1-15, and the skip test wants each
    // at same: 2 + 16 + 128 + 1024 + 8192 = 9362.
    val dirty = changed or (if (impl.changed(icon.ordinal)) 4 else 2) or (if (impl.f(iconTint)) 32 else 16) or
        (if (impl.changed(text)) 256 else 128) or (if (impl.f(textColor)) 2048 else 1024) or
        (if (impl.changed(maxLines)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val modifierCompanion = Modifier
        val materialized = impl.materialize(modifierCompanion)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The last-but-one argument keeps icon's bits (dirty and 0xe) and moves iconTint from bits
        // 4-6 to 10-12 with shl 6, because the tint is kme.q's fourth parameter: a changed tint,
        // 32, becomes 2048.
        kme.q(
            icon, modifierCompanion.padding(end = Dp((impl.consume(uek.b) as DimensTokens).b.d)), null, iconTint, 0.0f,
            impl, (dirty and 0xe) or ((dirty shl 6) and 0x1c00), 20
        )
        val style = rememberTextStyle(impl)
        val alignment = TextAlign.Center
        val shifted = dirty shr 3
        // Color(textColor.toULong()) reads the Long as Compose's packed color value; the style
        // comes from rememberTextStyle.
        impl.call { Text(text, color = Color(textColor.toULong()), textAlign = alignment, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style) }
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = ha1(icon, iconTint, text, textColor, maxLines, changed)
    }
}

/**
 * Shows a clickable name field, or the placeholder nte.i when nameField is null; a click runs y2f
 * built from trackBlur and nameField.
 */
fun TravellerNameField(
    nameField: idj?,
    travellerNameAutomationId: String,
    modifier: Modifier,
    trackBlur: (idj) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1461744223)
    val dirty = changed or (if (impl.changed(nameField)) 4 else 2) or (if (impl.changed(travellerNameAutomationId)) 32 else 16) or
        (if (impl.changed(modifier)) 256 else 128) or (if (impl.changedInstance(trackBlur)) 2048 else 1024)
    // Skips when nameField, the id, modifier and trackBlur all report same: 2 + 16 + 128 + 1024 =
    // 1170.
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else if (nameField == null) {
        // Each branch opens a group with its own key, so switching between null and non-null
        // replaces the content instead of reusing it.
        impl.startReplaceGroup(148950468)
        // modifier's bits move from 7-9 to 1-3 because it is nte.i's first parameter: a changed
        // modifier, 256, becomes 4.
        nte.i(modifier, impl, (dirty shr 6) and 0xe)
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(149027937)
        impl.startReplaceGroup(1849434622)
        val storedSource = impl.rememberedValue()
        val empty = Composer.Empty
        val interactionSource = (if (storedSource === empty) jo3.d(impl) else storedSource) as MutableInteractionSource
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1633490746)
        // Rebuilt when trackBlur is a new instance (bits 10-12 equal 2048) or nameField changed
        // (bits 1-3 equal 4).
        val clickChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)
        var onClickValue = impl.rememberedValue()
        if (clickChanged || onClickValue === empty) {
            onClickValue = y2f(29, trackBlur, nameField)
            impl.updateRememberedValue(onClickValue)
        }
        val onClick = onClickValue as () -> Unit
        impl.endReplaceGroup()
        // clickable with a null indication shows no press indication; dirty and 0x7e passes
        // nameField and the id in the same slots ate.c uses.
        ate.c(
            nameField,
            travellerNameAutomationId,
            modifier!!.clickable(interactionSource, null, onClick = onClick as () -> Unit),
            impl,
            dirty and 0x7e
        )
        impl.endReplaceGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = d1c(nameField, travellerNameAutomationId, modifier, trackBlur, changed)
    }
}

/**
 * Shows a message block keyed UNKNOWN_ENTRY with the localized unknown-entry text, handed to two
 * content lambdas together with isDarkTheme.
 */
fun UnknownEntryMessage(isDarkTheme: Boolean, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1485935873)
    val dirty = if ((changed and 6) == 0) (if (impl.h(isDarkTheme)) 4 else 2) or changed else changed
    // Runs unless isDarkTheme reports same (2) with bit 0 clear while skipping.
    if (((dirty and 3) != 2 || !impl.skipping)) {
        val message = impl.callValue { stringResource(R.string.smi_unknown_entry_message) }
        // isDarkTheme is kz6.g's second parameter, so its bits shift from 1-3 to 4-6: a changed
        // value, 4, becomes 32.
        kz6.g(
            null, isDarkTheme, "UNKNOWN_ENTRY", null, composableLambda(impl, -1621751877, true, kl(message, 16)), null, 0.0f, false,
            null, composableLambda(impl, -1088905088, true, omi(isDarkTheme, message)), impl,
            ((dirty shl 3) and 0x70) or 0x30006180, 489
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = vvj(isDarkTheme, changed)
    }
}

/**
 * A button whose colors come from its variant and pressed state. From modifier onward each
 * parameter can take a default: bit k of defaults selects the default for parameter k, so 4 is
 * modifier, 8 variant, doubling up to 0x800 for callback.
 */
fun ActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier?,
    variant: x83?,
    size: n83?,
    enabled: Boolean,
    loading: Boolean,
    maxLines: Int,
    iconSpec: nnk?,
    leadingIcon: Icon?,
    extraFlag: Boolean,
    callback: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1452864545)
    var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(text)) 32 else 16)
    }
    var modifierValue = modifier
    val modifierDefault = defaults and 4
    // A defaulted parameter gets both bits of its slot set (0x180 here), which includes the same
    // bit the skip test checks, so defaults never prevent skipping.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    val variantDefault = defaults and 8
    if (variantDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        // Nullable enums are compared by ordinal with -1 for null, so null never matches a
        // constant.
        dirty = dirty or (if (impl.changed(variant?.ordinal ?: -1)) 2048 else 1024)
    }
    val sizeDefault = defaults and 0x10
    if (sizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(size?.ordinal ?: -1)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 131072 else 65536)
    }
    val loadingDefault = defaults and 0x40
    if (loadingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(loading)) 1048576 else 524288)
    }
    val maxLinesDefault = defaults and 0x80
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changed(maxLines)) 8388608 else 4194304)
    }
    val iconSpecDefault = defaults and 0x100
    if (iconSpecDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changed(iconSpec)) 67108864 else 33554432)
    }
    val iconDefault = defaults and 0x200
    if (iconDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.changed(leadingIcon?.ordinal ?: -1)) 536870912 else 268435456)
    }
    val extraDefault = defaults and 0x400
    // extraFlag and callback go into changed1: extraFlag in bits 1-3, callback in bits 4-6.
    var dirty1 = if (extraDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (impl.h(extraFlag)) 4 else 2)
    } else {
        changed1
    }
    val callbackDefault = defaults and 0x800
    if (callbackDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.changedInstance(callback)) 32 else 16)
    }

    var isEnabled = enabled
    var isLoading = loading
    var lineCount = maxLines
    var extraValue = extraFlag
    val sizeValue: n83?
    val iconSpecValue: nnk?
    val callbackValue: Function1<*, *>?
    val variantValue: x83?
    val iconValue: Icon?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
        sizeValue = size
        iconSpecValue = iconSpec
        callbackValue = callback
        variantValue = variant
        iconValue = leadingIcon
    } else {
        // Defaults: Modifier, PRIMARY, LARGE, enabled true, loading false, one line, no icon spec,
        // no icon, extra flag false and no callback.
        val resolvedModifier = if (modifierDefault != 0) Modifier else modifierValue
        variantValue = if (variantDefault != 0) x83.PRIMARY else variant
        sizeValue = if (sizeDefault != 0) n83.LARGE else size
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (loadingDefault != 0) {
            isLoading = false
        }
        if (maxLinesDefault != 0) {
            lineCount = 1
        }
        iconSpecValue = if (iconSpecDefault != 0) null else iconSpec
        iconValue = if (iconDefault != 0) null else leadingIcon
        if (extraDefault != 0) {
            extraValue = false
        }
        callbackValue = if (callbackDefault != 0) null else callback
        impl.startReplaceGroup(1849434622)
        val storedSource = impl.rememberedValue()
        val interactionSource = (if (storedSource === Composer.Empty) jo3.d(impl) else storedSource) as MutableInteractionSource
        impl.endReplaceGroup()
        // Reading the pressed state here recomposes the button whenever that state changes.
        val pressed = poe.s(interactionSource, impl).value as Boolean
        // Moves enabled's bits (16-18) down to 4-6 and variant's bits (10-12) to 7-9 for the color
        // calls: a changed enabled, 0x20000, becomes 0x20, and a changed variant, 0x800, becomes
        // 0x100.
        val colorDirty = ((dirty shr 12) and 0x70) or ((dirty shr 3) and 0x380)
        // A null variant is accepted only when its default bit is set; otherwise this throws.
        val buttonVariant = variantValue!!
        val backgroundColor = buttonVariant.backgroundColor_wmQWz5c(pressed, isEnabled, impl, colorDirty)
        val textColor = buttonVariant.textColor_wmQWz5c(pressed, isEnabled, impl, colorDirty)
        val iconColor = buttonVariant.textColor_wmQWz5c(pressed, isEnabled, impl, colorDirty)
        val stroke = buttonVariant.strokeColor_0byipLI(pressed, isEnabled, impl, colorDirty)
        // A line count of 1, also the default, selects the single-line layout inside plk.
        val singleLine = lineCount == 1
        rfl.f(
            yqg.a.a(null),
            composableLambda(impl, -1764253921, true, plk(
                    singleLine, resolvedModifier, sizeValue, backgroundColor, textColor, stroke, isLoading, onClick,
                    isEnabled, interactionSource, iconSpecValue, iconValue, iconColor, text, lineCount, extraValue,
                    callbackValue
                )),
            impl, 56
        )
        modifierValue = resolvedModifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved values plus the original changed, changed1 and
        // defaults.
        scope.d = nlk(
            onClick, text, modifierValue, variantValue, sizeValue, isEnabled, isLoading, lineCount, iconSpecValue,
            iconValue, extraValue, callbackValue, changed, changed1, defaults
        )
    }
}

/**
 * Shows a column with an optional title row that toggles expansion, an optional body text, and a
 * kz6.a block around content driven by the expanded flag. expanded feeds the row indicator, the
 * body's line limit and kz6.a, while overflowState goes into the toggle and expand callbacks.
 */
fun InfoRow(
    modifier: Modifier,
    model: b97,
    pager: String?,
    page: Int,
    url: String?,
    maxFling: Float,
    filterQuality: TextStyle,
    titleTag: String?,
    secondaryStyle: TextStyle,
    subtitleTag: String?,
    bodyStyle: TextStyle,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(445436931)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    // Slot 2 is set to 0x180 without a check, as are slot 5 (0x30000) and slot 7 (0xc00000) below;
    // pager fills slot 3 and url slot 6.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (impl.changed(model)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(pager)) 2048 else 1024)
    }
    // Slot 4 compares a constant null, so after the first pass it reports same.
    dirty = (if ((changed and 0x6000) == 0) dirty or (if (impl.changed(null)) 16384 else 8192) else dirty) or 0x30000
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changed(url)) 1048576 else 524288)
    }
    var dirtyAll = dirty or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirtyAll = dirty or 0x2c00000
    }
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (impl.changedInstance(null)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!impl.changed(null)) 2 else 4) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.changed(filterQuality)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.changed(titleTag)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.changed(secondaryStyle)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (!impl.changed(subtitleTag)) 8192 else 16384)
    }
    if ((0x30000 and changed1) == 0) {
        dirty1 = dirty1 or (if (impl.changed(bodyStyle)) 131072 else 65536)
    }
    val dirtyLast = if ((changed1 and 0x180000) == 0) dirty1 or (if (impl.changedInstance(content)) 1048576 else 524288) else dirty1

    var lineLimit = page
    var flingValue = maxFling
    // Skipping needs every slot of dirtyAll at same (0x12492492) and the seven slots of dirtyLast
    // at same (599186 = 0x92492), with bit 0 clear.
    if ((dirtyAll and 0x12492493) == 306783378 && (dirtyLast and 0x92493) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.V()
        val dirtyMasked: Int
        // When bit 0 of changed is set and impl.A() is false, the passed page and maxFling are
        // kept; otherwise maxFling comes from DimensTokens and the line limit becomes
        // Int.MAX_VALUE.
        if ((changed and 1) != 0 && !impl.A()) {
            impl.skipToGroupEnd()
            // Both paths clear slot 8, bits 25-27, with 0xf1ffffff.
            dirtyMasked = dirtyAll and 0xf1ffffff.toInt()
        } else {
            flingValue = (impl.consume(uek.b) as DimensTokens).a.d
            dirtyMasked = dirtyAll and 0xf1ffffff.toInt()
            lineLimit = Int.MAX_VALUE
        }
        impl.r()
        impl.startReplaceGroup(5004770)
        // Traced per model state: bits 0x10 give 0x20, not above 32, so no check; 0x20 gives 0x10
        // but the == 32 test below catches it; 0 gives 0x30 and 0x40 gives 0x70, both above 32, so
        // changed(model) decides.
        val modelDirty = (dirtyMasked and 0x70) xor 0x30
        val modelChanged = (modelDirty > 32 && impl.changed(model)) || (dirtyMasked and 0x30) == 32
        var expandedInitValue = impl.rememberedValue()
        val empty = Composer.Empty
        if (modelChanged || expandedInitValue === empty) {
            expandedInitValue = cmi(model, 15)
            impl.updateRememberedValue(expandedInitValue)
        }
        val expandedInit = expandedInitValue as Function0<*>
        impl.endReplaceGroup()
        // With no inputs, rememberSaveable runs the initializer only when no saved value exists,
        // so a rebuilt initializer for a new model does not reset the expanded flag.
        val expanded: State<Any?> = impl.callValue { rememberSaveable(*arrayOf<Any>(), init = expandedInit as () -> Any) } as MutableState<Any?>
        impl.startReplaceGroup(1849434622)
        val storedSource = impl.rememberedValue()
        val interactionSource = (if (storedSource === empty) jo3.d(impl) else storedSource) as MutableInteractionSource
        impl.endReplaceGroup()
        impl.startReplaceGroup(1849434622)
        var overflowInitValue = impl.rememberedValue()
        if (overflowInitValue === empty) {
            overflowInitValue = q7k(17)
            impl.updateRememberedValue(overflowInitValue)
        }
        val overflowInit = overflowInitValue as Function0<*>
        impl.endReplaceGroup()
        val overflowState = impl.callValue { rememberSaveable(*arrayOf<Any>(), init = overflowInit as () -> Any) } as MutableState<Any?>
        impl.startReplaceGroup(1849434622)
        var secondInitValue = impl.rememberedValue()
        if (secondInitValue === empty) {
            secondInitValue = q7k(18)
            impl.updateRememberedValue(secondInitValue)
        }
        val secondInit = secondInitValue as Function0<*>
        impl.endReplaceGroup()
        impl.callValue { rememberSaveable(*arrayOf<Any>(), init = secondInit as () -> Any) }

        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val setInitialize = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(setInitialize)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)

        impl.startReplaceGroup(-585167281)
        val modifierCompanion = Modifier
        // The title row, whose text is pager, is built only when pager is non-null.
        if (pager != null) {
            val titleModifier = modifierCompanion.fillMaxWidth(1.0f).padding(bottom = Dp((impl.consume(uek.b) as DimensTokens).b.c))
            val expandable = model.a
            impl.startReplaceGroup(-1224400529)
            val statesChanged = impl.changed(expanded) or impl.changed(overflowState)
            val modelChangedAgain = (modelDirty > 32 && impl.changed(model)) || (dirtyMasked and 0x30) == 32
            var toggleValue = impl.rememberedValue()
            // The toggle is rebuilt when either state object changes or model changes, using the
            // same model test as above.
            if ((modelChangedAgain or statesChanged) || toggleValue === empty) {
                toggleValue = vlk(interactionSource, model, expanded, overflowState, 1)
                impl.updateRememberedValue(toggleValue)
            }
            val onToggle = toggleValue as Function1<*, *>
            impl.endReplaceGroup()
            val rowModifier = t5c.b(titleModifier, expandable, onToggle, null)
            val vertical = Alignment.CenterVertically
            val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, vertical) }
            val rowKeyHash = impl.compoundKeyHash
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
            Updater<ComposeUiNode>(impl).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(setInitialize)
            Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
            impl.startReplaceGroup(1891339986)
            impl.endReplaceGroup()
            if (!(1.0f > 0.0)) {
                qv9.a("invalid weight; must be greater than zero")
            }
            val textModifier = aoa(1.0f.coerceAtMost(Float.MAX_VALUE), true).testTag(titleTag ?: "")
            impl.call { Text(pager, modifier = textModifier, textAlign = TextAlign.Start, style = filterQuality) }
            impl.startReplaceGroup(1891358615)
            // The indicator follows expanded and is tagged with model.c; it appears only when
            // model.a is true, the same value passed to t5c.b above.
            if (model.a) {
                nte.l(expanded.value as Boolean, modifierCompanion.testTag(model.c), null, 0L, impl, 0, 12)
            }
            impl.endReplaceGroup()
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-585107955)
        impl.endReplaceGroup()
        impl.startReplaceGroup(-585088695)
        if (url != null) {
            impl.startReplaceGroup(1213046502)
            val bodyModifier = modifierCompanion.padding(bottom = Dp((impl.consume(uek.b) as DimensTokens).b.d))
            // Collapsed: one line ending in an ellipsis; expanded: Int.MAX_VALUE lines with
            // clipping.
            val bodyMaxLines = if (expanded.value as Boolean) Int.MAX_VALUE else 1
            val bodyOverflow = if (expanded.value as Boolean) TextOverflow.Clip else TextOverflow.Ellipsis
            impl.call { Text(url, modifier = bodyModifier, textAlign = TextAlign.Start, overflow = bodyOverflow, maxLines = bodyMaxLines, style = bodyStyle) }
            impl.endReplaceGroup()
        }
        impl.endReplaceGroup()
        val isExpanded = expanded.value as Boolean
        impl.startReplaceGroup(-1633490746)
        val expandChanged = impl.changed(overflowState) or
            ((modelDirty > 32 && impl.changed(model)) || (dirtyMasked and 0x30) == 32)
        var onExpandValue = impl.rememberedValue()
        if (expandChanged || onExpandValue === empty) {
            onExpandValue = ggj(9, model, overflowState)
            impl.updateRememberedValue(onExpandValue)
        }
        val onExpand = onExpandValue as () -> Unit
        impl.endReplaceGroup()
        // kz6.a receives the expanded flag and onExpand, which is rebuilt when overflowState or
        // model change; 3072 is its changed value.
        kz6.a(3072, composableLambda(impl, 1821091698, true, dn9(content, 7)), impl, null, onExpand, isExpanded)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = rmk(
            modifier, model, pager, lineLimit, url, flingValue, filterQuality, titleTag, secondaryStyle,
            subtitleTag, bodyStyle, content, changed, changed1
        )
    }
}

/**
 * Fills the width with an image for imageUrl or the mx6.i fallback; only the modifier can default,
 * selected by defaults value 2.
 */
fun NullableImage(
    imageUrl: sld?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-294269273)
    val baseDirty = if ((changed and 6) == 0) (if (impl.changed(imageUrl)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    val dirty = if (modifierDefault != 0) {
        baseDirty or 0x30
    } else {
        baseDirty or (if (impl.changed(modifier)) 32 else 16)
    }
    var modifierValue = modifier
    // A defaulted modifier sets 0x30, which contains the same bit 16, so skipping then depends on
    // imageUrl and bit 0.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierValue = Modifier
        }
        // A null imageUrl renders mx6.i instead. Both branches receive the same
        // modifierValue.fillMaxWidth(1.0f).
        if (imageUrl == null) {
            impl.startReplaceGroup(-547531752)
            // modifierValue is set whenever the default is used; an explicit null without the
            // default bit throws at !!.
            mx6.i(0, 0, impl, modifierValue!!.fillMaxWidth(1.0f))
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-547459057)
            // imageUrl keeps its slot (dirty and 0xe) as lx6.g's first parameter.
            lx6.g(imageUrl, modifierValue!!.fillMaxWidth(1.0f), impl, dirty and 0xe)
            impl.endReplaceGroup()
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = c6(imageUrl, modifierValue, changed, defaults, 10)
    }
}

/**
 * There is no null case: description is always rendered by oah.a across the full width, and only
 * the modifier can default (defaults value 2).
 */
fun OptionalIcon(
    description: pah,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1390828217)
    // description's change is always checked, whatever the caller's changed already says.
    val baseDirty = (if (impl.changed(description)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    val dirty = if (modifierDefault != 0) {
        baseDirty or 0x30
    } else {
        baseDirty or (if (impl.changed(modifier)) 32 else 16)
    }
    var modifierValue = modifier
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierValue = Modifier
        }
        impl.startReplaceGroup(-613718413)
        oah.a(description, modifierValue!!.fillMaxWidth(1.0f), impl, dirty and 0xe)
        impl.endReplaceGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = mah(description, modifierValue, changed, defaults)
    }
}

/**
 * Shows z7k.m when color is null and bue.D with the color otherwise, both full width; the modifier
 * defaults when defaults has value 1.
 */
fun OptionalSpinner(
    modifier: Modifier?,
    color: zzk?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1745256483)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        // A defaulted modifier sets 6 in slot 0, which contains the same bit 2.
        changed or 6
    } else {
        (if (impl.changed(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(color)) 32 else 16)
    }
    var modifierValue = modifier
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifierValue = Modifier
        }
        if (color == null) {
            impl.startReplaceGroup(-1938077313)
            z7k.m(modifierValue!!.fillMaxWidth(1.0f), impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1938006199)
            // color keeps its slot (dirty and 0x70) as bue.D's second parameter.
            bue.D(modifierValue!!.fillMaxWidth(1.0f), color, impl, dirty and 0x70)
            impl.endReplaceGroup()
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = c6(modifierValue, color, changed, defaults)
    }
}

/**
 * pfa.w returns a Long whose high 32 bits are compared with keyCode; the low bits are ignored. A
 * packed value of 0x0000001F_00000000 matches keyCode 0x1F.
 */
fun isKeyCode(
    keyCode: Int,
    event: KeyEvent
): Boolean {
    val key =
        pfa.w(event)

    return (key shr 32).toInt() == keyCode
}

/**
 * Inverse of serializeTriggers: a count, then per entry a UTF string parsed with Uri.parse and a
 * boolean, built as es4(flag, uri) with the flag first. Insertion order is kept, and entries equal
 * under es4's equals collapse into one.
 */
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<es4> {
    val uris = LinkedHashSet<es4>()
    if (bytes.isEmpty()) return uris
    ByteArrayInputStream(bytes).use { bais ->
        try {
            ObjectInputStream(bais).use { ois ->
                for (i in 0 until ois.readInt()) {
                    val uri = Uri.parse(ois.readUTF())
                    val flag = ois.readBoolean()
                    uris.add(es4(flag, uri))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return uris
}

/**
 * Returns TypographyStyles.h from the local uek.c, read inside its own replace group.
 */
fun rememberTextStyle(composer: Composer): TextStyle {
    val impl = composer as Composer
    impl.startReplaceGroup(-1902986525)
    val style = (impl.consume(uek.c) as TypographyStyles).h
    impl.endReplaceGroup()
    return style
}

/**
 * Writes a request's transports and capabilities as two length-prefixed int lists, transports
 * first, for deserializeRequest to read back. A null request gives an empty array, which the
 * reader turns into bnc(null).
 */
fun serializeNetworkRequest(
    requestCompat: bnc
): ByteArray {
    val unwrapped =
        requestCompat.a as NetworkRequest?
            ?: return ByteArray(0)

    val bytes =
        ByteArrayOutputStream()

    // From API 31 both lists come from o40.t and o40.d; older versions test each id of a fixed
    // candidate list and keep those present, so the written order follows the candidate list, not
    // numeric order.
    bytes.use { stream ->
        ObjectOutputStream(stream).use { oos ->
            val transports: IntArray =
                if (Build.VERSION.SDK_INT >= 31) {
                    o40.t(
                        unwrapped
                    )
                } else {
                    val candidates =
                        intArrayOf(
                            2,
                            0,
                            3,
                            6,
                            10,
                            9,
                            8,
                            4,
                            1,
                            5
                        )

                    val available =
                        ArrayList<Int>()

                    for (transport in candidates) {
                        if (
                            unwrapped.hasTransport(
                                transport
                            )
                        ) {
                            available.add(
                                transport
                            )
                        }
                    }

                    available.toIntArray()
                }

            val capabilities: IntArray =
                if (Build.VERSION.SDK_INT >= 31) {
                    o40.d(
                        unwrapped
                    )
                } else {
                    val candidates =
                        intArrayOf(
                            17,
                            5,
                            2,
                            10,
                            29,
                            19,
                            3,
                            32,
                            7,
                            4,
                            12,
                            36,
                            23,
                            0,
                            33,
                            20,
                            11,
                            13,
                            18,
                            21,
                            15,
                            35,
                            34,
                            8,
                            1,
                            25,
                            14,
                            16,
                            6,
                            9
                        )

                    val available =
                        ArrayList<Int>()

                    for (capability in
                    candidates) {
                        if (
                            unwrapped
                                .hasCapability(
                                    capability
                                )
                        ) {
                            available.add(
                                capability
                            )
                        }
                    }

                    available.toIntArray()
                }

            // Each list is written as its size followed by its ints, the layout deserializeRequest
            // expects.
            oos.writeInt(
                transports.size
            )

            for (transport in
            transports) {
                oos.writeInt(
                    transport
                )
            }

            oos.writeInt(
                capabilities.size
            )

            for (capability in
            capabilities) {
                oos.writeInt(
                    capability
                )
            }
        }
    }

    return bytes.toByteArray()
}

/**
 * Returns whatever c2f.a holds; no new instance is created per call.
 */
fun defaultInstance(): gvc {
    return c2f.a
}

/**
 * Maps a single-bit type from 1 to 512 to its bit position 0 to 9, so 64 gives 6 and 512 gives 9;
 * zero, combined bits such as 3, and anything above 512 throw.
 */
fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else ->
            throw IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=$type"
            )
    }

/**
 * 0 maps to EXPONENTIAL and 1 to LINEAR; any other int throws, with the message assembled by hpc.i
 * from the value and the two strings.
 */
fun toBackoffPolicy(
    backoffPolicy: Int
): ba1 =
    when (backoffPolicy) {
        0 -> ba1.EXPONENTIAL
        1 -> ba1.LINEAR
        else ->
            throw IllegalArgumentException(
                hpc.i(
                    backoffPolicy,
                    "Could not convert ",
                    " to BackoffPolicy"
                )
            )
    }

/**
 * Inverse of networkTypeToInt: reading back 4 gives METERED, matching the 4 written for it.
 */
fun toNetworkType(
    networkType: Int
): goc =
    when (networkType) {
        0 -> goc.NOT_REQUIRED
        1 -> goc.CONNECTED
        2 -> goc.UNMETERED
        3 -> goc.NOT_ROAMING
        4 -> goc.METERED
        5 ->
            goc.TEMPORARILY_UNMETERED
        else ->
            throw IllegalArgumentException(
                hpc.i(
                    networkType,
                    "Could not convert ",
                    " to NetworkType"
                )
            )
    }

/**
 * Only 0 and 1 are valid; any other value throws instead of falling back to a default.
 */
fun toOutOfQuotaPolicy(
    policy: Int
): bbd =
    when (policy) {
        0 ->
            bbd.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 ->
            bbd.DROP_WORK_REQUEST
        else ->
            throw IllegalArgumentException(
                hpc.i(
                    policy,
                    "Could not convert ",
                    " to OutOfQuotaPolicy"
                )
            )
    }

/**
 * Inverse of workStateToInt, so a stored 5 reads back as CANCELLED; unknown codes throw.
 */
fun toWorkState(
    state: Int
): w7l =
    when (state) {
        0 -> w7l.ENQUEUED
        1 -> w7l.RUNNING
        2 -> w7l.SUCCEEDED
        3 -> w7l.FAILED
        4 -> w7l.BLOCKED
        5 -> w7l.CANCELLED
        else ->
            throw IllegalArgumentException(
                hpc.i(
                    state,
                    "Could not convert ",
                    " to State"
                )
            )
    }
