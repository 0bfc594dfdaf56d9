@file:JvmName("AppUtilsKt4")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.input.ImeOptions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.bumptech.glide.module.GlideModule
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.mobile.android.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

private const val NO_FLAGS = 0

private const val NO_MASK = 0

const val NO_INDEX = 0

/**
 * Depth-first pre-order search: the receiver is tested first, then each child is searched in index
 * order, and the first match wins. A child that is the same instance as prevChild is not entered,
 * and since prevChild is passed down unchanged that exclusion holds at every depth. A receiver
 * that is not a ViewGroup and fails the predicate yields null. findNextFocus passes the subtree it
 * has just searched as prevChild, so that subtree is not walked twice.
 */
fun View.findDescendantView(
    predicate: (View) -> Boolean,
    prevChild: View?,
): View? {
    if (predicate(this)) return this
    if (this !is ViewGroup) return null
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child !== prevChild) {
            val result = child.findDescendantView(predicate, prevChild)
            if (result != null) return result
        }
    }
    return null
}

/**
 * Reads a Long from the ql4.t composition local and keeps its low 32 bits. It passes them with the
 * Context from m40.b to jl5.b0 and halves the result. Both consume calls sit inside one replace
 * group, so they keep the same slot position on every composition. GallerySection uses the
 * returned value as a height in Dp.
 */
fun getHalfScreenWidthDp(composer: Composer): Float {
    val comp = composer as Composer
    comp.startReplaceGroup(-67558194)
    val context = comp.consume(m40.b) as Context
    // the low 32 bits of the packed size
    val half = jl5.b0(((comp.consume(ql4.t) as qxk as usa).a() and 0xffffffffL).toInt(), context) * 0.5f
    comp.endReplaceGroup()
    return half
}

/**
 * Picks one 32-bit half of the Long from this.e(): the low half when this.e equals wad.Vertical,
 * the high half otherwise. Example: e() = 0x0000006400000032 yields 0x32 = 50 when vertical and
 * 0x64 = 100 otherwise. The mask with 0xffffffffL drops the high half before toInt.
 */
fun xgd.getMainAxisLength(): Int =
    (if (this.e == wad.Vertical) this.e() and 0xffffffffL else this.e() shr 32)
        .toInt()

/**
 * Reads d59.a again on every access; no value is stored here.
 */
val Default: fl5
    get() = d59.a

/**
 * Scans from start to the end of line. Up to three spaces may come before the first marker, and
 * the first '*', '-' or '_' fixes the marker. Later copies of that marker raise the count, and
 * spaces or tabs after the first marker are ignored. Any other character returns false at once,
 * including a fourth leading space, a tab before the marker or a second kind of marker.
 * markerCount starts at 1 because the first marker is stored rather than counted. Examples: "  - -
 * -" gives 3 and true, "**" gives 2 and false, "*-*" fails on '-'. A blank line or a start past
 * the end also gives false, since the count stays 1.
 */
fun isHorizontalRuleLine(
    start: Int,
    line: CharSequence,
): Boolean {
    var markerChar: Char? = null
    var markerCount = 1
    var leadingSpaces = 0
    for (i in start until line.length) {
        val c = line[i]
        if (markerChar == null && (c == '*' || c == '-' || c == '_')) {
            // First non whitespace is: *, - or _
            markerChar = c
        } else if (markerChar == null && leadingSpaces < 3 && c == ' ') {
            // count the leading spaces in a buffer
            leadingSpaces++
        } else if (markerChar != null && c == markerChar) {
            markerCount++
        } else if (markerChar != null && (c == ' ' || c == '\t')) {
            // it is fine to have spaces and tabs around *, - or _
        } else {
            // every thing else makes the rule invalid
            return false
        }
    }
    return markerCount >= 3
}

/**
 * Fills an fy9 from a log file name: a gets the name, b gets the type chosen by prefix, and when
 * tz6.Q(name) returns an object its keys fill g, d, e, f and c. Examples: "anr_log_1234.json"
 * gives dy9.AnrReport and "notes.txt" gives dy9.Unknown. None of the five prefixes is a prefix of
 * another, so the order of the when branches does not change which type is chosen.
 */
fun parseLogFile(file: File): fy9 {
    val info = fy9()
    val name = file.name
    info.a = name
    info.b =
        when {
            name.startsWith("crash_log_") -> dy9.CrashReport
            name.startsWith("shield_log_") -> dy9.CrashShield
            name.startsWith("thread_check_log_") -> dy9.ThreadCheck
            name.startsWith("analysis_log_") -> dy9.Analysis
            name.startsWith("anr_log_") -> dy9.AnrReport
            else -> dy9.Unknown
        }

    // parse out the underlying object
    val json = tz6.Q(name)
    // When tz6.Q returns null only a and b are set. A missing key falls back to 0 for "timestamp"
    // and to null for the three strings, and optJSONArray gives null when "feature_names" is
    // absent or not an array.
    if (json != null) {
        json.optLong("timestamp", 0).let { info.g = it }
        json.optString("app_version", null).let { info.d = it }
        json.optString("reason", null).let { info.e = it }
        json.optString("callstack", null).let { info.f = it }
        json.optJSONArray("feature_names").let { info.c = it }
    }

    return info
}

/**
 * Writes data through an okb writer, reads it back with writer.Z() as a String-keyed map and hands
 * that map to a q39 collector. The collector also receives the root key from ed3.c.a, the
 * selections this.a().f and the type this.a().b.w().l; the function then returns collector.e. The
 * writer must be written before Z() is read, and collector.d must run before collector.e is
 * returned. The unchecked casts throw ClassCastException if Z() or e yields another type.
 */
fun pxd.buildNormalizedMap(
    data: mvd,
    customScalarAdapters: CustomScalarAdapters,
    cacheKeyGenerator: i73,
): LinkedHashMap<String, Any?> {
    val rootKey = ed3.c.a

    val writer = okb()
    vc
        .c(xxd.b, false)
        .toJson(writer, customScalarAdapters, data)

    val collector =
        q39(
            sx6.C(this, customScalarAdapters),
            rootKey,
            cacheKeyGenerator,
        )

    val map = writer.Z() as Map<String, Any?>
    val selections = this.a().f
    val parentType = this.a().b.w().l

    collector.d(map, rootKey, selections, parentType)

    return collector.e as LinkedHashMap<String, Any?>
}

/**
 * Loads a class by name and builds it through its no-argument constructor to check that it is a
 * GlideModule; on success the function simply returns. A missing class becomes
 * IllegalArgumentException. Any of the four reflective failures becomes a RuntimeException through
 * throwModuleInstantiationError. A class that builds but is not a GlideModule also throws
 * RuntimeException naming the instance.
 */
fun loadGlideModule(glideModuleImplementation: String) {
    val clazz =
        try {
            Class.forName(glideModuleImplementation)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException(
                "Unable to find GlideModule implementation",
                e,
            )
        }

    val instance =
        try {
            // getDeclaredConstructor finds a non-public no-argument constructor too, but
            // newInstance then fails with IllegalAccessException, because accessibility is never
            // changed here.
            val constructor = clazz.getDeclaredConstructor()
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throwModuleInstantiationError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwModuleInstantiationError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwModuleInstantiationError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwModuleInstantiationError(clazz, e)
        }

    if (instance is GlideModule) return
    throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
}

/**
 * Returning Nothing lets each catch branch in loadGlideModule type as Nothing, so the try
 * expression keeps the constructed instance's type. The reflective exception is kept as the cause.
 */
fun throwModuleInstantiationError(
    clazz: Class<*>,
    e: ReflectiveOperationException,
): Nothing = throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)

/**
 * Passes the NavController, the global bookings action id and no argument bundle to o37.O.
 */
fun Navigator.navigateToBookings(navController: NavController) = o37.O(navController, R.id.global_to_bookings, null)

/**
 * Unlike navigateToBookings, this sends a Bundle whose hideBottomMenu is false along with the cart
 * action.
 */
fun Navigator.navigateToCart(navController: NavController) {
    val args = Bundle()
    args.putBoolean("hideBottomMenu", false)
    o37.O(navController, R.id.global_to_cart, args)
}

/**
 * Email input with the login button below it.
 */
fun LoginButton(
    loginButtonText: String,
    onLoginClicked: (String) -> Unit,
    loginButtonEnabled: (String) -> Boolean,
    isOffline: Boolean,
    isLoading: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // Composes the email field, an optional offline notice and the login button directly in the
    // caller's layout, without opening a node of its own. The email text lives in a saveable
    // state. The keyboard's done action (through nja) and the button (through oja) both receive
    // emailState and onLoginClicked.
    val comp = composer as Composer
    comp.startRestartGroup(448581113)
    // Each parameter owns a three-bit slot of dirty, slot i covering bits 3i+1 to 3i+3. A slot the
    // caller left 0 is filled here with 4 when the value differs from the last composition and 2
    // when it does not. Example: a new loginButtonText sets bits 1-3 to 4; an unchanged
    // onLoginClicked puts 2 shl 3 = 16 into bits 4-6.
    var dirty = if ((changed and 6) == 0) (if (comp.changed(loginButtonText)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onLoginClicked)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(loginButtonEnabled)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.h(isOffline)) 2048 else 1024)
    // Slot 5, the modifier's (bits 16-18), is always filled with 6 shl 15 = 0x30000, so the
    // modifier argument can never make the skip test below fail.
    val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (comp.h(isLoading)) 16384 else 8192) else dirty) or 0x30000
    val resultModifier: Modifier?
    // skipped when nothing changed since the last composition
    if ((dirtyAll and 0x12493) == 74898 && comp.skipping) {
        comp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val focusManager = comp.consume(ql4.i) as ug8
        val keyboardController = comp.consume(ql4.p) as a0i
        val noInputs = arrayOf<Any>()
        comp.startReplaceGroup(1849434622)
        // The factory n7a(8) is remembered in its own group, so rememberSaveable gets the same
        // init instance on every pass. Remembered values are read by position, so the sequence of
        // rememberedValue calls in this body must not change between compositions.
        var initialCached = comp.rememberedValue()
        val empty = Composer.Empty
        if (initialCached === empty) {
            initialCached = n7a(8)
            comp.updateRememberedValue(initialCached)
        }
        val initialEmail = initialCached as Function0<*>
        comp.endReplaceGroup()
        // With no inputs, rememberSaveable never resets the stored email because of argument
        // changes; the value is restored from saved state when the host is recreated.
        val emailState = comp.callValue { rememberSaveable(*noInputs, init = initialEmail as () -> Any) } as MutableState<Any?>
        val value = emailState.value as String
        val horizontalPadding = nte.t(comp).d()
        val modifierCompanion = Modifier
        val inputModifier = modifierCompanion.padding(horizontal = Dp(horizontalPadding))
        val keyboardOptions = fga(0, 6, 7, 115)
        comp.startReplaceGroup(-1224400529)
        val keysChanged = comp.changed(keyboardController) or comp.changedInstance(focusManager)
        // onLoginFlags isolates slot 1 (bits 4-6), onLoginClicked's slot. There 32 (4 shl 3) means
        // the caller passed a different lambda, so the callbacks that capture onLoginClicked stop
        // holding the old one.
        val onLoginFlags = dirtyAll and 0x70
        val onDoneChanged = keysChanged or (onLoginFlags == 32) or comp.changed(emailState)
        var onDoneCached = comp.rememberedValue()
        // The onDone callback is rebuilt when the keyboard controller, focus manager,
        // onLoginClicked or emailState reports a change, and whenever comp.N() returns Composer.Empty.
        if (onDoneChanged || onDoneCached === empty) {
            val onDoneAction = nja(keyboardController, focusManager, onLoginClicked, emailState, 0)
            comp.updateRememberedValue(onDoneAction)
            onDoneCached = onDoneAction
        }
        val onDone = onDoneCached as Function1<*, *>
        comp.endReplaceGroup()
        val keyboardActions = dga(onDone, null, null, 62)
        val placeholder = comp.callValue { stringResource(R.string.velvizo_native_login_forgot_password_input_placeholder) }
        comp.startReplaceGroup(5004770)
        val emailChanged = comp.changed(emailState)
        var onValueChangeCached = comp.rememberedValue()
        // comp.changed(emailState) compares the state holder, not its text, so typing does not
        // rebuild o90. It is rebuilt only when a different state object appears.
        if (emailChanged || onValueChangeCached === empty) {
            onValueChangeCached = o90(emailState, 20)
            comp.updateRememberedValue(onValueChangeCached)
        }
        val onValueChange = onValueChangeCached as Function1<*, *>
        comp.endReplaceGroup()
        TextFields.textField(
            value, onValueChange, inputModifier, placeholder, null, null, null, false,
            keyboardOptions, keyboardActions, null, "authgate_email_input", null, null, null, comp, 100663296, 48, 29936,
        )
        comp.call { Spacer(modifierCompanion.size(Dp(nte.v(comp).h))) }
        comp.startReplaceGroup(1589762394)
        // The offline notice only adds text; the enabled state of the button below does not read
        // isOffline.
        if (isOffline) {
            r57.a(
                comp.callValue { stringResource(R.string.velvizo_you_are_offline_reconnect_text) },
                modifierCompanion.padding(start = Dp(nte.t(comp).d()), end = Dp(nte.t(comp).d()), bottom = Dp(nte.v(comp).f)),
                comp, 0, 0,
            )
        }
        comp.endReplaceGroup()
        // Reading emailState.value here makes each edit recompose this function and re-evaluate
        // loginButtonEnabled. isLoading overrides the predicate: predicate true with isLoading
        // true still gives a disabled button.
        val buttonEnabled = loginButtonEnabled(emailState.value as String) && !isLoading
        val buttonType = x83.PRIMARY
        val buttonSize = n83.LARGE
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = Dp(nte.t(comp).d())).testTag("authgate_email_button")
        comp.startReplaceGroup(-1746271574)
        // Same keys as the done action except the focus manager, which oja does not receive.
        val clickChanged = comp.changed(keyboardController) or (onLoginFlags == 32) or comp.changed(emailState)
        var onClickCached = comp.rememberedValue()
        if (clickChanged || onClickCached === empty) {
            onClickCached = oja(0, emailState, keyboardController, onLoginClicked)
            comp.updateRememberedValue(onClickCached)
        }
        val onClick = onClickCached as Function0<*>
        comp.endReplaceGroup()
        // ((dirtyAll shl 3) and 0x70) moves loginButtonText's slot 0 into slot 1, where
        // Buttons.button takes its text; a changed text 4 becomes 32. 0x6c00 puts 6 into slots 3
        // and 4, the constant buttonType and buttonSize.
        Buttons.button(
            onClick, loginButtonText, buttonModifier, buttonType, buttonSize, buttonEnabled, false, 0, null, null,
            false, null, comp, ((dirtyAll shl 3) and 0x70) or 0x6c00, 0, 4032,
        )
        comp.call { Spacer(modifierCompanion.size(Dp(nte.v(comp).k))) }
        resultModifier = modifierCompanion
    }
    // When endRestartGroup returns a scope, its d receives a pja built from every argument,
    // resultModifier and the caller's original changed rather than dirtyAll.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = pja(loginButtonText, onLoginClicked, loginButtonEnabled, isOffline, isLoading, resultModifier, changed, 0)
    }
}

/**
 * Shows a feature's remote value and a picker for its local value.
 */
fun FeatureVariantItem(
    item: ca7,
    onVariantSelected: (String, Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // Composes a column: the feature name, a "remote value" line built as annotated text, a "Local
    // value:" label, a picker over all cbk entries and a trailing spacer. Slot 2 (modifier) is
    // forced to 6 through 0x180. The mask 0x93 checks only bit 0 and slots 0 and 1, so only item
    // and onVariantSelected decide skipping; 146 (0x92) means both hold 2 or 6.
    val comp = composer as Composer
    comp.startRestartGroup(-1692478391)
    val dirty = changed or (if (comp.changed(item)) 4 else 2) or (if (comp.changedInstance(onVariantSelected)) 32 else 16) or 0x180
    val resultModifier: Modifier?
    if ((dirty and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val columnPolicy = comp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val modifierCompanion = Modifier
        val materialized = comp.materialize(modifierCompanion)
        val constructor = ComposeUiNode.Constructor
        // startReusableNode, then createNode while inserting or useNode when reusing, opens a node
        // that must be closed by exactly one endNode at the end of this branch. Otherwise the node
        // tree and the group structure fall out of step. Updater.set applies a property only when
        // it is new or differs from the stored value.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        val idPrefix = yz5.FEATURE_NAME_ID_PREFIX.id
        val featureName = item.a
        comp.call { Text(featureName, modifier = modifierCompanion.testTag(idPrefix + featureName), style = nte.B(comp).g) }
        comp.call { Spacer(modifierCompanion.height(Dp(nte.v(comp).c))) }
        comp.startReplaceGroup(1059198860)
        val builder = ae0()
        builder.d(comp.callValue { stringResource(R.string.debug_remote_value) })
        builder.d(" ")
        comp.startReplaceGroup(1059203806)
        val fontWeight = FontWeight.Bold
        val color = nte.u(comp).y()
        // The text appended between builder.j(...) and builder.f(styleIndex) gets the bold,
        // theme-coloured c1i style. That text is the remote name, or the not_applicable string
        // when item.b is null; the label and the space appended earlier stay unstyled. The finally
        // block makes builder.f run even if resolving the text throws.
        val styleIndex =
            builder.j(c1i(color, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
        try {
            val remoteValue = item.b
            val remoteName = remoteValue?.name
            comp.startReplaceGroup(1059211412)
            val remoteText = remoteName ?: comp.callValue { stringResource(R.string.not_applicable) }
            comp.endReplaceGroup()
            builder.d(remoteText)
        } finally {
            builder.f(styleIndex)
        }
        comp.endReplaceGroup()
        val remoteValueText = builder.k()
        comp.endReplaceGroup()
        tse.w(
            0, 0, 0, 0, 65534, 0L, 0L, 0L, 0L, remoteValueText, comp, null, null, null, nte.B(comp).h, null, null,
            false,
        )
        val labelModifier = modifierCompanion.padding(top = Dp(nte.v(comp).d))
        val labelStyle = nte.B(comp).h
        comp.call { Text("Local value:", modifier = labelModifier, color = Color(nte.u(comp).b().toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = labelStyle) }
        val pickerModifier = modifierCompanion.padding(top = Dp(nte.v(comp).d)).fillMaxWidth(1.0f)
        // names follows cbk.entries order, so selectedIndex indexes the same list. indexOfFirst
        // gives -1 when no entry's name equals the local value's name, and selectedIndex stays
        // null when item.c is null.
        val names = cbk.entries.map { it.displayedName }
        val localValue = item.c
        var selectedIndex: Int? = null
        if (localValue != null) {
            selectedIndex = cbk.entries.indexOfFirst { it.name == localValue.name }
        }
        val pickerTag = yz5.VELA_AB_FEATURE_PICKER_ID_PREFIX.id + featureName
        comp.startReplaceGroup(-1633490746)
        // (dirty and 0xe) == 4 means item changed and (dirty and 0x70) == 32 means
        // onVariantSelected changed; either one rebuilds the a05 selection callback, which
        // captures both.
        val selectChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var onSelectCached = comp.rememberedValue()
        val empty = Composer.Empty
        if (selectChanged || onSelectCached === empty) {
            onSelectCached = a05(27, onVariantSelected, item)
            comp.updateRememberedValue(onSelectCached)
        }
        val onSelect = onSelectCached as Function1<*, *>
        var itemLabelCached = jfa.k(1849434622, comp, false)
        if (itemLabelCached === empty) {
            // ft4(12) is keyed on nothing, so it is created on the first composition and reused
            // afterwards.
            itemLabelCached = ft4(12)
            comp.updateRememberedValue(itemLabelCached)
        }
        val itemLabel = itemLabelCached as Function2<*, *, *>
        comp.endReplaceGroup()
        resultModifier = modifierCompanion
        ate.h(names, onSelect, pickerModifier, null, selectedIndex, false, false, null, null, pickerTag, itemLabel, comp, 0, 384, 1976)
        // resultModifier was set to the Modifier companion just above, so the !! always has a
        // value.
        comp.call { Spacer(resultModifier!!.height(Dp((comp.consume(uek.b) as DimensTokens).b.f))) }
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = s0(changed, 23, item, onVariantSelected, resultModifier)
    }
}

/**
 * Titled section rendering [htmlText] inside a constraint layout.
 */
fun HtmlInfoSection(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    title: String,
    htmlText: String,
) {
    // Sets up a constraint layout whose content lambda er8 receives title and htmlText. The nrb
    // measurer, the ConstraintLayoutScope, the boolean flag, the vr4 constraint set and the Unit
    // state are each remembered once and reused. The up3 measure policy holds remeasureState,
    // measurer, constraintSet and flagState. vp3 holds flagState and constraintSet, and the
    // content lambda holds remeasureState and layoutScope, so all three work on the same shared
    // objects. The skip test checks title (slot 0), htmlText (slot 1) and modifier (slot 2).
    val comp = composer as Composer
    comp.startRestartGroup(1533183191)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changed(htmlText)) 32 else 16)
    if (((if ((changed and 0x180) == 0) dirty or (if (comp.changed(modifier)) 256 else 128) else dirty) and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(-1003410150)
        comp.startReplaceGroup(212064437)
        comp.endReplaceGroup()
        val density = comp.consume(ql4.h) as zb6
        var measurerCached = comp.rememberedValue()
        val empty = Composer.Empty
        if (measurerCached === empty) {
            measurerCached = nrb(density)
            comp.updateRememberedValue(measurerCached)
        }
        val measurer = measurerCached as nrb
        var scopeCached = comp.rememberedValue()
        if (scopeCached === empty) {
            scopeCached = ConstraintLayoutScope()
            comp.updateRememberedValue(scopeCached)
        }
        val layoutScope = scopeCached as ConstraintLayoutScope
        var flagCached = comp.rememberedValue()
        if (flagCached === empty) {
            flagCached = mutableStateOf(false)
            comp.updateRememberedValue(flagCached)
        }
        val flagState = flagCached as MutableState<Any?>
        var constraintSetCached = comp.rememberedValue()
        if (constraintSetCached === empty) {
            constraintSetCached = vr4(layoutScope)
            comp.updateRememberedValue(constraintSetCached)
        }
        val constraintSet = constraintSetCached as vr4
        var remeasureCached = comp.rememberedValue()
        if (remeasureCached === empty) {
            remeasureCached = mutableStateOf(Unit, qgh.k)
            comp.updateRememberedValue(remeasureCached)
        }
        val remeasureState = remeasureCached as MutableState<Any?>
        // comp.changed(257) compares a constant, so after the first composition the policy is
        // rebuilt only when the measurer instance changes.
        val policyChanged = comp.changedInstance(measurer) or comp.changed(257)
        var policyCached = comp.rememberedValue()
        if (policyChanged || policyCached === empty) {
            policyCached = up3(remeasureState, measurer, constraintSet, flagState, 3)
            comp.updateRememberedValue(policyCached)
        }
        val measurePolicy = policyCached as yqb
        var onHelpersChangedCached = comp.rememberedValue()
        if (onHelpersChangedCached === empty) {
            onHelpersChangedCached = vp3(flagState, constraintSet, 3)
            comp.updateRememberedValue(onHelpersChangedCached)
        }
        val onHelpersChanged = onHelpersChangedCached as Function0<*>
        val measurerChanged = comp.changedInstance(measurer)
        var semanticsCached = comp.rememberedValue()
        if (measurerChanged || semanticsCached === empty) {
            semanticsCached = wp3(measurer, 3)
            comp.updateRememberedValue(semanticsCached)
        }
        // A null modifier falls back to the plain Modifier companion before semantics is added.
        // The semantics block wp3 is rebuilt whenever the measurer instance changes.
        r57.i(
            (modifier ?: Modifier).semantics(false, semanticsCached as SemanticsPropertyReceiver.() -> Unit),
            composableLambda(comp, 1200550679, true, er8(remeasureState, layoutScope, onHelpersChanged, title, htmlText, 0)),
            measurePolicy,
            comp,
            48,
        )
        comp.endReplaceGroup()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = vy7(title, htmlText, modifier, changed, 1)
    }
}

/**
 * Login screen with a header image, close button, email login and social login buttons.
 */
fun LoginScreen(
    title: String,
    subtitle: String?,
    loginButtonText: String,
    onLoginClicked: (String) -> Unit,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    closeButtonClicked: () -> Unit,
    loginButtonEnabled: (String) -> Boolean,
    modifier: Modifier?,
    showEmailLogin: Boolean,
    showGoogleLogin: Boolean,
    showFacebookLogin: Boolean,
    isLoading: Boolean?,
    isOffline: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Composes a scrolling column: a header box with an image and a close button, the title, an
    // optional subtitle, the email block (LoginButton) and the social block (SocialLoginButtons).
    // A LoadingIndicatorBox follows when isLoading is true. Parameters 0-9 use slots of dirty and
    // parameters 10-13 use slots of dirty1. Default bits 0x200 (parameter 9) and 0x2000 (parameter
    // 13) select showEmailLogin = true and isOffline = false, which is why both start as mutable
    // copies.
    var showEmail = showEmailLogin
    var offline = isOffline
    val comp = composer as Composer
    comp.startRestartGroup(-1819237497)
    var dirty = if ((changed and 6) == 0) changed or (if (comp.changed(title)) 4 else 2) else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changed(subtitle)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changed(loginButtonText)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(onLoginClicked)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (comp.changedInstance(onGoogleLogin)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (comp.changedInstance(onFacebookLogin)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (comp.changedInstance(closeButtonClicked)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (comp.changedInstance(loginButtonEnabled)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (comp.changed(modifier)) 67108864 else 33554432)
    // A defaulted showEmailLogin gets 6 in slot 9 (0x30000000, bits 28-30), so the ignored
    // argument cannot block skipping. A defaulted isOffline gets the same treatment in slot 3 of
    // dirty1 through 0xc00.
    val showEmailDefault = defaults and 0x200
    if (showEmailDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (comp.h(showEmail)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (comp.h(showGoogleLogin)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (comp.h(showFacebookLogin)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (comp.changed(isLoading)) 256 else 128)
    val offlineDefault = defaults and 0x2000
    if (offlineDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (comp.h(offline)) 2048 else 1024)
    }
    // 0x12492493 keeps bit 0 and the low bit of all ten slots in dirty. 0x493 keeps bit 0 and
    // slots 0-3 of dirty1. Skipping requires every one of those slots to hold 2 or 6.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // Defaults are applied only when the body runs; on a skip the passed values stay in
        // showEmail and offline, and the restart scope gets them together with defaults.
        if (showEmailDefault != 0) {
            showEmail = true
        }
        if (offlineDefault != 0) {
            offline = false
        }
        val focusManager = comp.consume(ql4.i) as ug8
        val scrollModifier = jl5.o0(f23.r(modifier), jl5.c0(comp), false, 6)
        comp.startReplaceGroup(5004770)
        val focusManagerChanged = comp.changedInstance(focusManager)
        var handlerCached = comp.rememberedValue()
        val empty = Composer.Empty
        if (focusManagerChanged || handlerCached === empty) {
            // tw3 captures the focus manager and is rebuilt only when a different focus manager
            // instance is consumed.
            handlerCached = tw3(focusManager, 4)
            comp.updateRememberedValue(handlerCached)
        }
        val handler = handlerCached as PointerInputEventHandler
        comp.endReplaceGroup()
        val contentModifier = ufi.b(scrollModifier, Unit, handler)
        val columnPolicy = comp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(contentModifier)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(comp).set(localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, setCompositeKeyHash)
        val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(comp).reconcile(applyCompositeKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(comp).set(materialized, setModifier)
        // The header Box is a node nested inside the column node. The first endNode, after the
        // close button, closes the box, and the second closes the column.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = comp.compoundKeyHash
        val boxLocalMap = comp.currentCompositionLocalMap
        val modifierCompanion = Modifier
        val boxMaterialized = comp.materialize(modifierCompanion)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(comp).set(boxKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(comp).reconcile(applyCompositeKeyHash)
        Updater<ComposeUiNode>(comp).set(boxMaterialized, setModifier)
        qme.u(knk(R.drawable.img_header), modifierCompanion.fillMaxWidth(1.0f), null, null, null, null, null, 0.0f, null, comp, 48, 1020)
        val closeIcon = ha.CLOSE
        val closeModifier = ql0.P(modifierCompanion, c8b.f(comp).f).padding(Dp(nte.v(comp).f)).testTag(duj.BTN_CLOSE.id)
        comp.startReplaceGroup(5004770)
        // closeButtonClicked owns slot 6 (bits 19-21), where 1048576 = 4 shl 18 means "changed".
        // Only a new close callback rebuilds hu6.
        val closeChanged = (dirty and 0x380000) == 1048576
        var onCloseCached = comp.rememberedValue()
        if (closeChanged || onCloseCached === empty) {
            onCloseCached = hu6(9, closeButtonClicked)
            comp.updateRememberedValue(onCloseCached)
        }
        val onClose = onCloseCached as Function0<*>
        comp.endReplaceGroup()
        dlk.a(closeIcon, onClose, closeModifier, null, 0L, 0L, false, true, comp, 12582918, 120)
        comp.endNode()
        comp.call { Spacer(modifierCompanion.size(Dp(nte.v(comp).i))) }
        comp.call { Text(title, modifier = modifierCompanion.padding(horizontal = Dp(nte.t(comp).d())).testTag("authgate_title"), style = nte.B(comp).b) }
        comp.startReplaceGroup(991849936)
        if (subtitle != null) {
            comp.call { Spacer(modifierCompanion.size(Dp(nte.v(comp).d))) }
            comp.call { Text(subtitle, modifier = modifierCompanion.padding(horizontal = Dp(nte.t(comp).d())), style = nte.B(comp).p) }
        }
        comp.endReplaceGroup()
        comp.call { Spacer(modifierCompanion.size(Dp(nte.v(comp).h))) }
        comp.startReplaceGroup(991865280)
        if (showEmail) {
            // (dirty shr 6) and 0x7e moves slots 2 and 3 (loginButtonText, onLoginClicked) into
            // LoginButton's slots 0 and 1. (dirty shr 15) and 0x380 moves slot 7
            // (loginButtonEnabled, bits 22-24) into slot 2. dirty1 and 0x1c00 keeps isOffline in
            // slot 3, which is also its slot in LoginButton. Slots 4 and 5 stay 0, so LoginButton
            // compares the derived isLoading == true and the null modifier itself.
            LoginButton(
                loginButtonText, onLoginClicked, loginButtonEnabled, offline, isLoading == true, null, comp,
                ((dirty shr 6) and 0x7e) or ((dirty shr 15) and 0x380) or (dirty1 and 0x1c00),
            )
        }
        comp.endReplaceGroup()
        comp.startReplaceGroup(991876019)
        // showEmail is passed as showContinueWithText, so the "continue with" text appears only
        // above social buttons that follow the email block.
        if (showGoogleLogin || showFacebookLogin) {
            val loading = isLoading == true
            val shifted1 = dirty1 shl 3
            val shifted = dirty shr 3
            // Each term moves one slot into SocialLoginButtons' order. (dirty shr 27) and 0xe
            // takes showEmail from slot 9 to slot 0. dirty1 shl 3 moves showGoogleLogin and
            // showFacebookLogin from slots 0-1 to slots 1-2. dirty shr 3 moves onGoogleLogin and
            // onFacebookLogin from slots 4-5 to slots 3-4. Example: a changed onGoogleLogin, 4 shl
            // 12 = 0x4000, becomes 0x800 = 4 shl 9, the changed value of slot 3.
            SocialLoginButtons(
                showEmail, showGoogleLogin, showFacebookLogin, onGoogleLogin, onFacebookLogin, loading, null, comp,
                ((dirty shr 27) and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0xe000),
            )
        }
        comp.endReplaceGroup()
        comp.endNode()
        // Emitted after the column's endNode, so the loading box is a sibling of the column, not a
        // child of it.
        if (isLoading == true) {
            LoadingIndicatorBox(comp, 0)
        }
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = mja(
            title, subtitle, loginButtonText, onLoginClicked, onGoogleLogin, onFacebookLogin, closeButtonClicked,
            loginButtonEnabled, modifier, showEmail, showGoogleLogin, showFacebookLogin, isLoading, offline, changed,
            changed1, defaults, 0,
        )
    }
}

/**
 * changed is the only parameter, so the function skips only when changed is 0 and the composer
 * allows skipping. Otherwise it emits a full-size Box, modified through t5c.m, with xoe.n centred
 * inside it.
 */
fun LoadingIndicatorBox(composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1762871662)
    if (changed == 0 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val boxModifier = t5c.m(Modifier.fillMaxSize(1.0f))
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(boxModifier)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        xoe.n(null, null, 0L, 0.0f, comp, 0, 15)
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ft4(changed, 28)
    }
}

/**
 * Plays the composition for the given number of iterations, scaled by the system animator duration scale.
 */
fun LottieAnimation(
    composition: ucb?,
    modifier: Modifier?,
    iterations: Int,
    contentScale: qx4?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Remembers a kcb animatable and a wasPlaying state that starts true. It launches pb0 with the
    // animatable, composition, iterations, speed scale, cancellation behaviour and wasPlaying, and
    // hands LottieAnimationContent a w7b progress lambda over the same animatable. Render mode,
    // async updates, cancellation behaviour and the 1.0 speed are fixed here. An iterations value
    // of 0 or less makes require throw IllegalArgumentException.
    val comp = composer as Composer
    comp.startRestartGroup(1331239405)
    // Bit 2 of defaults marks modifier (parameter 1) as defaulted; the Modifier companion then
    // replaces the passed value.
    val resolvedModifier = if ((defaults and 2) != 0) Modifier else modifier
    val renderMode = o8g.AUTOMATIC
    val asyncUpdates = jv0.AUTOMATIC
    // Replaceable group 683659508 encloses the inner groups and the LaunchedEffect and is closed
    // right after the effect. Every start here needs its matching end at the same depth.
    comp.startReplaceableGroup(683659508)
    val cancellationBehavior = tcb.Immediately
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    val speed = 1.0f
    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }
    comp.startReplaceableGroup(2024497114)
    comp.startReplaceableGroup(-610207850)
    var animatableCached = comp.rememberedValue()
    val empty = Composer.Empty
    if (animatableCached === empty) {
        animatableCached = kcb()
        comp.updateRememberedValue(animatableCached)
    }
    val animatable = animatableCached as kcb
    comp.endReplaceGroup()
    comp.endReplaceGroup()
    comp.startReplaceableGroup(-180606964)
    var wasPlayingCached = comp.rememberedValue()
    if (wasPlayingCached === empty) {
        wasPlayingCached = mutableStateOf(true)
        comp.updateRememberedValue(wasPlayingCached)
    }
    val wasPlaying = wasPlayingCached as MutableState<Any?>
    comp.endReplaceGroup()
    comp.startReplaceableGroup(-180606834)
    val keys = arrayOfNulls<Any>(5)
    keys[0] = composition
    val context = comp.consume(m40.b) as Context
    // The speed follows the system animator duration scale read from Settings.Global, which
    // defaults to 1.0 when unset. Examples: scale 0.5 gives 2.0, scale 2.0 gives 0.5.
    val speedScale = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    comp.endReplaceGroup()
    keys[1] = true
    keys[2] = null
    keys[3] = speedScale
    keys[4] = iterations
    // The effect is keyed by composition, true, null, speedScale and iterations. A change in any
    // of them cancels the running pb0 block and starts a new one, while the remembered animatable
    // and wasPlaying are kept.
    comp.call { LaunchedEffect(*keys, block = pb0(animatable, composition, iterations, speedScale, cancellationBehavior, wasPlaying, null) as suspend CoroutineScope.() -> Unit) }
    comp.endReplaceGroup()
    comp.startReplaceableGroup(185157769)
    val animatableChanged = comp.changed(animatable)
    var progressCached = comp.rememberedValue()
    if (animatableChanged || progressCached === empty) {
        // The progress lambda is rebuilt only when comp.changed reports a different animatable, so
        // it normally keeps reading the one remembered above.
        progressCached = w7b(animatable, 3)
        comp.updateRememberedValue(progressCached)
    }
    val progress = progressCached as Function0<*>
    comp.endReplaceGroup()
    LottieAnimationContent(
        composition, progress, resolvedModifier, renderMode, contentScale, asyncUpdates, comp, 1073741832,
        ((changed1 shr 15) and 0x70) or 0x8000,
    )
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ncb(composition, resolvedModifier, iterations, renderMode, contentScale, asyncUpdates, changed, changed1, defaults)
    }
}

/**
 * Draws the composition at the frame given by [progress]; lays out an empty box while there is nothing to draw.
 */
fun LottieAnimationContent(
    composition: ucb?,
    progress: Function0<*>,
    modifier: Modifier?,
    renderMode: o8g?,
    contentScale: qx4?,
    asyncUpdates: jv0?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // Remembers one mdb drawable and one Matrix that are reused for every frame, plus a nullable
    // state that is reset to null whenever composition changes. When composition is non-null and
    // composition.b() is not 0, jl5.f gets the modifier extended with ocb(width, height) from
    // composition.k. It also gets an mcb draw object holding bounds, scale, matrix, drawable,
    // modes, composition, context, progress and state. Otherwise only an empty Box with the
    // modifier is laid out.
    val comp = composer as Composer
    comp.startRestartGroup(382909894)
    comp.startReplaceableGroup(185152185)
    var drawableCached = comp.rememberedValue()
    val empty = Composer.Empty
    if (drawableCached === empty) {
        drawableCached = mdb()
        comp.updateRememberedValue(drawableCached)
    }
    val drawable = drawableCached as mdb
    comp.endReplaceGroup()
    comp.startReplaceableGroup(185152232)
    var matrixCached = comp.rememberedValue()
    if (matrixCached === empty) {
        matrixCached = Matrix()
        comp.updateRememberedValue(matrixCached)
    }
    val matrix = matrixCached as Matrix
    comp.endReplaceGroup()
    comp.startReplaceableGroup(185152312)
    val compositionChanged = comp.changed(composition)
    var stateCached = comp.rememberedValue()
    if (compositionChanged || stateCached === empty) {
        stateCached = mutableStateOf(null)
        comp.updateRememberedValue(stateCached)
    }
    val state = stateCached as MutableState<Any?>
    comp.endReplaceGroup()
    comp.startReplaceableGroup(185152364)
    // Each branch closes the replaceable group and the restart group itself, so exactly one pair
    // of closes runs whichever branch is taken. The last lcb argument is 1 for the drawing branch
    // and 0 for the empty one.
    if (composition != null && composition.b() != 0.0f) {
        comp.endReplaceGroup()
        val bounds: Rect = composition.k
        val context = comp.consume(m40.b) as Context
        val width = bounds.width()
        val height = bounds.height()
        jl5.f(
            0,
            comp,
            modifier!!.d(ocb(width, height)),
            mcb(bounds, contentScale, matrix, drawable, renderMode, asyncUpdates, composition, context, progress, state),
        )
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = lcb(composition, progress, modifier, renderMode, contentScale, asyncUpdates, changed, changed1, 1)
        }
    } else {
        comp.call { Box(modifier) }
        comp.endReplaceGroup()
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.d = lcb(composition, progress, modifier, renderMode, contentScale, asyncUpdates, changed, changed1, 0)
        }
    }
}

/**
 * Renders the html [content] of the given node as styled text.
 */
fun HtmlContent(
    content: String,
    node: j0,
    modifier: Modifier?,
    style: TextStyle,
    htmlTheme: w64?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Passes style.a to builder.j, lets ee0.c add content for node with the resolved theme, calls
    // builder.e and hands builder.k() to w07.h with the modifier and style. Bit 4 of defaults
    // marks modifier (parameter 2) as defaulted. The theme's slot 4 is always filled with 0x2000
    // (2 shl 12), so htmlTheme never makes the skip test fail.
    var resolvedModifier = modifier
    var resolvedTheme = htmlTheme
    val comp = composer as Composer
    comp.startRestartGroup(-94693229)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changed(node)) 32 else 16)
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(resolvedModifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changed(style)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or 0x2000
    if ((dirty and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.V()
        // When bit 0 of changed is set and comp.A() is false, the defaults are not applied and
        // htmlTheme stays as passed. Otherwise the theme always comes from ms9.p(comp).
        if ((changed and 1) != 0 && !comp.A()) {
            comp.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            resolvedTheme = ms9.p(comp)
        }
        // (dirtyWithoutTheme shr 3) and 0x3f0 moves modifier from slot 2 to slot 1 and style from
        // slot 3 to slot 2, matching w07.h's order of text, modifier, style.
        val dirtyWithoutTheme = dirty and 0xe000.inv()
        comp.r()
        val builder = ae0()
        builder.j(style.a)
        ee0.c(builder, content, node, resolvedTheme)
        builder.e()
        w07.h(builder.k(), resolvedModifier, style, comp, (dirtyWithoutTheme shr 3) and 0x3f0)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = xsa(content, node, resolvedModifier, style, resolvedTheme, changed, defaults)
    }
}

/**
 * Centres formattedDate in a full-width Box modified through t5c.f, with vertical padding and
 * typography from the uek tokens. The mask 0x13 checks bit 0, slot 0 (formattedDate) and slot 1
 * (modifier). Since dirty fills only slot 0, skipping also needs the caller to put 2 or 6 into the
 * modifier's slot. A null modifier makes the !! throw NullPointerException.
 */
fun FormattedDateText(
    formattedDate: String,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1805569433)
    val dirty = changed or (if (comp.changed(formattedDate)) 4 else 2)
    if ((dirty and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val alignment = Alignment.Center
        val boxModifier = t5c.f(modifier!!.fillMaxWidth(1.0f))
        val boxPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(boxModifier)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        comp.call { Text(formattedDate, modifier = nuh.y(Modifier).padding(vertical = Dp((comp.consume(uek.b) as DimensTokens).b.d)), style = (comp.consume(uek.c) as TypographyStyles).q) }
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = vx0(formattedDate, modifier, changed, 5)
    }
}

/**
 * Credits list of the booking hub; while the data is not loaded, a progress bar and a dimming overlay are shown.
 */
fun MmbHubCredits(
    viewData: MmbHubViewData,
    creditsViewData: MmbHubCreditsViewData,
    onContactSupportClicked: Function1<*, *>,
    onEditTravellerClicked: Function2<*, *, *>,
    onAddTravellerClicked: () -> Unit,
    onAllTravellersClicked: Function1<*, *>,
    modifier: Modifier?,
    onItemClicked: Function1<*, *>?,
    onItemSelected: Function1<*, *>?,
    onActionClicked: (() -> Unit)?,
    onCancelClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Lays out a column. When viewData.p is false it first shows ate.i, then a box holding a
    // full-width rx6.f list whose content b2c receives both data objects and every callback. When
    // viewData.p is false a full-size box tinted with j74.c at alpha 0.5 is emitted after the list
    // in the same box, covering it.
    val isLoaded = viewData.p
    val comp = composer as Composer
    comp.startRestartGroup(-1126123772)
    // All ten slots of dirty are filled from comparisons here and ORed with changed. modifier's
    // slot 6 is forced to 6 (0x180000). Ten slots use bits 1-30, so the eleventh parameter,
    // onCancelClicked, takes slot 0 of dirty1.
    val dirty = changed or (if (comp.changedInstance(viewData)) 4 else 2) or (if (comp.changed(creditsViewData)) 32 else 16) or
        (if (comp.changedInstance(onContactSupportClicked)) 256 else 128) or
        (if (comp.changedInstance(onEditTravellerClicked)) 2048 else 1024) or (if (comp.changedInstance(onAddTravellerClicked)) 16384 else 8192) or
        (if (comp.changedInstance(onAllTravellersClicked)) 131072 else 65536) or 0x180000 or
        (if (comp.changedInstance(onItemClicked)) 8388608 else 4194304) or
        (if (comp.changedInstance(onItemSelected)) 67108864 else 33554432) or (if (comp.changedInstance(onActionClicked)) 536870912 else 268435456)
    val dirty1 = if (comp.changedInstance(onCancelClicked)) 4 else 2
    val resultModifier: Modifier?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val listState = fsa.a(0, 3, comp)
        val columnPolicy = comp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val modifierCompanion = Modifier
        val materialized = comp.materialize(modifierCompanion)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(comp).set(localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, setCompositeKeyHash)
        val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(comp).reconcile(applyCompositeKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(comp).set(materialized, setModifier)
        comp.startReplaceGroup(-1090002344)
        if (!isLoaded) {
            ate.i(null, false, false, comp, 0, 7)
        }
        comp.endReplaceGroup()
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = comp.compoundKeyHash
        val boxLocalMap = comp.currentCompositionLocalMap
        val boxMaterialized = comp.materialize(modifierCompanion)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(comp).set(boxKeyHash, setCompositeKeyHash); Updater<ComposeUiNode>(comp).reconcile(applyCompositeKeyHash)
        Updater<ComposeUiNode>(comp).set(boxMaterialized, setModifier)
        val listModifier = modifierCompanion.fillMaxWidth(1.0f)
        comp.startReplaceGroup(-1224400529)
        // The list content is rebuilt when any callback slot holds 4, when creditsViewData changed
        // (slot 1 == 32), when comp.changedInstance(viewData) reports a new instance, or when
        // onCancelClicked's dirty1 slot holds 4. Example: a new onAddTravellerClicked puts 4 shl
        // 12 = 16384 into slot 4, matching (dirty and 0xe000) == 16384.
        val contentChanged = ((dirty and 0x380) == 256) or (
            comp.changedInstance(viewData) or ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or
                ((dirty and 0x70000) == 131072) or ((dirty and 0x1c00000) == 8388608) or
                ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70) == 32) or
                ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0xe) == 4)
            )
        var contentCached = comp.rememberedValue()
        if (contentChanged || contentCached === Composer.Empty) {
            val listContent = b2c(
                viewData, onEditTravellerClicked, onAddTravellerClicked, onAllTravellersClicked, onItemClicked,
                onItemSelected, creditsViewData, onActionClicked, onCancelClicked, onContactSupportClicked,
            )
            comp.updateRememberedValue(listContent)
            contentCached = listContent
        }
        val content = contentCached as Function1<*, *>
        comp.endReplaceGroup()
        rx6.f(listModifier, listState, null, false, null, null, null, false, null, content, comp, 6, 508)
        comp.startReplaceGroup(-2136282423)
        if (!isLoaded) {
            comp.call { Box(t5c.m(bsb.h(modifierCompanion.fillMaxSize(1.0f), Color(j74.c.toULong()).copy(alpha = 0.5f).value.toLong(), c8l.f))) }
        }
        vwg.z(comp, false, true, true)
        resultModifier = modifierCompanion
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ri7(
            viewData, creditsViewData, onContactSupportClicked, onEditTravellerClicked, onAddTravellerClicked,
            onAllTravellersClicked, resultModifier, onItemClicked, onItemSelected, onActionClicked, onCancelClicked,
            changed,
        )
    }
}

/**
 * Consumes a View from m40.f and a zb6 from ql4.h and passes both with onBack to
 * attachOnBackPressed. (dirty shl 6) and 0x380 moves onBack's slot 0 into slot 2, its position
 * there. The body is skipped only when (dirty and 3) == 2, meaning slot 0 holds 2 or 6 with bit 0
 * clear, and skipping is allowed.
 */
fun BackHandler(onBack: (() -> Unit)?, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1646555525)
    val dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onBack)) 4 else 2) or changed else changed
    if (((dirty and 3) != 2 || !comp.skipping)) {
        attachOnBackPressed(comp.consume(m40.f) as View, comp.consume(ql4.h) as zb6, onBack, comp, (dirty shl 6) and 0x380)
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = rn7(changed, 0, onBack)
    }
}

/**
 * Adding 0x30 fixes modifier's slot 1 at 6, so with the mask 0x13 only data's slot and bit 0
 * decide skipping. kz6.m receives a full-width Modifier passed through t5c.f and t5c.e and the
 * content uqd(data, 0). The restart scope gets the passed modifier after a skip and the Modifier
 * companion otherwise.
 */
fun PhotoPreview(
    data: PhotoImage,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    var resultModifier = modifier
    val comp = composer as Composer
    comp.startRestartGroup(-1584102186)
    if ((((if (comp.changed(data)) 4 else 2) or changed or 0x30) and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val modifierCompanion = Modifier
        kz6.m(
            t5c.e(t5c.f(modifierCompanion.fillMaxWidth(1.0f))), null, null, null, null, 0.0f, 0.0f,
            composableLambda(comp, 144747715, true, uqd(data, 0)), comp, 0, 1022,
        )
        resultModifier = modifierCompanion
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = cf9(changed, 25, resultModifier, data)
    }
}

/**
 * Shows galleryData through qok.b with rs7.GENERIC_LARGE, full width and a height taken from
 * getHalfScreenWidthDp. (dirty shl 9) and 0xe000 moves onGalleryManuallyScrolled from slot 1 to
 * slot 4, its position in qok.b, while galleryData (0xe) and onGalleryClick (0x380) keep slots 0
 * and 2. modifier must be non-null or the !! throws.
 */
fun GallerySection(
    galleryData: PagedGalleryData,
    onGalleryManuallyScrolled: () -> Unit,
    onGalleryClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(1980103979)
    val dirty = (if (comp.changedInstance(galleryData)) 4 else 2) or changed or (if (comp.changedInstance(onGalleryManuallyScrolled)) 32 else 16) or
        (if (comp.changedInstance(onGalleryClick)) 256 else 128) or (if (comp.changed(modifier)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        qok.b(
            galleryData, rs7.GENERIC_LARGE, onGalleryClick, modifier!!.fillMaxWidth(1.0f).height(Dp(getHalfScreenWidthDp(comp))),
            onGalleryManuallyScrolled, comp, ((dirty shl 9) and 0xe000) or ((dirty and 0xe) or 0x38 or (dirty and 0x380)),
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = d1c(galleryData, onGalleryManuallyScrolled, onGalleryClick, modifier, changed, 5)
    }
}

/**
 * Shows photoData in a full-size box. kz6.e draws pages from a jhd.b pager state that starts at
 * index, with a page count from sw0(photoData, 5). When onClick is non-null a trk.a button is
 * added on top; its description is field b of the photo at index pagerState.d.c(). getOrNull
 * returns null for an index outside the list, an empty list included, so the description is then
 * null. (dirty and 0xe) forwards index's slot to jhd.b.
 */
fun PhotoPager(
    index: Int,
    photoData: List<PhotoData>,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1961252476)
    var dirty = (if ((changed and 6) == 0) (if (comp.changed(index)) 4 else 2) or changed else changed) or
        (if (comp.changedInstance(photoData)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(5004770)
        val photosChanged = comp.changedInstance(photoData)
        var pageCountCached = comp.rememberedValue()
        // The page-count lambda is rebuilt only when comp.changedInstance reports a different
        // photoData instance.
        if (photosChanged || pageCountCached === Composer.Empty) {
            pageCountCached = sw0(photoData, 5)
            comp.updateRememberedValue(pageCountCached)
        }
        val pageCount = pageCountCached as Function0<*>
        comp.endReplaceGroup()
        val pagerState = jhd.b(index, pageCount, comp, dirty and 0xe, 2)
        val modifierCompanion = Modifier
        val boxModifier = modifierCompanion.fillMaxSize(1.0f)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(boxModifier)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        val colors = uek.a
        val background = (comp.consume(colors) as ThemeColors).A0()
        val shape = c8l.f
        kz6.e(
            pagerState, bsb.h(modifierCompanion, background, shape), null, null, 0, 0.0f, null, null, false, false,
            null, null, null, composableLambda(comp, 1214029259, true, gk(photoData, 7)), comp, 0, 16380,
        )
        comp.startReplaceGroup(-1204641120)
        if (onClick != null) {
            val photo = photoData.getOrNull(pagerState.d.c())
            val description = photo?.b
            val buttonModifier = f23.w(bsb.h(modifierCompanion, (comp.consume(colors) as ThemeColors).c(), shape))
            trk.a(composableLambda(comp, 653011058, true, b1(29, onClick)), buttonModifier, description, null, 0L, 0L, false, false, null, comp, 6, 504)
        }
        comp.endReplaceGroup()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = c6(index, photoData, onClick, changed, 4)
    }
}

/**
 * Text input for a pre-chat field; keeps the entered text and the field's error state.
 */
fun PreChatFieldInput(
    modifier: Modifier?,
    preChatField: PreChatField,
    isReadOnly: Boolean,
    showValidation: Boolean,
    keyboardActions: dga,
    imeOptions: ImeOptions,
    composer: Composer,
    changed: Int,
) {
    // Builds a column holding one zbd.a text field for preChatField; modifier's slot 0 is fixed at
    // 6 by changed or 6. The text and the error live in remembered states. h80, the value-change
    // callback, and nib, the supporting content, both receive textState and errorState, so they
    // work on the same text and the same error.
    val comp = composer as Composer
    comp.startRestartGroup(629791991)
    val withModifier = changed or 6
    val withReadOnly = (if ((changed and 0x30) == 0) withModifier or (if (comp.changedInstance(preChatField)) 32 else 16) else withModifier) or
        (if (comp.h(isReadOnly)) 256 else 128)
    val dirty = (if ((changed and 0xc00) == 0) withReadOnly or (if (comp.h(showValidation)) 2048 else 1024) else withReadOnly) or
        (if (comp.changed(keyboardActions)) 16384 else 8192) or (if (comp.changed(imeOptions)) 131072 else 65536)
    val resultModifier: Modifier?
    if (((0x12493 and dirty) != 74898 || !comp.skipping)) {
        val palette = bue.L(comp).d
        var textCached = comp.rememberedValue()
        val empty = Composer.Empty
        // The text state is seeded once from userInput with TextRange(length, length); later changes
        // to preChatField.userInput do not reset it.
        if (textCached === empty) {
            val length = preChatField.userInput.length
            textCached = mutableStateOf(TextFieldValue(preChatField.userInput, TextRange(length, length)))
            comp.updateRememberedValue(textCached)
        }
        val textState = textCached as MutableState<Any?>
        // showValidation owns slot 3 (bits 10-12). 2048 (4 shl 9) is set when
        // comp.h(showValidation) is true or when the caller passed it. That value re-seeds
        // errorState from preChatField.errorType and also rebuilds h80.
        val validationFlags = dirty and 0x1c00
        val validationChanged = validationFlags == 2048
        var errorCached = comp.rememberedValue()
        if (validationChanged || errorCached === empty) {
            errorCached = mutableStateOf(preChatField.errorType)
            comp.updateRememberedValue(errorCached)
        }
        val errorState = errorCached as MutableState<Any?>
        val label = ix6.z(preChatField, comp)
        // (dirty shr 3) and 0xe moves preChatField's slot 1 into slot 0 for ix6.x.
        val supportingText = ix6.x(preChatField, comp, (dirty shr 3) and 0xe)
        val columnPolicy = comp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val modifierCompanion = Modifier
        val materialized = comp.materialize(modifierCompanion)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied only when inserting or when it differs from the
        // remembered one, which is then updated. This reads one more remembered slot, so its
        // position in the sequence must stay fixed too.
        if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
            comp.updateRememberedValue(compositeKeyHash); comp.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        val fieldModifier = modifierCompanion.fillMaxWidth(1.0f)
        var semanticsCached = comp.rememberedValue()
        if (semanticsCached === empty) {
            semanticsCached = skd(20)
            comp.updateRememberedValue(semanticsCached)
        }
        val inputModifier = fieldModifier.semantics(false, semanticsCached as SemanticsPropertyReceiver.() -> Unit)
        val textColor = palette.c
        val indicatorColor = palette.d
        val errorColor = palette.i
        val disabledIndicatorColor = palette.b
        val containerColor = palette.h
        val textFieldColors = obd.c(
            textColor, textColor, textColor, 0L, containerColor, containerColor, 0L, containerColor, 0L, 0L,
            indicatorColor, 0L, disabledIndicatorColor, errorColor, indicatorColor, textColor, textColor, 0L,
            errorColor, comp, 1014994760,
        )
        val value = textState.value as TextFieldValue
        val keyboardOptions = fga(0, imeOptions.keyboardType, imeOptions.imeAction, 115)
        // Any error type other than PreChatErrorType.None marks the field as erroneous.
        val hasError = errorState.value as PreChatErrorType != PreChatErrorType.None
        // isReadOnly always disables the field; otherwise preChatField.isEditable decides.
        // Example: isReadOnly false and isEditable false still give a disabled field.
        val enabled = if (isReadOnly) false else preChatField.isEditable
        val inputChanged = comp.changedInstance(preChatField) or (validationFlags == 2048) or comp.changed(errorState)
        var onValueChangeCached = comp.rememberedValue()
        if (inputChanged || onValueChangeCached === empty) {
            val onValueChangeAction = h80(textState, preChatField, showValidation, errorState, 3)
            comp.updateRememberedValue(onValueChangeAction)
            onValueChangeCached = onValueChangeAction
        }
        val onValueChange = onValueChangeCached as Function1<*, *>
        val labelContent = composableLambda(comp, 1855041415, true, qsd(label, supportingText, 1))
        val supportingContent = composableLambda(comp, 313334164, true, nib(isReadOnly, preChatField, showValidation, textState, errorState))
        val shifted = dirty shl 6
        // (0xe000 and shifted) moves isReadOnly from slot 2 (bits 7-9) to slot 4 (bits 13-15), its
        // position among zbd.a's arguments.
        zbd.a(
            value, onValueChange, inputModifier, enabled, isReadOnly, null, labelContent, null, null,
            supportingContent, hasError, null, keyboardOptions, keyboardActions, false, 0, 0, null, textFieldColors,
            comp, (0xe000 and shifted) or 0x180000, (shifted and 0x380000) or 0x180, 4083616,
        )
        comp.endNode()
        resultModifier = modifierCompanion
    } else {
        comp.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = pja(resultModifier, preChatField, isReadOnly, showValidation, keyboardActions, imeOptions, changed)
    }
}

/**
 * Composes the item at [index] inside the saveable state provider of [stateHolder], keyed by [key].
 */
fun RenderItem(
    itemProvider: nqa?,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: Composer,
    changed: Int,
) {
    // Composes the item by calling (stateHolder as pwg).b with key and a ug content lambda holding
    // itemProvider, index and key. stateHolder must be a pwg or the cast throws
    // ClassCastException. The mask 0x493 keeps bit 0 and the four slots, so a change to any
    // argument runs the body.
    val comp = composer as Composer
    comp.startRestartGroup(1439843069)
    val dirty = (if (comp.changed(itemProvider)) 4 else 2) or changed or (if (comp.changed(stateHolder)) 32 else 16) or
        (if (comp.changed(index)) 256 else 128) or (if (comp.changed(key)) 2048 else 1024)
    if (((dirty and 0x493) != 1170 || !comp.skipping)) {
        (stateHolder as pwg).b(key, composableLambda(comp, 980966366, true, ug(itemProvider, index, key, 25)), comp, 48)
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = gf(index, changed, 26, itemProvider, stateHolder, key)
    }
}

/**
 * Optionally shows the velvizo_native_login_or_continue_with text and a spacer, then a row with an
 * icon-only button for each enabled provider. Each button has empty text, the same aoa(1.0f, true)
 * modifier and its own test tag, and is disabled while isLoading is true. The qja click callbacks
 * capture the keyboard controller and the provider callback, with 0 for Google and 1 for Facebook.
 * modifier's slot 6 is fixed at 6 (0x180000), and 0x92493 == 599186 requires bit 0 clear and slots
 * 0-6 all at 2 or 6.
 */
fun SocialLoginButtons(
    showContinueWithText: Boolean,
    showGoogleLogin: Boolean,
    showFacebookLogin: Boolean,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-239944061)
    var dirty = if ((changed and 6) == 0) (if (comp.h(showContinueWithText)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.h(showGoogleLogin)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (comp.h(showFacebookLogin)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(onGoogleLogin)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (comp.changedInstance(onFacebookLogin)) 16384 else 8192)
    val dirtyAll = (if ((changed and 0x30000) == 0) dirty or (if (comp.h(isLoading)) 131072 else 65536) else dirty) or 0x180000
    val resultModifier: Modifier?
    if ((0x92493 and dirtyAll) == 599186 && comp.skipping) {
        comp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val keyboardController = comp.consume(ql4.p) as a0i
        comp.startReplaceGroup(1342002991)
        val modifierCompanion = Modifier
        if (showContinueWithText) {
            val text = comp.callValue { stringResource(R.string.velvizo_native_login_or_continue_with) }
            val textStyle = (comp.consume(uek.c) as TypographyStyles).r
            comp.call { Text(text, modifier = modifierCompanion.padding(horizontal = Dp((comp.consume(uek.d) as elk).d())), style = textStyle) }
            comp.call { Spacer(modifierCompanion.size(Dp((comp.consume(uek.b) as DimensTokens).b.f))) }
        }
        comp.endReplaceGroup()
        val rowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = Dp((comp.consume(uek.d) as elk).d()))
        val spacing = uek.b
        val rowPolicy = comp.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((comp.consume(spacing) as DimensTokens).b.f)), Alignment.Top) }
        val compositeKeyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = comp.materialize(rowModifier)
        val constructor = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        Updater<ComposeUiNode>(comp).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(comp).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
        comp.startReplaceGroup(-1036465044)
        val empty = Composer.Empty
        if (showGoogleLogin) {
            val icon = ImageSource(R.drawable.ic_login_google)
            val buttonType = x83.SECONDARY
            val buttonSize = n83.LARGE
            val enabled = !isLoading
            if (!(1.0f > 0.0)) {
                qv9.a("invalid weight; must be greater than zero")
            }
            val buttonModifier = aoa(1.0f.coerceAtMost(Float.MAX_VALUE), true).testTag("login_btn_google")
            comp.startReplaceGroup(-1633490746)
            // Rebuilt when comp.changed reports a different keyboard controller or onGoogleLogin's
            // slot 3 holds 2048 (4 shl 9).
            val googleChanged = comp.changed(keyboardController) or ((dirtyAll and 0x1c00) == 2048)
            var onClickCached = comp.rememberedValue()
            if (googleChanged || onClickCached === empty) {
                onClickCached = qja(keyboardController, onGoogleLogin, 0)
                comp.updateRememberedValue(onClickCached)
            }
            val onClick = onClickCached as Function0<*>
            comp.endReplaceGroup()
            Buttons.button(onClick, "", buttonModifier, buttonType, buttonSize, enabled, false, 0, icon, null, false, null, comp, 27696, 0, 3776)
        }
        comp.endReplaceGroup()
        comp.startReplaceGroup(-1036445900)
        if (showFacebookLogin) {
            val icon = ImageSource(R.drawable.ic_login_facebook)
            val buttonType = x83.SECONDARY
            val buttonSize = n83.LARGE
            val enabled = !isLoading
            if (!(1.0f > 0.0)) {
                qv9.a("invalid weight; must be greater than zero")
            }
            val buttonModifier = aoa(1.0f.coerceAtMost(Float.MAX_VALUE), true).testTag("login_btn_facebook")
            comp.startReplaceGroup(-1633490746)
            // Same rule for onFacebookLogin, whose slot 4 holds 16384 (4 shl 12) when it changed.
            val facebookChanged = comp.changed(keyboardController) or ((dirtyAll and 0xe000) == 16384)
            var onClickCached = comp.rememberedValue()
            if (facebookChanged || onClickCached === empty) {
                onClickCached = qja(keyboardController, onFacebookLogin, 1)
                comp.updateRememberedValue(onClickCached)
            }
            val onClick = onClickCached as Function0<*>
            comp.endReplaceGroup()
            Buttons.button(onClick, "", buttonModifier, buttonType, buttonSize, enabled, false, 0, icon, null, false, null, comp, 27696, 0, 3776)
        }
        comp.endReplaceGroup()
        comp.endNode()
        comp.call { Spacer(modifierCompanion.size(Dp((comp.consume(spacing) as DimensTokens).b.f))) }
        resultModifier = modifierCompanion
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = lja(showContinueWithText, showGoogleLogin, showFacebookLogin, onGoogleLogin, onFacebookLogin, isLoading, resultModifier, changed, 0)
    }
}

/**
 * Runs a DisposableEffect keyed on contextView and density. When either key changes, the previous
 * effect's result is disposed and the current block runs again. The block a05(28, contextView,
 * onBack) is rebuilt when the view instance changes or onBack's slot 2 holds 256 (4 shl 6). The
 * body is skipped only when (dirty and 0x93) == 146, meaning all three slots hold 2 or 6.
 */
fun attachOnBackPressed(
    contextView: View?,
    density: zb6?,
    onBack: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1319522472)
    var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(contextView)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changed(density)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(onBack)) 256 else 128)
    if (((dirty and 0x93) != 146 || !comp.skipping)) {
        val keysChanged = comp.changedInstance(contextView) or ((dirty and 0x380) == 256)
        var effectCached = comp.rememberedValue()
        if (keysChanged || effectCached === Composer.Empty) {
            effectCached = a05(28, contextView, onBack)
            comp.updateRememberedValue(effectCached)
        }
        comp.call { DisposableEffect(contextView, density, effectCached as DisposableEffectScope.() -> DisposableEffectResult) }
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = gf(contextView, density, onBack, changed, 18)
    }
}

/**
 * Resolves the target of a FORWARD or BACKWARD focus move that starts at v; every other direction
 * returns null. BACKWARD needs v to have an id and matches with j40(12, root, v). FORWARD needs a
 * set nextFocusForwardId and matches with m30(id, 4). Example: for v inside A inside root, v's
 * subtree is searched first, then A's without v's, then root's without A's.
 */
fun findNextFocus(
    v: View,
    root: View,
    direction: Int,
): View? =
    when (direction) {
        View.FOCUS_BACKWARD -> {
            if (v.id != View.NO_ID) {
                // Searches the subtree of each ancestor in turn, skipping the subtree already searched,
                // until a match is found or the root has been searched
                val predicate = j40(12, root, v)
                var skip: View? = null
                var r: View = v
                var result: View? = null
                while (true) {
                    val found = r.findDescendantView(predicate, skip)
                    // Stopping at root keeps the search from leaving root even when root has
                    // ancestors; result stays null if root's subtree has no match.
                    if (found != null || r === root) {
                        result = found
                        break
                    }
                    val parent = r.parent
                    // Reaching a parent that is not a View ends the loop with result still null.
                    if (parent == null || parent !is View) {
                        break
                    }
                    skip = r
                    r = parent
                }
                result
            } else {
                null
            }
        }

        View.FOCUS_FORWARD -> {
            val id = v.nextFocusForwardId
            if (id != View.NO_ID) {
                // Same upward search, looking for the view with the next-focus-forward id
                val predicate = m30(id, 4)
                var skip: View? = null
                var r: View = v
                var result: View? = null
                while (true) {
                    val found = r.findDescendantView(predicate, skip)
                    if (found != null || r === root) {
                        result = found
                        break
                    }
                    val parent = r.parent
                    if (parent == null || parent !is View) {
                        break
                    }
                    skip = r
                    r = parent
                }
                result
            } else {
                null
            }
        }

        else -> {
            null
        }
    }

/**
 * Returns true only when all of these hold: startIdx > 0; the delimiter just before start has g
 * equal to start.g + 1 and the same f; start.b is exactly one more than that neighbour's b; and
 * the delimiter at index start.g + 1 has a b exactly one more than end.b. Example: left.b 4,
 * start.b 5, start.g 6, left.g 7, delimiters[7].b 10, end.b 9 gives true. startIdx 0 gives false
 * without looking left. start.g + 1 must be a valid index or get throws IndexOutOfBoundsException.
 */
fun canMergeDelimiters(
    delimiters: ArrayList<tb6>,
    startIdx: Int,
    endIdx: Int,
): Boolean {
    val startDelim = delimiters[startIdx]
    val endDelim = delimiters[endIdx]

    if (startIdx > 0) {
        val leftStartDelim = delimiters[startIdx - 1]
        if (leftStartDelim.g == startDelim.g + 1 && leftStartDelim.f == startDelim.f) {
            if (startDelim.b - leftStartDelim.b == 1 && delimiters[startDelim.g + 1].b - endDelim.b == 1) {
                return true
            }
        }
    }
    return false
}

/**
 * A future that is already done is resolved without suspending: m4.f(this) supplies the value, and
 * an ExecutionException is rethrown as its cause. Otherwise the coroutine suspends. p0j, built
 * from the future and the continuation, is added as a listener run through zh6.INSTANCE, and
 * c30(this, 27) is registered to run if the coroutine is cancelled.
 */
suspend fun <T> ListenableFuture<T>.awaitListenableFuture(): T {
    try {
        if (isDone) {
            return m4.f(this) as T
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    return suspendCancellableCoroutine { cont ->
        addListener(p0j(this, cont), zh6.INSTANCE)
        cont.invokeOnCancellation(c30(this, 27))
    }
}

/**
 * Builds an fy9 of type dy9.AnrReport with the app version, reason, callstack, a timestamp in
 * whole seconds and the name "anr_log_" + seconds + ".json". Example: 1234 seconds gives
 * "anr_log_1234.json", which parseLogFile maps back to AnrReport. The version stays null when
 * as7.a() returns null, when the package lookup throws NameNotFoundException or when the package
 * info has no versionName.
 */
fun createAnrLog(
    reason: String?,
    callstack: String?,
): fy9 {
    val value = fy9()
    value.b = dy9.AnrReport

    val context = as7.a()
    var version: String? = null
    if (context != null) {
        val packageName = context.packageName

        try {
            version =
                context.packageManager
                    .getPackageInfo(packageName, 0)
                    ?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays unknown
        }
    }
    value.d = version

    value.e = reason
    value.f = callstack
    // Whole seconds from integer division: 1234999 ms becomes 1234.
    val timestamp = System.currentTimeMillis() / 1000
    value.g = timestamp

    value.a = StringBuffer("anr_log_").append(timestamp.toString()).append(".json").toString()

    return value
}

/**
 * Works like createAnrLog but takes the type from t and derives reason and callstack from
 * throwable; the file name starts with t.logPrefix. reason is the cause's toString when a cause
 * exists, else the throwable's own. A null throwable leaves both reason and callstack null.
 */
fun createCrashLog(
    throwable: Throwable?,
    t: dy9,
): fy9 {
    val info = fy9()

    info.b = t

    val context = as7.a()
    var version: String? = null
    if (context != null) {
        val packageName = context.packageName

        try {
            version =
                context.packageManager
                    .getPackageInfo(packageName, 0)
                    ?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays unknown
        }
    }
    info.d = version

    val reason =
        if (throwable == null) {
            null
        } else {
            if (throwable.cause == null) throwable.toString() else throwable.cause.toString()
        }
    info.e = reason

    var callstack: String? = null
    if (throwable != null) {
        val array = JSONArray()

        // collect the stack traces of the whole cause chain, stopping at a self-referencing cause
        var current: Throwable? = throwable
        var logo: Throwable? = null
        // logo holds the throwable just visited, so the loop ends when the next cause is null or
        // is that same instance. A throwable that is its own cause is added once. Example: A
        // caused by B adds A's frames, then B's, then stops because B.cause is null. The frames
        // end up in one flat JSON array of strings.
        while (current != null && current !== logo) {
            for (element in current.stackTrace) {
                array.put(element.toString())
            }

            logo = current
            current = current.cause
        }

        callstack = array.toString()
    }
    info.f = callstack

    val timestamp = System.currentTimeMillis() / 1000
    info.g = timestamp

    info.a = StringBuffer().append(t.logPrefix).append(timestamp.toString()).append(".json").toString()

    return info
}

/**
 * Creates a new Unit state with policy qgh.k on every call, the same kind HtmlInfoSection
 * remembers for remeasuring. Nothing is remembered here, so a composable caller must wrap it in
 * remember to keep a single instance.
 */
fun rememberUnitState(): MutableState<Any?> = mutableStateOf(Unit, qgh.k)

/**
 * Formats and logs at DEBUG under "TRuntime." + tag only when that tag is loggable, so
 * String.format is not evaluated otherwise. On older Android versions isLoggable throws
 * IllegalArgumentException for tags over 23 characters; the 9-character prefix leaves 14 for tag.
 * message can use one placeholder for arg; a second one throws MissingFormatArgumentException.
 */
fun logDebugFormat(
    tag: String,
    message: String,
    arg: Any?,
) {
    if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) {
        Log.d("TRuntime.$tag", String.format(message, arg))
    }
}

/**
 * A null receiver gives an empty set. Otherwise each record's a() is cast to Iterable and all
 * elements are merged; toSet drops duplicates and keeps first-seen order. Example: [x, y] and [y,
 * z] give {x, y, z}. A record whose a() is not Iterable throws ClassCastException.
 */
fun Collection<gzf>?.flattenToSet(): Set<Any?> =
    if (this == null) {
        emptySet()
    } else {
        mutableListOf<Any?>()
            .apply {
                this@flattenToSet.forEach { fieldRecord ->
                    addAll(fieldRecord.a() as Iterable<Any?>)
                }
            }.toSet()
    }
