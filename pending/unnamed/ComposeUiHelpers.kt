/*
 * Groups top-level helpers of two kinds: plain functions for URI-like parsing and percent
 * decoding, byte and UUID conversion, set hashing, hash set sizing and next-run-time calculation,
 * and Compose UI functions that drive a Composer directly. The URI helpers share one flow:
 * parseUri splits text into parts and decodes them through percentDecode with one shared buffer,
 * pathSegments and filePath read uri.e back, and fileUri builds a k3k without parsing. Each
 * Compose function opens a restart group, folds per-parameter change flags into a dirty mask,
 * skips its body when every slot reads unchanged and the composer is skipping, and otherwise emits
 * nodes, caching values and lambdas in remembered slots so they are rebuilt only when their inputs
 * change. bytesToText, base64Encode and sha256Digest all route through dispatchOp, which picks an
 * operation from the selector's remainder. ReflectionAccess declares an abstract lookup contract.
 */
@file:JvmName("ComposeUiHelpers")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.util.Base64
import android.view.Window
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import ua.DispatchSeed
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.navigation.NavController
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * Rebuilds a path string from uri.e. An empty segment list returns null, which also keeps the !!
 * below from ever failing, since a null uri.e yields no segments. Otherwise the segments are
 * joined with uri.b and prefixed with uri.b only when uri.e already starts with it. Example: uri.e
 * "/a//b" with uri.b "/" gives segments [a, b] and the result "/a/b"; uri.e "a/b/" gives "a/b",
 * dropping the trailing slash.
 */
fun filePath(uri: k3k): String? {
    val segments = pathSegments(uri)
    val separator = uri.b
    if (segments.isEmpty()) {
        return null
    }
    val prefix = if (!uri.e!!.startsWith(separator)) "" else separator
    return segments.joinToString(uri.b, prefix)
}

/**
 * Returns the c of a wrapper that this code installs as the window's callback, creating and
 * installing that wrapper on the first call for a window. Later calls find it through the weak map
 * mxk.g, so repeated calls for one window return the same object.
 */
fun windowListeners(window: Window): d4e {
    val listeners: d4e
    // Lookup, wrapper creation and map update all run under the lock on mxk.h, so two threads
    // cannot each install a wrapper on one window; the return inside the block still releases the
    // lock.
    synchronized(mxk.h) {
        val wrappers = mxk.g
        val reference = wrappers.get(window) as WeakReference<*>?
        val wrapper = if (reference != null) reference.get() as mxk? else null
        if (wrapper == null) {
            val callback = window.callback
            val result: d4e
            // With no callback set there is nothing to wrap: a new d4e(18) is returned without
            // being stored, so every such call returns a separate object and the window is left
            // unchanged.
            if (callback == null) {
                result = d4e(18)
            } else {
                // The wrapper is built from the existing callback before taking its place on the
                // window, and the weak entry lets later calls return its c instead of wrapping
                // again.
                val newWrapper = mxk(callback)
                window.callback = newWrapper
                wrappers.put(window, WeakReference(newWrapper))
                result = newWrapper.c
            }
            return result
        }
        listeners = wrapper.c
    }
    return listeners
}

/**
 * Splits uri.e on '/' and drops empty pieces, so leading, trailing and doubled slashes add
 * nothing; a null uri.e gives an empty list. Trace for "/a//b": start -1 becomes 0 and the slash
 * at 0 yields "" (dropped); start 1 reaches the slash at 2 and yields "a"; start 3 yields "" at 3;
 * start 4 finds no slash, takes the end 5 and yields "b"; start 5 ends the loop. An empty path
 * yields no segments.
 */
fun pathSegments(uri: k3k): List<String> {
    val path = uri.e ?: return emptyList()
    val segments = ArrayList<String>()
    var end: Int
    var start = -1
    // Before each pass, start is the index of the previous slash, or -1, so the increment moves
    // onto the first character of the next piece; start equal to the length ends the walk.
    while (start < path.length) {
        start++
        end = path.indexOf('/', start)
        if (end == -1) {
            end = path.length
        }
        val segment = path.substring(start, end)
        if (segment.length > 0) {
            segments.add(segment)
        }
        start = end
    }
    return segments
}

/**
 * Chooses between two lookups on layoutResult. When input.a is non-empty and offset gives the same
 * multiParagraph.d value as one of its neighbours, layoutResult.a(offset) is returned; otherwise,
 * including for an empty input.a and for an offset whose neighbours both differ,
 * layoutResult.k(offset) is used.
 */
fun directionAt(layoutResult: iqi, offset: Int): vgg {
    val input = layoutResult.a
    val multiParagraph = layoutResult.b
    if (input.a.length != 0) {
        val line = multiParagraph.d(offset)
        // Each neighbour is consulted only where it exists: offset - 1 is skipped at offset 0, and
        // offset + 1 is skipped when offset equals layoutResult.a.a.c.length.
        if (offset != 0 && line == multiParagraph.d(offset - 1) ||
            offset != layoutResult.a.a.c.length && line == multiParagraph.d(offset + 1)
        ) {
            return layoutResult.a(offset)
        }
    }
    return layoutResult.k(offset)
}

fun emptySetInstance(): gvc = zze.a

/**
 * Adds the hash codes of all elements, counting null as 0, with Int overflow wrapping around,
 * which is the sum rule java.util.Set defines for hashCode; addition makes the result independent
 * of iteration order. Example: {1, 2} gives 1 + 2 = 3, and an empty set gives 0.
 */
fun setHashCode(set: Set<*>): Int {
    var hash = 0
    for (element in set) {
        // The double inversion leaves the value unchanged.
        hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
    }
    return hash
}

/**
 * Factors below 1, including 0 and negatives, scale the alpha of color. NaN and factors of 1 or more
 * return color unchanged. Example: 0.5 passes half of the alpha to copy.
 */
fun multiplyAlpha(factor: Float, color: Long): Long {
    if (!factor.isNaN() && !(factor >= 1.0f)) {
        // toULong and toLong keep the bit pattern, so the packed color passes through Color and
        // back unchanged except for the new alpha.
        return Color(color.toULong()).copy(alpha = Color(color.toULong()).alpha * factor).value.toLong()
    }
    return color
}

/**
 * Sizes a HashSet so that expectedSize elements fit under the default 0.75 load factor without the
 * table growing.
 */
fun <E> newHashSetWithExpectedSize(expectedSize: Int): HashSet<E> {
    val initialCapacity: Int
    if (expectedSize < 3) {
        c8l.t(expectedSize, "expectedSize")
        // Below 3 the capacity is one more than the size: 0, 1 and 2 give 1, 2 and 3.
        initialCapacity = expectedSize + 1
    } else {
        // From 3 up to just below 2^30 the capacity is expectedSize / 0.75 + 1, truncated: 12
        // gives 17 and 100 gives 134. Sizes of 2^30 or more get Int.MAX_VALUE.
        initialCapacity = if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
    }
    return HashSet(initialCapacity)
}

/**
 * Decodes %XX escapes in value into bytes and reads them as UTF-8, using buffer as scratch space;
 * buffer must hold at least max(0, value.length - 2) bytes, which parseUri provides. readIndex
 * walks value and writeIndex counts bytes written. Trace for "a%20b" (length 5, lastEscapeStart
 * 3): 'a' is copied, "%20" becomes byte 0x20 and readIndex jumps to 4, 'b' is copied, and at
 * readIndex 5 the three bytes decode to "a b".
 */
fun percentDecode(value: String, buffer: ByteArray): String {
    val length = value.length
    var readIndex = 0
    val lastEscapeStart = Math.max(0, length - 2)
    var writeIndex = 0
    while (true) {
        // From lastEscapeStart on, no '%' can be followed by two characters, so only plain copying
        // or finishing remains.
        if (readIndex >= lastEscapeStart) {
            // Equal indices mean no escape has been decoded yet; copying the rest would rebuild
            // value itself, so it is returned as is. Example: "100%" reaches index 2 with both
            // indices at 2 and comes back unchanged, and any value of length 2 or less returns at
            // once.
            if (readIndex == writeIndex) {
                return value
            }
            if (readIndex >= length) {
                // decodeToString reads the first writeIndex bytes as UTF-8, so a multi-byte
                // character written as several escapes comes back as one character.
                return buffer.decodeToString(endIndex = writeIndex)
            }
        } else if (value[readIndex] == '%') {
            val start = readIndex + 1
            val end = readIndex + 3
            try {
                // Reads the two characters after '%' as a hex byte; a pair such as "zz" throws
                // NumberFormatException, and the catch falls through to copy the '%' as a plain
                // character and continue one character later.
                buffer[writeIndex] = value.substring(start, end).toInt(16).toByte()
                writeIndex++
                readIndex = end
                continue
            } catch (e: NumberFormatException) {
                // Not a valid escape; the '%' is copied as a plain character.
            }
        }
        // Plain characters are stored as the low 8 bits of their code.
        buffer[writeIndex] = value[readIndex].code.toByte()
        writeIndex++
        readIndex++
    }
}

fun runBlockingUninterrupted(block: Function2<*, *, *>): Any? {
    // Clears a pending interrupt before blocking.
    Thread.interrupted()
    // The block is wrapped by stg and run through CoroutineLauncher.runBlocking with an empty
    // context; that call's result is returned as is.
    val task = stg(block, null)
    // The interrupt status cleared above is not set again after runBlocking returns.
    return CoroutineLauncher.runBlocking(EmptyCoroutineContext, task)
}

/**
 * Maps each ScaleSize to a fixed number returned as Float: 50, 56 or 60. The when has no else
 * branch, so adding a ScaleSize constant stops compilation until it gets a value here.
 */
fun scaleSizeValue(size: ScaleSize, composer: Composer): Float {
    val composerImpl = composer as Composer
    composerImpl.startReplaceGroup(-202072548)
    val value = when (size) {
        ScaleSize.COMPACT -> 50
        ScaleSize.MEDIUM -> 56
        ScaleSize.LARGE -> 60
    }
    val result = value.toFloat()
    composerImpl.endReplaceGroup()
    return result
}

fun parseUri(value: String): k3k {
    val separator = uld.c
    val data: String
    // When uld.c differs from "/", every occurrence is replaced by "/" before scanning, so the
    // scan only has to handle forward slashes.
    if (separator != "/") {
        data = value.replace(separator, "/")
    } else {
        data = value
    }
    // Each start index stays -1 until its delimiter is seen; schemeAllowed drops to 0 once an
    // authority or path has begun, so a later ':' no longer ends a scheme.
    var schemeAllowed = 1
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    while (index < data.length) {
        val current = data[index]
        if (current != '#') {
            if (current != '/') {
                if (current != ':') {
                    // Only the first '?' before any '#' opens the query; later ones stay inside
                    // it.
                    if (current == '?' && queryStart == -1 && fragmentStart == -1) {
                        queryStart = index + 1
                    }
                } else if (schemeAllowed != 0 && queryStart == -1 && fragmentStart == -1) {
                    val secondSlash = index + 2
                    // For "://" the authority begins after both slashes, and index jumps to the
                    // second slash so the loop's increment resumes just past it, keeping those
                    // slashes from opening the path.
                    if (secondSlash < value.length && value[index + 1] == '/' && value[secondSlash] == '/') {
                        authorityStart = index + 3
                        schemeAllowed = 0
                        schemeEnd = index
                        index = secondSlash
                    } else if (data == value) {
                        pathStart = index + 1
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                }
            } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                // The first '/' before any query or fragment opens the path; with no authority the
                // path is taken from index 0, so "a/b" has path "a/b" and no scheme.
                if (authorityStart == -1) {
                    pathStart = 0
                } else {
                    pathStart = index
                }
                schemeAllowed = 0
            }
        } else if (fragmentStart == -1) {
            // Only the first '#' counts; everything after it, including '?' and further '#',
            // belongs to the fragment.
            fragmentStart = index + 1
        }
        index++
    }
    val queryEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, data.length)
    val pathEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        // Scheme and authority exist only when a ':' set authorityStart; otherwise both are null.
        // The authority stops at the path start, or at pathEnd when there is no path.
        scheme = data.substring(0, schemeEnd)
        authority = data.substring(authorityStart, Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
    } else {
        authority = null
        scheme = null
    }
    val path: String?
    if (pathStart != -1) {
        // path is null only when no '/' and no ':' opened it, as for "abc".
        path = data.substring(pathStart, pathEnd)
    } else {
        path = null
    }
    val query: String?
    if (queryStart != -1) {
        query = data.substring(queryStart, queryEnd)
    } else {
        query = null
    }
    val fragment: String?
    if (fragmentStart != -1) {
        fragment = data.substring(fragmentStart, data.length)
    } else {
        fragment = null
    }
    val buffer = ByteArray(
        Math.max(
            0,
            Math.max(
                scheme?.length ?: 0,
                Math.max(
                    authority?.length ?: 0,
                    Math.max(
                        path?.length ?: 0,
                        Math.max(query?.length ?: 0, fragment?.length ?: 0),
                    ),
                ),
            ) - 2,
        ),
    )
    val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
    val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
    val decodedPath = if (path != null) percentDecode(path, buffer) else null
    if (query != null) {
        percentDecode(query, buffer)
    }
    if (fragment != null) {
        percentDecode(fragment, buffer)
    }
    // k3k gets data after separator replacement, without percent decoding, together with uld.c and
    // the decoded scheme, authority and path.
    return k3k(data, separator, decodedScheme, decodedAuthority, decodedPath)
}

/**
 * Returns the String that dispatchOp produces for this selector; the cast throws if dispatchOp
 * returns null or a non-String, so the selector must land on an operation that yields text.
 */
fun bytesToText(bytes: ByteArray): String = dispatchOp(58653, bytes) as String

/**
 * Shows hints through vb0.b, keyed by a remembered index state that starts at 0, and runs a
 * LaunchedEffect whose block tpk builds from hints and that state. The effect restarts whenever
 * hintIndex.h() yields a new value, and vb0.b gets that same value as its first argument.
 */
fun AnimatedSearchHints(hints: OverviewItemList, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-573795190)
    // Each parameter owns a three-bit slot in dirty: hints uses bits 1 to 3 and modifier bits 4 to
    // 6. A changed value sets 4 or 32, an unchanged one 2 or 16, and the caller's changed flags
    // are merged in.
    val dirty = (if (composerImpl.changed(hints)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
    // The mask 0x13 keeps bit 0 and the low bit of each slot; 18 means both slots unchanged with
    // bit 0 clear. Example: both unchanged gives 2 or 16 = 18 and, while the composer is skipping,
    // the body is skipped; a changed hints gives 4 or 16 = 20, and 20 and 0x13 = 16, so the body
    // runs.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(1849434622)
        var cachedIndex = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedIndex === empty) {
            // The index state is created only when the slot is empty, so it survives
            // recompositions of this call site and starts at 0.
            cachedIndex = mutableIntStateOf(0)
            composerImpl.updateRememberedValue(cachedIndex)
        }
        val hintIndex = cachedIndex as bzh
        composerImpl.endReplaceGroup()
        val currentIndex = hintIndex.h()
        composerImpl.startReplaceGroup(1849434622)
        var cachedTransition = composerImpl.rememberedValue()
        if (cachedTransition === empty) {
            // kpk(3) is likewise created once and reused, so vb0.b receives the same
            // transitionSpec instance on every recomposition.
            cachedTransition = kpk(3)
            composerImpl.updateRememberedValue(cachedTransition)
        }
        val transitionSpec = cachedTransition as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // (dirty and 0x70) forwards modifier's slot unchanged, because modifier is also the second
        // argument of vb0.b.
        vb0.b(
            currentIndex, modifier, transitionSpec, null, "AnimatedSearchHints", null,
            composableLambda(composerImpl, -1836246016, true, t61(hints, 7)),
            composerImpl, (dirty and 0x70) or 0x186180, 40,
        )
        val effectKey = hintIndex.h()
        composerImpl.startReplaceGroup(-1633490746)
        val hintsChanged = (dirty and 0xe) == 4
        var cachedEffect = composerImpl.rememberedValue()
        // The effect block is rebuilt when the hints slot holds 4, meaning hints changed, so it
        // captures the current list.
        if (hintsChanged || cachedEffect === empty) {
            cachedEffect = tpk(hints, hintIndex, null)
            composerImpl.updateRememberedValue(cachedEffect)
        }
        val rotateHints = cachedEffect as Function2<Any?, Any?, Any?>
        composerImpl.endReplaceGroup()
        // LaunchedEffect restarts only when effectKey changes; a block rebuilt for new hints is
        // picked up at the next key change, not at once.
        composerImpl.call { LaunchedEffect(effectKey, rotateHints as suspend CoroutineScope.() -> Unit) }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = noh(hints, modifier, changed, 26)
    }
}

/**
 * Shows data.versionId in a full-width box as clickable text without visual press feedback. Two
 * saveable states back it: a click count from fxe(12) and a dialog state from fxe(13). The click
 * handler from e1c gets data, dialogState and clickCount, and while the dialog state's show is
 * true, ate.a is composed with a submit handler from e0e and a dismiss handler from y5b, both
 * holding dialogState.
 */
fun DebugVersionText(data: ProfileDebugSecretViewData, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1682947289)
    // 0x30 fills modifier's slot, so bit 4 is always set and the skip test depends only on data
    // and the caller's flags.
    val dirty = (if (composerImpl.changed(data)) 4 else 2) or changed or 0x30
    val scopeModifier: Modifier
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        scopeModifier = modifier
    } else {
        val clickCountInputs = arrayOf<Any?>()
        composerImpl.startReplaceGroup(1849434622)
        var cachedCountInit = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedCountInit === empty) {
            cachedCountInit = fxe(12)
            composerImpl.updateRememberedValue(cachedCountInit)
        }
        val clickCountInit = cachedCountInit as Function0<Any?>
        composerImpl.endReplaceGroup()
        // rememberSaveable keeps the value across activity recreation through saved instance
        // state; the empty inputs array means no key change ever resets it.
        val clickCount = composerImpl.callValue { rememberSaveable(*clickCountInputs, init = clickCountInit as () -> Any) } as bzh
        val dialogInputs = arrayOf<Any?>()
        composerImpl.startReplaceGroup(1849434622)
        var cachedDialogInit = composerImpl.rememberedValue()
        if (cachedDialogInit === empty) {
            cachedDialogInit = fxe(13)
            composerImpl.updateRememberedValue(cachedDialogInit)
        }
        val dialogInit = cachedDialogInit as Function0<Any?>
        composerImpl.endReplaceGroup()
        val dialogState = composerImpl.callValue { rememberSaveable(*dialogInputs, init = dialogInit as () -> Any) } as MutableState<Any?>
        composerImpl.startReplaceGroup(1890336908)
        val dialogValue = dialogState.value as ShowDebugPasswordDialogState
        composerImpl.startReplaceGroup(1890337336)
        // The dialog is emitted only while show is true; the replace groups around it keep the
        // nodes that follow aligned whether or not it is present.
        if (dialogValue.show) {
            composerImpl.startReplaceGroup(-1633490746)
            // onSubmit is rebuilt when dialogState changes or the data slot holds 4, so it
            // captures the current data.
            val submitChanged = composerImpl.changed(dialogState) or ((dirty and 0xe) == 4)
            var cachedSubmit = composerImpl.rememberedValue()
            if (submitChanged || cachedSubmit === empty) {
                cachedSubmit = e0e(16, dialogState, data)
                composerImpl.updateRememberedValue(cachedSubmit)
            }
            val onSubmit = cachedSubmit as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(5004770)
            val dismissChanged = composerImpl.changed(dialogState)
            var cachedDismiss = composerImpl.rememberedValue()
            if (dismissChanged || cachedDismiss === empty) {
                cachedDismiss = y5b(dialogState, 16)
                composerImpl.updateRememberedValue(cachedDismiss)
            }
            val onDismiss = cachedDismiss as () -> Unit
            composerImpl.endReplaceGroup()
            ate.a(0, composerImpl, onDismiss, onSubmit)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val base = Modifier
        val boxModifier = base.fillMaxWidth(1.0f)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        // On first composition the composer is inserting and creates a new layout node; on
        // recomposition useNode moves to the existing one, and each Updater set below writes only
        // when inserting or when the value differs from the stored one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val versionText = data.versionId
        // The typography style r keeps its other settings but takes ThemeColors.K0() as its color.
        val textStyle = (composerImpl.consume(uek.c) as TypographyStyles).r.copy(color = Color((composerImpl.consume(uek.a) as ThemeColors).K0().toULong()))
        val paddedModifier = base.padding(vertical = Dp((composerImpl.consume(uek.b) as DimensTokens).b.i))
        val alignment = Alignment.Center
        val alignedModifier = o23.a.a(paddedModifier, alignment)
        composerImpl.startReplaceGroup(1849434622)
        val cachedSource = composerImpl.rememberedValue()
        // The interaction source comes from the slot when one is stored; otherwise jo3.d builds
        // one from the composer.
        val interactionSource = (if (cachedSource === empty) jo3.d(composerImpl) else cachedSource) as MutableInteractionSource
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1746271574)
        val dataChanged = (dirty and 0xe) == 4
        val clickChanged = composerImpl.changed(clickCount) or dataChanged or composerImpl.changed(dialogState)
        var cachedClick = composerImpl.rememberedValue()
        // The click handler is rebuilt when clickCount, data or dialogState changes, since it
        // captures all three.
        if (clickChanged || cachedClick === empty) {
            cachedClick = e1c(data, dialogState, clickCount, 9)
            composerImpl.updateRememberedValue(cachedClick)
        }
        val onClick = cachedClick as () -> Unit
        composerImpl.endReplaceGroup()
        // Passing null as the indication gives the text no ripple or other press feedback, while
        // clicks still go through interactionSource.
        composerImpl.call { Text(versionText, modifier = alignedModifier.clickable(interactionSource, null, onClick = onClick as () -> Unit), style = textStyle) }
        composerImpl.endNode()
        scopeModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = csd(data, scopeModifier, changed, 12)
    }
}

// The operation is chosen by the remainder of the selector.
fun dispatchOp(selector: Int, vararg args: Any?): Serializable? {
    return try {
        // Kotlin's % keeps the sign of selector, so a negative selector yields a negative
        // remainder and null; any remainder outside 1 to 3 also returns null, and a zero divisor
        // throws ArithmeticException, which the catch rethrows.
        val operation = selector % (DispatchSeed.value() xor 0x8ee9e2a7.toInt())
        if (operation != 1) {
            if (operation != 2) {
                if (operation != 3) {
                    return null
                }
                val bytes = args[0] as ByteArray
                // pia.K turns each byte into text and the pieces are concatenated with no
                // separator.
                return bytes.joinToString("", transform = pia.K)
            }
            val bytes = args[0] as ByteArray
            // Returns a new 32-byte SHA-256 digest of the bytes.
            return MessageDigest.getInstance("SHA-256").digest(bytes)
        }
        val bytes = args[0] as ByteArray
        // Base64 flag 2 is NO_WRAP, so the encoded string has no line breaks; this String is the
        // value of the try expression and is returned.
        Base64.encodeToString(bytes, 2)
    } catch (t: Throwable) {
        throw t
    }
}

/**
 * Passes viewEvents and a handler built by i9 from navController to sx6.m. The handler is rebuilt
 * only when navController is a different instance, since changedInstance compares by identity, so
 * sx6.m receives the same handler object across ordinary recompositions.
 */
fun HandleViewEvents(changed: Int, composer: Composer, navController: NavController, viewEvents: roh) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1058844016)
    val dirty = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed or (if (composerImpl.changedInstance(viewEvents)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        val navChanged = composerImpl.changedInstance(navController)
        var cachedHandler = composerImpl.rememberedValue()
        if (navChanged || cachedHandler === Composer.Empty) {
            cachedHandler = i9(navController, 7)
            composerImpl.updateRememberedValue(cachedHandler)
        }
        val onEvent = cachedHandler as Function1<Any?, Unit>
        composerImpl.endReplaceGroup()
        // Shifting right by 3 moves viewEvents' slot from bits 4 to 6 down to bits 1 to 3, the
        // slot of sx6.m's first argument; for example a changed flag 32 becomes 4.
        sx6.m(viewEvents, onEvent, composerImpl, (dirty shr 3) and 0xe)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = j9(navController, viewEvents, changed, 4)
    }
}

/**
 * Same cast-and-dispatch pattern as bytesToText with its own selector; a null or non-String result
 * makes the cast throw.
 */
fun base64Encode(bytes: ByteArray): String = dispatchOp(10351, bytes) as String

/**
 * Builds up to nine FilterClickAction chips from data and range and hands the non-null ones to
 * ate.j in a fixed order: all filters, dates, category, time of day, duration, languages, language
 * list, sort and more filters. Sort is always present, and exactly one of all filters and more
 * filters appears, chosen by showAllFiltersButton. The filter-type chips appear when isVisible
 * returns true for their FilterType, each with its own remembered click handler from hpf.
 */
fun FilterBar(
    data: FilterBarData,
    modifier: Modifier,
    range: LocalDateRange?,
    isSticky: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1949054942)
    val dirtyBase = changed or (if (composerImpl.changed(data)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16) or
        (if (composerImpl.changedInstance(range)) 256 else 128)
    // Bit 3 of defaults marks isSticky, the fourth parameter, as omitted by the caller; its slot
    // is then filled with 0xc00 and sticky becomes false before use.
    val stickyDefault = defaults and 8
    val dirty: Int
    if (stickyDefault != 0) {
        dirty = dirtyBase or 0xc00
    } else {
        dirty = dirtyBase or (if (composerImpl.h(isSticky)) 2048 else 1024)
    }
    var sticky = isSticky
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (stickyDefault != 0) {
            sticky = false
        }
        // dirtyShifted moves every slot three bits down; for instance the sticky slot at bits 10
        // to 12 lands on bits 7 to 9.
        val dirtyShifted = dirty shr 3
        // dataDirty keeps data's slot in bits 1 to 3 and puts range's slot, shifted down from bits
        // 7 to 9, into bits 4 to 6; only the data part is read below.
        val dataDirty = (dirty and 0xe) or (dirtyShifted and 0x70)
        composerImpl.startReplaceGroup(-549527483)
        val showAllFilters = data.showAllFiltersButton
        val appliedCount = data.appliedFiltersCount
        val selectedValues = data.selectedValues
        val isVisible = data.isFilterVisible
        val titleFor = data.filterTitle
        val allFiltersChip: FilterClickAction?
        if (showAllFilters) {
            val onAllFiltersClick = data.onAllFiltersClick
            val icon = Icon.FILTER
            allFiltersChip = FilterClickAction(
                null, onAllFiltersClick, false, false, null, icon, null, 0.0f, "ttd_btn_all_filters", null, null, null,
                30653,
            )
        } else {
            allFiltersChip = null
        }
        composerImpl.startReplaceGroup(185080681)
        val datesChip: FilterClickAction?
        if (data.showDates) {
            val onDatesClick = data.onDatesClick
            val hasDates = range != null
            val formatted: String?
            if (range != null) {
                formatted = pfa.p(range)
            } else {
                formatted = null
            }
            val label = formatted ?: composerImpl.callValue { stringResource(R.string.orion_dates) }
            val icon = Icon.CHEVRON_DOWN
            datesChip = FilterClickAction(
                null, onDatesClick, false, hasDates, label, null, icon, 0.0f, "ttd_btn_dates", null, null, null, 30541,
            )
        } else {
            datesChip = null
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185095785)
        val categoryType = FilterType.CATEGORY
        val categoryVisible = isVisible.invoke(categoryType) as Boolean
        val empty = Composer.Empty
        val categoryChip: FilterClickAction?
        if (categoryVisible) {
            val selected = selectedValues.invoke(categoryType) as List<Any?>
            composerImpl.startReplaceGroup(5004770)
            // Decides whether the cached click handler must be rebuilt: when data's slot is 0 the
            // composer is asked, otherwise a slot of 4 means changed. Example: slot 4 gives 4 xor
            // 6 = 2, not above 4, and 4 and 6 = 4, so the handler is rebuilt; slot 2 gives 4 and
            // 2, so the cached one is kept.
            val dataChanged = ((dataDirty and 0xe) xor 6) > 4 && composerImpl.changed(data) || (dataDirty and 6) == 4
            var cachedClick = composerImpl.rememberedValue()
            if (dataChanged || cachedClick === empty) {
                // hpf receives data and an index from 0 to 4, one per chip using this pattern, and
                // each chip caches its handler in its own group.
                cachedClick = hpf(data, 0)
                composerImpl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composerImpl.endReplaceGroup()
            val active = data.categorySelected
            // hasSelection is true when selectedValues returned any entries for the type; the
            // label comes from nte.x applied to the custom title, or the default string when there
            // is none, together with the selected values.
            val hasSelection = !selected.isEmpty()
            val title = titleFor.invoke(categoryType) as String?
            val label = nte.x(title ?: composerImpl.callValue { stringResource(R.string.ttd_filters_activity_type) }, selected)
            categoryChip = FilterClickAction(
                null, onClick, active, hasSelection, label, null, null, 0.0f, "ttd_btn_activity", null, null, null,
                30657,
            )
        } else {
            categoryChip = null
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185120850)
        val timeOfDayType = FilterType.TIME_OF_DAY
        val timeOfDayChip: FilterClickAction?
        if (isVisible.invoke(timeOfDayType) as Boolean) {
            val selected = selectedValues.invoke(timeOfDayType) as List<Any?>
            composerImpl.startReplaceGroup(5004770)
            val dataChanged = ((dataDirty and 0xe) xor 6) > 4 && composerImpl.changed(data) || (dataDirty and 6) == 4
            var cachedClick = composerImpl.rememberedValue()
            if (dataChanged || cachedClick === empty) {
                cachedClick = hpf(data, 1)
                composerImpl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composerImpl.endReplaceGroup()
            val active = data.timeOfDaySelected
            val hasSelection = !selected.isEmpty()
            val title = titleFor.invoke(timeOfDayType) as String?
            val label = nte.x(title ?: composerImpl.callValue { stringResource(R.string.ttd_filters_time_of_day) }, selected)
            timeOfDayChip = FilterClickAction(
                null, onClick, active, hasSelection, label, null, null, 0.0f, "ttd_btn_time_of_day", null, null, null,
                30657,
            )
        } else {
            timeOfDayChip = null
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185146174)
        val durationType = FilterType.DURATION
        val durationChip: FilterClickAction?
        if (isVisible.invoke(durationType) as Boolean) {
            val selected = selectedValues.invoke(durationType) as List<Any?>
            composerImpl.startReplaceGroup(5004770)
            val dataChanged = ((dataDirty and 0xe) xor 6) > 4 && composerImpl.changed(data) || (dataDirty and 6) == 4
            var cachedClick = composerImpl.rememberedValue()
            if (dataChanged || cachedClick === empty) {
                cachedClick = hpf(data, 2)
                composerImpl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composerImpl.endReplaceGroup()
            val active = data.durationSelected
            val hasSelection = !selected.isEmpty()
            val title = titleFor.invoke(durationType) as String?
            val label = nte.x(title ?: composerImpl.callValue { stringResource(R.string.ttd_filters_duration) }, selected)
            durationChip = FilterClickAction(
                null, onClick, active, hasSelection, label, null, null, 0.0f, "ttd_btn_duration", null, null, null,
                30657,
            )
        } else {
            durationChip = null
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185170895)
        val languagesType = FilterType.LANGUAGES
        val languagesChip: FilterClickAction?
        if (isVisible.invoke(languagesType) as Boolean) {
            val selected = selectedValues.invoke(languagesType) as List<Any?>
            composerImpl.startReplaceGroup(5004770)
            val dataChanged = ((dataDirty and 0xe) xor 6) > 4 && composerImpl.changed(data) || (dataDirty and 6) == 4
            var cachedClick = composerImpl.rememberedValue()
            if (dataChanged || cachedClick === empty) {
                cachedClick = hpf(data, 3)
                composerImpl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composerImpl.endReplaceGroup()
            val active = data.languagesSelected
            val hasSelection = !selected.isEmpty()
            val title = titleFor.invoke(languagesType) as String?
            val label = nte.x(title ?: composerImpl.callValue { stringResource(R.string.velvizo_ttd_filters_languages) }, selected)
            languagesChip = FilterClickAction(
                null, onClick, active, hasSelection, label, null, null, 0.0f, "ttd_btn_languages", null, null, null,
                30657,
            )
        } else {
            languagesChip = null
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185196107)
        val languageListChip: FilterClickAction?
        if (data.showLanguages.invoke() as Boolean) {
            val selected = data.selectedLanguages.invoke() as List<UiText>
            composerImpl.startReplaceGroup(5004770)
            val dataChanged = ((dataDirty and 0xe) xor 6) > 4 && composerImpl.changed(data) || (dataDirty and 6) == 4
            var cachedClick = composerImpl.rememberedValue()
            if (dataChanged || cachedClick === empty) {
                cachedClick = hpf(data, 4)
                composerImpl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            composerImpl.endReplaceGroup()
            val active = data.languagesSelected
            val hasSelection = !selected.isEmpty()
            composerImpl.startReplaceGroup(185209626)
            // Each UiText is resolved through the composer, so the number of composable calls
            // follows the list size; the replace group around the map keeps that varying part
            // apart from the slots after it.
            val labels = selected.map { text -> text.resolve(composerImpl) }
            composerImpl.endReplaceGroup()
            val title = titleFor.invoke(FilterType.LANGUAGES) as String?
            val label = nte.x(title ?: composerImpl.callValue { stringResource(R.string.velvizo_ttd_filters_languages) }, labels)
            languageListChip = FilterClickAction(
                null, onClick, active, hasSelection, label, null, null, 0.0f, "ttd_btn_languages", null, null, null,
                30657,
            )
        } else {
            languageListChip = null
        }
        composerImpl.endReplaceGroup()
        val onSortClick = data.onSortClick
        val sortActive = data.sortSelected
        val sort = data.sort
        // The sort chip counts as having a value when data.sort is non-null; its label is the
        // resolved sortTypeLabel or, failing that, the ttd_filters_sort string.
        val hasSort = sort != null
        val sortLabelText: UiText?
        if (sort != null) {
            sortLabelText = sort.sortTypeLabel
        } else {
            sortLabelText = null
        }
        composerImpl.startReplaceGroup(185227887)
        val sortLabel: String?
        if (sortLabelText == null) {
            sortLabel = null
        } else {
            sortLabel = sortLabelText.resolve(composerImpl)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(185226615)
        val sortTitle = sortLabel ?: composerImpl.callValue { stringResource(R.string.ttd_filters_sort) }
        composerImpl.endReplaceGroup()
        val sortChip = FilterClickAction(
            null, onSortClick, sortActive, hasSort, sortTitle, null, null, 0.0f, "ttd_btn_sort", null, null, null, 30657,
        )
        val moreFiltersChip: FilterClickAction?
        if (!data.showAllFiltersButton) {
            val onMoreFiltersClick = data.onMoreFiltersClick
            val hasApplied = appliedCount > 0
            // The label is the more-filters string followed by nte.q(appliedCount), and the chip
            // counts as having a value only when appliedCount is above 0.
            val label = composerImpl.callValue { stringResource(R.string.ttd_filters_more_filters) } + nte.q(appliedCount)
            val icon = Icon.CHEVRON_DOWN
            moreFiltersChip = FilterClickAction(
                null, onMoreFiltersClick, false, hasApplied, label, null, icon, 0.0f, "ttd_btn_more_filters", null,
                null, null, 30541,
            )
        } else {
            moreFiltersChip = null
        }
        // listOfNotNull drops hidden chips but keeps the order listed, which is the order ate.j
        // receives.
        val chips = listOfNotNull(
            allFiltersChip, datesChip, categoryChip, timeOfDayChip, durationChip, languagesChip, languageListChip,
            sortChip, moreFiltersChip,
        )
        composerImpl.endReplaceGroup()
        // dirtyShifted and 0x380 hands the sticky slot to ate.j's third argument, so 2048 becomes
        // 256; the modifier gets full width, bottom padding from the dimension tokens and the test
        // tag "scrollable_filter_bar".
        ate.j(
            chips,
            modifier.fillMaxWidth(1.0f).padding(bottom = Dp((composerImpl.consume(uek.b) as DimensTokens).b.d)).testTag("scrollable_filter_bar"),
            sticky, null, null, 0.0f, composerImpl, dirtyShifted and 0x380, 56,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = n73(data, modifier, range, sticky, changed, defaults)
    }
}

/**
 * Emits ate.b with a full-width version of modifier. The skip test masks with 3: modifier's
 * unchanged bit 2 with bit 0 clear gives 2 and 3 = 2, so the body is skipped.
 */
fun FilterBarPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-441564834)
    if ((((if (composerImpl.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        ate.b(modifier.fillMaxWidth(1.0f), null, 0.0f, false, composerImpl, 0, 14)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = skb(modifier, changed, 14)
    }
}

/**
 * Shows a calendar icon and single-line text in a row, both colored with ThemeColors.X() and
 * spaced by the b.c dimension. When onClick is non-null, the modifier gets the composed effect
 * built by gng around onClick; otherwise it is used as passed.
 */
fun CalendarLabel(changed: Int, composer: Composer, modifier: Modifier, text: String, onClick: (() -> Unit)?) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-471074202)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128)
    // Three slots are tested: text in bits 1 to 3, onClick in 4 to 6 and modifier in 7 to 9; 146
    // is 2 + 16 + 128, all unchanged.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val contentColor = (composerImpl.consume(uek.a) as ThemeColors).X()
        val rowModifier: Modifier
        if (onClick != null) {
            val animationSpec = oyg.a
            val pressEffect = gng(2, animationSpec, onClick)
            // If composed returns null, the unchanged modifier is used. Without onClick, no press
            // effect is added.
            rowModifier = modifier.composed(NoInspectorInfo, pressEffect as @Composable Modifier.() -> Modifier) ?: modifier
        } else {
            rowModifier = modifier
        }
        val verticalAlignment = Alignment.CenterVertically
        val dimens = uek.b
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((composerImpl.consume(dimens) as DimensTokens).b.c)), verticalAlignment) }
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val icon = Icon.CALENDAR
        // Icon size and row spacing are read from the DimensTokens provided at this point in the
        // composition, so a different provider changes both.
        val iconSize = (composerImpl.consume(dimens) as DimensTokens).b.g
        kme.q(icon, Modifier.size(Dp(iconSize)), null, contentColor, 0.0f, composerImpl, 6, 20)
        composerImpl.call { Text(text, color = Color(contentColor.toULong()), maxLines = 1, style = (composerImpl.consume(uek.c) as TypographyStyles).i) }
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ojb(text, onClick, modifier, changed, 6)
    }
}

/**
 * Lays out a row spaced apart, holding a clear-all action and one call-to-action button. The
 * button calls onCtaClick either way; showNext picks the "next" label with tag
 * "search_next_button", otherwise the search label with Icon.SEARCH and tag "search_button".
 * showNext defaults to false when bit 3 of defaults is set.
 */
fun SearchActionsBar(
    onClearAllClick: () -> Unit,
    onCtaClick: () -> Unit,
    modifier: Modifier,
    showNext: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-111304048)
    val dirtyBase = (if (composerImpl.changedInstance(onClearAllClick)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onCtaClick)) 32 else 16)
    // 0x180 fills the modifier slot, so the skip test does not depend on modifier.
    var dirty = dirtyBase or 0x180
    val nextDefault = defaults and 8
    if (nextDefault != 0) {
        dirty = dirtyBase or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(showNext)) 2048 else 1024)
    }
    var next = showNext
    val scopeModifier: Modifier
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        scopeModifier = modifier
    } else {
        if (nextDefault != 0) {
            next = false
        }
        val base = Modifier
        val rowModifier = t5c.e(base.fillMaxWidth(1.0f)).padding(vertical = Dp((composerImpl.consume(uek.b) as DimensTokens).b.f))
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top) }
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        use.q(
            onClearAllClick, composerImpl.callValue { stringResource(R.string.velvizo_typeahead_search_clear_all) },
            nuh.y(base).testTag("search_clear_all_button"), null, null, null, null, null, false, false, false,
            false, composerImpl, dirty and 0xe, 0, 4088,
        )
        // Each branch has its own replace group key, so switching showNext replaces the button's
        // group instead of updating it in place.
        if (next) {
            composerImpl.startReplaceGroup(1961674128)
            val nextModifier = base.testTag("search_next_button")
            // (dirty shr 3) and 0xe moves onCtaClick's slot into the first slot, matching its
            // position as Buttons.button's first argument.
            Buttons.button(
                onCtaClick, composerImpl.callValue { stringResource(R.string.velvizo_typeahead_search_next) }, nextModifier, x83.TERTIARY,
                n83.LARGE, false, false, 0, null, null, false, null, composerImpl,
                ((dirty shr 3) and 0xe) or 0x6c00, 0, 4064,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1962004650)
            val searchModifier = base.testTag("search_button")
            Buttons.button(
                onCtaClick, composerImpl.callValue { stringResource(R.string.velvizo_typeahead_search_button) }, searchModifier, x83.TERTIARY,
                n83.LARGE, false, false, 0, null, Icon.SEARCH, false, null, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30006c00, 0, 3552,
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
        scopeModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = p23(onClearAllClick, onCtaClick, scopeModifier, next, changed, defaults, 6)
    }
}

/**
 * Builds one annotated string, the comparison price in ThemeColors.K() with emi.d, a non-breaking
 * space, and, when savings is non-null, the orion_price_money_savings text in ThemeColors.g(),
 * then renders it with tse.w using textStyle, the modifier and the line limits. Omitted modifier,
 * maxLines and minLines, marked by bits 3, 4 and 5 of defaults, become Modifier, Int.MAX_VALUE and
 * 1.
 */
fun ComparisonPriceText(
    maxLines: Int,
    minLines: Int,
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier,
    textStyle: TextStyle,
    comparisonPrice: String,
    savings: String?,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-769697427)
    var dirty: Int
    // Each slot is filled from the composer only when the caller left it at 0; otherwise the
    // caller's flags are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(comparisonPrice)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(savings)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(textStyle)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    val maxLinesDefault = defaults and 0x10
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(maxLines)) 16384 else 8192)
    }
    val minLinesDefault = defaults and 0x20
    if (minLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(minLines)) 131072 else 65536)
    }
    var actualMaxLines = maxLines
    var actualMinLines = minLines
    // Six slots, at bits 1, 4, 7, 10, 13 and 16, must all read unchanged: 2 + 16 + 128 + 1024 +
    // 8192 + 65536 = 74898.
    if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            actualModifier = Modifier
        }
        if (maxLinesDefault != 0) {
            actualMaxLines = Int.MAX_VALUE
        }
        if (minLinesDefault != 0) {
            actualMinLines = 1
        }
        composerImpl.startReplaceGroup(-944842717)
        val builder = ae0()
        val colors = uek.a
        val priceStyle = builder.j(
            c1i(
                (composerImpl.consume(colors) as ThemeColors).K(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                emi.d, null, 61438,
            ),
        )
        // The finally block passes the value returned by builder.j to builder.f even if builder.d
        // throws, so each j call is matched by an f call.
        try {
            builder.d(comparisonPrice)
        } finally {
            builder.f(priceStyle)
        }
        // The non-breaking space keeps the price and what follows together at a line break; it is
        // appended whether or not savings is present.
        builder.d("\u00a0")
        composerImpl.startReplaceGroup(-944830947)
        if (savings != null) {
            composerImpl.startReplaceGroup(-657609146)
            val savingsStyle = builder.j(
                c1i(
                    (composerImpl.consume(colors) as ThemeColors).g(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534,
                ),
            )
            try {
                // savings is substituted into the orion_price_money_savings resource text as its
                // one format argument.
                builder.d(composerImpl.callValue { stringResource(R.string.orion_price_money_savings, *(arrayOf<Any?>(savings) as Array<Any>)) })
            } finally {
                builder.f(savingsStyle)
            }
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        val annotatedText = builder.k()
        composerImpl.endReplaceGroup()
        tse.w(
            actualMinLines, actualMaxLines, (dirty shr 6) and 0x70,
            ((dirty shr 12) and 0x70) or ((dirty shr 3) and 0x1c00) or ((dirty shl 12) and 0x380000), 55292,
            0L, 0L, 0L, 0L, annotatedText, composerImpl, null, actualModifier, null, textStyle, null, null, false,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = wye(comparisonPrice, savings, textStyle, actualModifier, actualMaxLines, actualMinLines, changed, defaults)
    }
}

/**
 * Draws initials centered on one line inside a box sized by the a.f dimension, shaped through
 * m9d.p with tsg.a and given ThemeColors.B0() through bsb.h. The modifier slot is filled with
 * 0x30, so skipping depends only on initials.
 */
fun InitialsAvatar(initials: String, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2037521218)
    val dirty = changed or (if (composerImpl.changed(initials)) 4 else 2) or 0x30
    val scopeModifier: Modifier
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        scopeModifier = modifier
    } else {
        val shape = tsg.a
        val base = Modifier
        val sizedModifier = m9d.p(base, shape).size(Dp((composerImpl.consume(uek.b) as DimensTokens).a.f))
        val colors = uek.a
        val boxModifier = bsb.h(sizedModifier, (composerImpl.consume(colors) as ThemeColors).B0(), c8l.f)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val textStyle = (composerImpl.consume(uek.c) as TypographyStyles).h
        composerImpl.call { Text(initials, color = Color((composerImpl.consume(colors) as ThemeColors).a().toULong()), textAlign = TextAlign.Center, maxLines = 1, style = textStyle) }
        composerImpl.endNode()
        scopeModifier = base
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = vx0(initials, scopeModifier, changed, 10)
    }
}

/**
 * Same flow as HandleViewEvents, differing only in the integers passed to i9 and j9; the handler
 * from i9(navController, 11) is rebuilt only for a new navController instance.
 */
fun HandleNavigationViewEvents(changed: Int, composer: Composer, navController: NavController, viewEvents: roh) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-464339399)
    val dirty = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed or (if (composerImpl.changedInstance(viewEvents)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        val navChanged = composerImpl.changedInstance(navController)
        var cachedHandler = composerImpl.rememberedValue()
        if (navChanged || cachedHandler === Composer.Empty) {
            cachedHandler = i9(navController, 11)
            composerImpl.updateRememberedValue(cachedHandler)
        }
        val onEvent = cachedHandler as Function1<Any?, Unit>
        composerImpl.endReplaceGroup()
        sx6.m(viewEvents, onEvent, composerImpl, (dirty shr 3) and 0xe)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = j9(navController, viewEvents, changed, 10)
    }
}

/**
 * Builds a k3k directly from "file:" plus path, without parsing or percent decoding: path is
 * stored as given, scheme is "file" and authority is null. A null path gives the text "file:" and
 * a null path.
 */
fun fileUri(path: String?): k3k {
    val separator = uld.c
    val builder = StringBuilder()
    builder.append("file")
    builder.append(':')
    if (path != null) {
        builder.append(path)
    }
    val data = builder.toString()
    return k3k(data, separator, "file", null, path)
}

/**
 * Forwards banner and a full-width version of modifier to ql0.c, passing banner's slot through
 * dirty and 0xe.
 */
fun FullWidthBanner(banner: oa1, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-30574477)
    val dirty = (if (composerImpl.changed(banner)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-310989445)
        ql0.c(banner, modifier.fillMaxWidth(1.0f), composerImpl, dirty and 0xe)
        composerImpl.endReplaceGroup()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = noh(banner, modifier, changed, 15)
    }
}

/**
 * Shows a centered column filling the available size: an optional illustration, title, subtitle
 * and a full-width primary button, each text obtained by invoking the data's function with the
 * composer. Test tags join the prefix with "_lbl_title", "_lbl_subtitle" and "_btn_primary"; with
 * the default prefix the title gets "error_view_lbl_title".
 */
fun ErrorView(data: ErrorViewData, modifier: Modifier, testTagPrefix: String, composer: Composer, changed: Int, defaults: Int) {
    // data.illustration is read before the restart group opens, so it is read even when the body
    // is skipped.
    val illustration = data.illustration
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(307968304)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(data)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 1 and 2 of defaults mark modifier and testTagPrefix as omitted; their slots are then
    // filled with 0x30 and 0x180 and the values become Modifier and "error_view" in the body.
    val modifierDefault = defaults and 2
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    val prefixDefault = defaults and 4
    var prefix = testTagPrefix
    if (prefixDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(testTagPrefix)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val base = Modifier
        if (modifierDefault != 0) {
            actualModifier = base
        }
        if (prefixDefault != 0) {
            prefix = "error_view"
        } else {
            prefix = testTagPrefix
        }
        val columnModifier = t5c.i(actualModifier.fillMaxSize(1.0f))
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Center, horizontalAlignment) }
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(-158724239)
        // The illustration and its bottom padding are emitted only when non-null; the group around
        // them keeps later nodes aligned whether or not it appears.
        if (illustration != null) {
            mpk.a(base.padding(bottom = Dp((composerImpl.consume(uek.b) as DimensTokens).b.i)), illustration, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
        // title, subtitle and buttonText are each invoked with the composer and 0, so the text is
        // resolved inside this composition.
        val title = data.title.invoke(composerImpl, 0) as String
        val typography = uek.c
        val titleStyle = (composerImpl.consume(typography) as TypographyStyles).d
        val dimens = uek.b
        val titleModifier = base.padding(bottom = Dp((composerImpl.consume(dimens) as DimensTokens).b.c))
        composerImpl.call { Text(title, modifier = titleModifier.testTag(prefix + "_lbl_title"), textAlign = TextAlign.Center, style = titleStyle) }
        val subtitle = data.subtitle.invoke(composerImpl, 0) as String
        val subtitleStyle = (composerImpl.consume(typography) as TypographyStyles).p
        val subtitleModifier = base.padding(bottom = Dp((composerImpl.consume(dimens) as DimensTokens).b.h))
        composerImpl.call { Text(subtitle, modifier = subtitleModifier.testTag(prefix + "_lbl_subtitle"), textAlign = TextAlign.Center, style = subtitleStyle) }
        val onButtonClick = data.onButtonClick
        val buttonText = data.buttonText.invoke(composerImpl, 0) as String
        val buttonModifier = base.fillMaxWidth(1.0f)
        Buttons.button(
            onButtonClick, buttonText, buttonModifier.testTag(prefix + "_btn_primary"), x83.PRIMARY, n83.LARGE, false,
            false, 0, null, null, false, null, composerImpl, 27648, 0, 4064,
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = fp0(data, actualModifier, prefix, changed, defaults, 12)
    }
}

/**
 * Renders string resource textRes as annotated text from tz6.F, which receives a click handler
 * wrapping onUrlClicked and the argument "href=\"url\"", styled with typography s in
 * ThemeColors.k(), tagged with testTag and padded at the bottom. When bit 2 of defaults is set,
 * testTag is replaced by an empty string.
 */
fun LinkText(
    modifier: Modifier,
    textRes: Int,
    testTag: String,
    onUrlClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1949897379)
    val dirtyBase = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(textRes)) 32 else 16)
    val tagDefault = defaults and 4
    val dirtyWithTag: Int
    var tag: String
    if (tagDefault != 0) {
        dirtyWithTag = dirtyBase or 0x180
        tag = testTag
    } else {
        tag = testTag
        dirtyWithTag = dirtyBase or (if (composerImpl.changed(testTag)) 256 else 128)
    }
    val dirty = dirtyWithTag or (if (composerImpl.changedInstance(onUrlClicked)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (tagDefault != 0) {
            tag = ""
        }
        composerImpl.startReplaceGroup(5004770)
        // The handler is rebuilt when onUrlClicked's slot, bits 10 to 12, holds exactly 2048,
        // which happens when changedInstance reported a new lambda and the caller's flags add
        // nothing to that slot.
        val clickChanged = (dirty and 0x1c00) == 2048
        var cachedClick = composerImpl.rememberedValue()
        if (clickChanged || cachedClick === Composer.Empty) {
            cachedClick = vhh(22, onUrlClicked)
            composerImpl.updateRememberedValue(cachedClick)
        }
        val onLinkClick = cachedClick as () -> Unit
        composerImpl.endReplaceGroup()
        val annotatedText = tz6.F(
            textRes, null, onLinkClick, arrayOf<Any?>("href=\"url\""), composerImpl, ((dirty shr 3) and 0xe) or 0x1b0,
        )
        val textStyle = (composerImpl.consume(uek.c) as TypographyStyles).s.copy(color = Color((composerImpl.consume(uek.a) as ThemeColors).k().toULong()))
        tse.w(
            0, 0, 0, 0, 65532, 0L, 0L, 0L, 0L, annotatedText, composerImpl, null,
            modifier.testTag(tag).padding(bottom = Dp((composerImpl.consume(uek.b) as DimensTokens).b.c)), null, textStyle,
            null, null, false,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = fp0(modifier, textRes, tag, onUrlClicked, changed, defaults)
    }
}

/**
 * Builds a full-width card through kme.l, tagged with testTag and given onBtnClick, whose content
 * lambda omk gets the label, click handlers, description, hint text, active flag, hints and the
 * optional extra text with its click. With twelve parameters the change flags span two ints:
 * changed covers the first ten, changed1 extraText and onExtraClick. Omitted hints default to
 * cwh.c, omitted extraText and onExtraClick to null.
 */
fun SearchEntryCard(
    label: String,
    onBtnClick: () -> Unit,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    isActive: Boolean,
    modifier: Modifier,
    hints: OverviewItemList,
    hintText: String,
    description: String,
    testTag: String,
    extraText: String?,
    onExtraClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var composerImpl = composer as Composer
    composerImpl.startRestartGroup(-552469037)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBtnClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onStartClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEndClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(isActive)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    // Bit n of defaults marks the parameter at position n as omitted: 0x40 is hints, 0x400
    // extraText and 0x800 onExtraClick.
    val hintsDefault = defaults and 0x40
    var actualHints: OverviewItemList
    if (hintsDefault != 0) {
        dirty = dirty or 0x180000
        actualHints = hints
    } else {
        actualHints = hints
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(hints)) 1048576 else 524288)
        }
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(hintText)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(description)) 67108864 else 33554432)
    }
    // testTag is the tenth parameter and takes the top slot of changed, bits 28 to 30, where
    // 536870912 is 2^29.
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.changed(testTag)) 536870912 else 268435456)
    } else {
        dirty
    }
    val extraTextDefault = defaults and 0x400
    var dirty1: Int
    var actualExtraText: String?
    if (extraTextDefault != 0) {
        dirty1 = changed1 or 6
        actualExtraText = extraText
    } else {
        actualExtraText = extraText
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.changed(extraText)) 4 else 2)
        } else {
            dirty1 = changed1
        }
    }
    val extraClickDefault = defaults and 0x800
    if (extraClickDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onExtraClick)) 32 else 16)
    }
    val actualExtraClick: (() -> Unit)?
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        actualExtraClick = onExtraClick
    } else {
        if (hintsDefault != 0) {
            actualHints = cwh.c
        }
        if (extraTextDefault != 0) {
            actualExtraText = null
        }
        if (extraClickDefault != 0) {
            actualExtraClick = null
        } else {
            actualExtraClick = onExtraClick
        }
        // An empty extra text counts as absent, the same as null.
        val hasExtraText = !(actualExtraText == null || actualExtraText.length == 0)
        val cardModifier = modifier.fillMaxWidth(1.0f).testTag(testTag)
        val containerColor = (composerImpl.consume(uek.a) as ThemeColors).d0()
        val contentComposer = composerImpl
        // kme.l receives onBtnClick's slot moved into the first slot by the shift, and the card
        // content as a composable lambda created through contentComposer.
        kme.l(
            onBtnClick, cardModifier, false, tsg.a, containerColor, 0L, null, (composerImpl.consume(uek.b) as DimensTokens).b.e,
            null,
            composableLambda(contentComposer, 21138138, true, omk(
                    onStartClick, label, hasExtraText, actualExtraText, actualExtraClick, onEndClick, description,
                    hintText, onBtnClick, isActive, actualHints,
                )),
            contentComposer, ((dirtyAll shr 3) and 0xe) or 0x30000000, 356,
        )
        composerImpl = contentComposer
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ec4(
            label, onBtnClick, onStartClick, onEndClick, isActive, modifier, actualHints, hintText, description,
            testTag, actualExtraText, actualExtraClick, changed, changed1, defaults,
        )
    }
}

/**
 * Draws the bg_badge_top drawable through qme.u with fi1 applied to the b0 color, then centers
 * over it a label built by d06.l from "#" and rank, padded at the bottom by the d dimension.
 */
fun RankBadge(rank: Int, changed: Int, composer: Composer, modifier: Modifier) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1487522947)
    // Two slots, rank and modifier, must read unchanged with bit 0 clear for the body to be
    // skipped.
    if ((((if (composerImpl.changed(rank)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val badgePainter = knk(R.drawable.bg_badge_top)
        val colors = uek.a
        val badgeColor = (composerImpl.consume(colors) as ThemeColors).b0()
        qme.u(badgePainter, null, null, null, null, null, null, 0.0f, fi1(badgeColor, 5), composerImpl, 0, 766)
        val base = Modifier
        val alignment = Alignment.Center
        val textModifier = o23.a.a(base, alignment).padding(bottom = Dp((composerImpl.consume(uek.b) as DimensTokens).b.d))
        composerImpl.call { Text(d06.l("#", rank), modifier = textModifier, color = Color(((composerImpl.consume(colors) as ThemeColors).o()).toULong()), style = (composerImpl.consume(uek.c) as TypographyStyles).e) }
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = x40(rank, modifier, changed)
    }
}

/**
 * Same pattern as bytesToText; the result is cast to ByteArray, and the cast throws on null.
 */
fun sha256Digest(bytes: ByteArray): ByteArray = dispatchOp(65552, bytes) as ByteArray

/**
 * For each entry of builder.a(), the key is cast to String and the value to List<String>, then
 * both go to target.d in the set's iteration order; an entry of another type throws
 * ClassCastException.
 */
fun appendAll(target: oai, builder: oai) {
    for (entry in builder.a() as Set<Map.Entry<Any?, Any?>>) {
        target.d(entry.key as String, entry.value as List<String>)
    }
}

/**
 * Computes the next run time from enqueue time, delays and backoff, with Long.MAX_VALUE meaning no
 * time. Cases are tried in order: an override for periodic work, backoff, periodic scheduling,
 * then one-off work.
 */
fun calculateNextRunTime(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: ba1,
    backoffDelay: Long,
    lastEnqueueTime: Long,
    periodCount: Int,
    isPeriodic: Boolean,
    initialDelay: Long,
    flexDuration: Long,
    intervalDuration: Long,
    nextScheduleTimeOverride: Long,
): Long {
    // An override counts only for periodic work and only when it is not Long.MAX_VALUE. The first
    // period returns it as is; later periods get at least lastEnqueueTime + 900,000. Example:
    // enqueue 1,000 and override 500,000 with periodCount 2 give 901,000.
    if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
        if (periodCount == 0) {
            return nextScheduleTimeOverride
        }
        return nextScheduleTimeOverride.coerceAtLeast(lastEnqueueTime + (15 * 60_000L))
    }
    if (isBackedOff) {
        // Linear backoff grows with the attempt count, exponential doubles per attempt through
        // scalb: delay 10,000 with 3 attempts gives 30,000 linearly and 10,000 * 2^2 = 40,000
        // exponentially. Either is capped at 18,000,000 before lastEnqueueTime is added.
        return (
            if (backoffPolicy == ba1.LINEAR) {
                backoffDelay * runAttemptCount
            } else {
                Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
            }
            ).coerceAtMost(5 * 60 * 60_000L) + lastEnqueueTime
    }
    if (isPeriodic) {
        // The first period starts after initialDelay, later ones after intervalDuration.
        val base = if (periodCount == 0) lastEnqueueTime + initialDelay else lastEnqueueTime + intervalDuration
        // On the first period with a flex window different from the interval, the run moves to
        // interval - flex past the base: interval 900,000 and flex 300,000 with enqueue 1,000 and
        // no initial delay give 601,000.
        if (flexDuration != intervalDuration && periodCount == 0) {
            return intervalDuration - flexDuration + base
        }
        return base
    }
    // One-off work with lastEnqueueTime -1 has no run time and gets Long.MAX_VALUE; otherwise it
    // runs initialDelay after enqueueing.
    if (lastEnqueueTime == -1L) {
        return Long.MAX_VALUE
    }
    return lastEnqueueTime + initialDelay
}

/**
 * Reads two big-endian longs, the ByteBuffer default, from the first 16 bytes; extra bytes are
 * ignored and fewer than 16 throw BufferUnderflowException. uuidToBytes writes the same layout, so
 * the two round-trip.
 */
fun uuidFromBytes(bytes: ByteArray): UUID {
    val buffer = ByteBuffer.wrap(bytes)
    val mostSignificantBits = buffer.long
    val leastSignificantBits = buffer.long
    return UUID(mostSignificantBits, leastSignificantBits)
}

/**
 * Produces exactly 16 bytes, most significant half first.
 */
fun uuidToBytes(uuid: UUID): ByteArray {
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(uuid.mostSignificantBits)
    buffer.putLong(uuid.leastSignificantBits)
    return buffer.array()
}

fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Declares four lookups keyed by a Class: its field names, whether it is supported, a getter
 * Method for a Field, and a Constructor. Every member is abstract, so each subclass decides how
 * lookups behave, including for unsupported classes.
 */
abstract class ReflectionAccess {
    abstract fun fieldNamesOf(type: Class<*>): Array<String>

    abstract fun supports(type: Class<*>): Boolean

    abstract fun getterFor(type: Class<*>, field: Field): Method

    abstract fun constructorFor(type: Class<*>): Constructor<*>
}
