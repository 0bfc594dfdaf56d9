/*
 * Bundles helpers on AppUtils and its companion: query-string parsing and URL builder copying over
 * Ktor's Url types, a mouse-or-touchpad test for pointer events, scroll extent, offset and range
 * arithmetic for a RecyclerView layout, a work enqueue, a JSON command string and a route string
 * built through serialization. Most of the rest are Compose composables that share one protocol:
 * open a restart group, fold each argument's change state into a dirty mask, skip when nothing
 * changed, otherwise resolve defaults and emit nodes, then register an updateScope that calls the
 * function again with the force bit set. buildUrl depends on copyUrlBuilder, and parseQuery
 * depends on parseQueryPair.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.net.Uri
import android.os.Parcelable
import android.text.Spanned
import android.view.InputDevice
import android.view.View
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.reflect.KType
import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.interaction.InteractionSource
import androidx.core.util.Preconditions
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteEncoder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.RectangleShape
import io.ktor.http.Url

// AppUtils' companion members whose names are not in the tree yet (Ktor-style URL builders, RecyclerView scroll
// metrics, work-request chains, debug sheets, badges, pickers, banners, contest banners, route builders), moved out
// unchanged as extensions: nothing outside the file calls them, so AppUtils can enter the build without them.
// The class member enqueue moves out the same way, as an extension on AppUtils (it needs WorkRequestItem,
// WorkManagerCore and WorkChain, which no file holds).
fun AppUtils.enqueue(request: WorkRequestItem) {
    // The single request is wrapped in a list because WorkChain takes a list of requests; here the
    // list always holds exactly one element.
    val requests = listOf(request)
    // The receiver itself is cast to WorkManagerCore, so an AppUtils instance that is not one
    // fails here with ClassCastException before anything is queued.
    val manager = this as WorkManagerCore
    if (requests.isEmpty()) {
        throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
    }
    // The chain gets a null second argument, the KEEP policy and the one-element list, and is
    // enqueued at once; whatever WorkChain.enqueue yields is not passed back to the caller.
    WorkChain(manager, null, ExistingPolicy.KEEP, requests, 0).enqueue()
}

fun AppUtils.Companion.defaultInstance(): ValueProvider = DefaultValueProvider.INSTANCE

/**
 * Answers whether the event counts as mouse or touchpad input. An empty change list, or one in
 * which every change has type 2, never reaches the source test and returns true. Trace: changes of
 * types [2, 1] with a touchpad source give true, and the same changes with a touchscreen source
 * give false.
 */
fun AppUtils.Companion.isPointerEvent(event: PointerEventData): Boolean {
    val changes = event.changes
    val size = changes.size
    var index = 0
    while (index < size) {
        // Changes of type 2 are skipped; the first other change decides by the event's input source
        if (changes[index].type == 2) {
            index++
            continue
        }
        val inputEvent = event.inputEvent()
        // A null inputEvent counts as neither mouse nor touchpad, so it falls through to the
        // touchpad test and then to false.
        if (inputEvent == null || !inputEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
            // inputEvent() is fetched a second time for the touchpad test instead of reusing the
            // first result.
            val nextEvent = event.inputEvent()
            if (nextEvent == null || !nextEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                return false
            }
        }
        // A mouse or touchpad source was found, so the loop ends and true is returned without
        // looking at any later change.
        break
    }
    return true
}

/**
 * Splits a raw query string on '&' into name/value pairs, collects them in a
 * QueryParametersBuilder, and returns them wrapped as QueryParameters.
 */
fun AppUtils.Companion.parseQuery(query: String): ConfigHolder {
    val queryEnd = query.lastIndex
    // An empty string returns the shared EmptyConfigHolder without allocating a builder.
    if (queryEnd < 0) return EmptyConfigHolder.INSTANCE

    val result = QueryParametersBuilder(13)

    var start = 0
    // keyEnd stays -1 until the first '=' of the current pair is seen. Later '=' characters in the
    // same pair belong to the value, so "a=b=c" yields name a with value b=c.
    var keyEnd = -1
    var pairCount = 0

    // at most 1000 pairs are read
    for (i in 0..queryEnd) {
        // The cap is checked before each character is read. Once the thousandth '&' has been
        // handled, the rest of the string, including its final segment, is ignored.
        if (pairCount == 1000) break
        val c = query[i]
        // Each '&' closes the segment [start, i) and resets keyEnd. An empty segment such as the
        // one inside "&&" is still sent to parseQueryPair, which drops it for its empty name, and
        // it still counts toward the cap.
        if (c == '&') {
            parseQueryPair(result, query, start, keyEnd, i)
            start = i + 1
            pairCount++
            keyEnd = -1
        } else if (c == '=' && keyEnd == -1) {
            keyEnd = i
        }
    }

    // The text after the last '&' has no closing delimiter, so it is flushed here with the string
    // length as its end. Trace for "a=1&b": the loop flushes a=1 at index 3, and this call adds b
    // with an empty value list. The call is skipped when the cap was reached.
    if (pairCount != 1000) parseQueryPair(result, query, start, keyEnd, query.length)
    return QueryParameters(result.values)
}

/**
 * Copies every component of source into destination field by field. Only the encoded parameters go
 * into a fresh QueryParametersBuilder, filled through appendAllValues, so later appends on
 * destination's parameters land in that new builder and not in source's.
 */
fun AppUtils.Companion.copyUrlBuilder(
    destination: UrlBuilder,
    source: UrlBuilder,
) {
    destination.protocol = source.protocol
    destination.host = source.host
    destination.port = source.port
    destination.encodedPathSegments = source.encodedPathSegments
    destination.encodedUser = source.encodedUser
    destination.encodedPassword = source.encodedPassword

    val parametersBuilder = QueryParametersBuilder(13)
    CommonFunctions.appendAllValues(parametersBuilder, source.encodedParametersBuilder)
    destination.encodedParametersBuilder = parametersBuilder
    // decodedParameters is constructed over the new encoded builder rather than taken from source,
    // so both parameter fields of destination are built on the same builder.
    destination.decodedParameters = DecodedParametersBuilder(parametersBuilder)

    destination.encodedFragment = source.encodedFragment
    destination.trailingQuery = source.trailingQuery
}

/**
 * Builds the missing-NavType error text by handing pieces over in reading order: 'Route ',
 * keyPath, ' could not find any NavType for argument ', key, ' of type ', then typeMapKey, ' -
 * typeMap received was ', typeMap. Note that the second parameter, typeMapKey, is the one that
 * follows 'of type'.
 */
fun AppUtils.Companion.formatMissingNavTypeMessage(
    key: String,
    typeMapKey: String,
    keyPath: String,
    typeMap: String,
): String {
    return SharedCalls.appendThreeStrings(
        StringJoins.concatFive(
            "Route ",
            keyPath,
            " could not find any NavType for argument ",
            key,
            " of type ",
        ),
        typeMapKey,
        " - typeMap received was ",
        typeMap,
    )
}

/**
 * Shows an alert dialog that asks for a password and hands the entered text to onValidatePassword.
 * changed carries Compose's per-argument change state: bit 0 forces recomposition, and each
 * argument owns a 3-bit slot starting at bit 1, where 0b01 (2, 16, 128) means unchanged and 0b10
 * (4, 32, 256) means changed. onValidatePassword owns the first slot (mask 6) and onDismiss the
 * second (mask 0x30); a slot is probed with changedInstance only when the caller left it zero.
 */
fun AppUtils.Companion.PasswordDialog(
    changed: Int,
    composer: Composer,
    onDismiss: () -> Unit,
    onValidatePassword: (String) -> Unit,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-92610816)
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changedInstance(onValidatePassword)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changedInstance(onDismiss)) 32 else 16
    }
    // 0x13 keeps bit 0 plus the low bit of both slots. The result equals 18 (2 + 16) only when
    // neither lambda changed and no force bit is set, and even then the body is skipped only while
    // the composer is skipping.
    if ((dirty and 0x13) == 18 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        // The software keyboard is read from the composition local and passed into the password
        // field content.
        val keyboard = runtime.consume(PlatformLocals.KEYBOARD) as SoftwareKeyboard
        val saveKeys = arrayOf<Any?>()
        runtime.startReplaceGroup(1849434622)
        // rememberedValue returns Composer.Empty on the first composition. The InitialValueFactory
        // is stored at that point and reused afterwards, so rememberSaveable receives the same
        // initializer instance on every pass.
        var initializer = runtime.rememberedValue()
        val empty = Composer.Empty
        if (initializer === empty) {
            initializer = InitialValueFactory(11)
            runtime.updateRememberedValue(initializer)
        }
        val passwordInitializer = initializer as Function0<*>
        runtime.endReplaceGroup()
        // No save keys are given, so the password state is created once and kept, including across
        // saved-instance restores, for as long as this dialog stays in the composition.
        val passwordState = Saveables.rememberSaveable(saveKeys, passwordInitializer, runtime, 48) as MutableValue
        val colorsKey = ThemeLocals.COLORS
        val containerColor = (runtime.consume(colorsKey) as ColorPalette).surface()
        val contentColor = (runtime.consume(colorsKey) as ColorPalette).textPrimary()
        runtime.startReplaceGroup(5004770)
        // (dirty and 0x70) == 32 means the onDismiss slot reported a change. In that case the
        // ForwardingAction is rebuilt, so the dialog never holds a wrapper around an older
        // onDismiss.
        val dismissChanged = (dirty and 0x70) == 32
        var dismissAction = runtime.rememberedValue()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = ForwardingAction(18, onDismiss)
            runtime.updateRememberedValue(dismissAction)
        }
        val onDismissRequest = dismissAction as Function0<*>
        runtime.endReplaceGroup()
        // The remembered wrapper becomes the dismiss request, while the second composable lambda
        // captures onDismiss directly. The confirm content and the password field both read
        // passwordState and call onValidatePassword.
        DialogComponents.alertDialog(
            onDismissRequest,
            LambdaFactory.composableLambda(-487628984, runtime, PasswordConfirmContent(onValidatePassword, passwordState, 0)),
            null,
            LambdaFactory.composableLambda(179752906, runtime, IndexedContent(19, onDismiss)),
            StaticDialogContent.TITLE,
            LambdaFactory.composableLambda(847134796, runtime, PasswordFieldContent(0, passwordState, keyboard, onValidatePassword)),
            null,
            containerColor,
            contentColor,
            null,
            runtime,
            224304,
            580,
        )
    }
    // endRestartGroup returns null when nothing in the body can invalidate this scope. Otherwise
    // the scope reruns this function with changed or 1, and that force bit keeps the rerun from
    // skipping.
    runtime.endRestartGroup()?.updateScope { c, _ -> PasswordDialog(updateChangedFlags(changed or 1), c, onDismiss, onValidatePassword) }
}

/**
 * Draws a box whose content shows count at a given size and enabled state. Slots: modifier (always
 * probed), count (bits 4-6), size (bits 7-9) and enabled (bits 10-12). Enabled is preset to 0b11
 * by 0xc00, so it never reads as changed. defaults & 2 marks count as omitted, which makes it
 * null; defaults & 4 marks size as omitted, which makes it the theme's spacing.xxxLarge.
 */
fun AppUtils.Companion.NumberBadge(
    modifier: Modifier,
    count: Int?,
    size: Float,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-942913056)
    var dirty = changed or if (runtime.changed(modifier)) 4 else 2
    val countDefaulted = defaults and 2
    if (countDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changed(count)) 32 else 16
    }
    // size is compared only when the caller supplied it. An omitted size reports 128 (unchanged)
    // because its real value comes from the theme.
    var allDirty = dirty or (if ((defaults and 4) == 0 && runtime.changed(size)) 256 else 128) or 0xc00
    var currentSize = size
    var currentEnabled = enabled
    val resolvedCount: Int?
    if ((allDirty and 0x493) == 1170 && runtime.skipping) {
        runtime.skipToGroupEnd()
        resolvedCount = count
    } else {
        runtime.startDefaults()
        // A forced pass whose defaults are still valid keeps the caller's values and skips the
        // defaults group; any other pass recomputes defaults below. In both paths an omitted size
        // has its slot bits (0x380) cleared.
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                allDirty = allDirty and 0x380.inv()
            }
            resolvedCount = count
        } else {
            resolvedCount = if (countDefaulted != 0) null else count
            if ((defaults and 4) != 0) {
                currentSize = (runtime.consume(ThemeLocals.DIMENSIONS) as Dimensions).spacing.xxxLarge
                allDirty = allDirty and 0x380.inv()
            }
            currentEnabled = true
        }
        runtime.endDefaults()
        // Only the modifier slot (0xe) is forwarded to box, combined with 0xc00 for the slot of
        // the content lambda. The lambda itself captures the resolved count, size and enabled
        // values.
        CommonComponents.box(
            modifier,
            null,
            false,
            LambdaFactory.composableLambda(1691700790, runtime, NumberBadgeContent(resolvedCount, currentSize, currentEnabled)),
            runtime,
            (allDirty and 0xe) or 0xc00,
            6,
        )
    }
    // The restart lambda passes the resolved values rather than the original arguments, together
    // with the original defaults mask.
    runtime.endRestartGroup()?.updateScope { c, _ ->
        NumberBadge(modifier, resolvedCount, currentSize, currentEnabled, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Lays out a centered column: the traveller's avatar, a small spacer, then the name as centered
 * text of up to three lines with ellipsis, tagged with travellerNameAutomationId. The slots are
 * data, travellerNameAutomationId and modifier, in that order. The mask 0x93 compared with 146 (2
 * + 16 + 128) skips only when all three are unchanged.
 */
fun AppUtils.Companion.TravellerSummaryRow(
    data: SharingPersonItem,
    travellerNameAutomationId: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-504904782)
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changed(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changed(travellerNameAutomationId)) 32 else 16
    }
    val checked = if ((changed and 0x180) == 0) dirty or (if (runtime.changed(modifier)) 256 else 128) else dirty
    if ((checked and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val dimensionsKey = ThemeLocals.DIMENSIONS
        // The caller's modifier gets a minimum size of the theme's spacing.xxLarge through
        // defaultMinSize before the column uses it.
        val paddedModifier = SizeModifiers.defaultMinSize(modifier, (runtime.consume(dimensionsKey) as Dimensions).spacing.xxLarge)
        val alignment = Alignment.CenterHorizontally
        val policy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, alignment) }
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(paddedModifier)
        val constructor = ComposeUiNode.Constructor
        // Node emission follows a fixed order. Start a reusable node, create it only while
        // inserting and otherwise reuse the existing one. Then push the measure policy, the
        // composition locals, the key hash, the deactivation check and, last, the materialized
        // modifier. Everything emitted before endNode becomes a child of this node.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        CommonFunctions.travellerAvatar(data.avatarData(), null, runtime, 0)
        val spacing = (runtime.consume(dimensionsKey) as Dimensions).spacing.small
        val baseModifier = Modifier
        runtime.call { Spacer(baseModifier.height(Dp(spacing))) }
        // The replace group wraps the name branch, so the extra stringResource read in the
        // current-user case does not shift the slots of what follows.
        runtime.startReplaceGroup(1192146682)
        // For the current user a localized string replaces the name. Otherwise first and last name
        // are joined by one space, so "First" and "Last" give "First Last".
        val name = if (data.isCurrentUser) {
            runtime.callValue { stringResource(R.string.velvizo_booking_reservationsharing_section_you) }
        } else {
            data.firstName + " " + data.lastName
        }
        runtime.endReplaceGroup()
        val style = (runtime.consume(ThemeLocals.TYPOGRAPHY) as Typography).bodyText
        val color = (runtime.consume(ThemeLocals.COLORS) as ColorPalette).textPrimary()
        runtime.call { Text(name, SemanticsModifiers.testTag(baseModifier, travellerNameAutomationId), color = Color(color.toULong()), textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 3, style = style) }
        runtime.endNode()
    }
    runtime.endRestartGroup()?.updateScope { c, _ -> TravellerSummaryRow(data, travellerNameAutomationId, modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Shows a modal debug sheet chosen by the concrete type of bottomSheetState. All three arguments
 * are always probed, and their results are ORed into the caller's bits. The mask 0x93 compared
 * with 146 skips only when the state, onDismiss and onAction are all unchanged.
 */
fun AppUtils.Companion.DebugPipelineSheet(
    bottomSheetState: DebugSheetState,
    onDismiss: () -> Unit,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(551467910)
    val dirty = changed or
        (if (runtime.changed(bottomSheetState)) 4 else 2) or
        (if (runtime.changedInstance(onDismiss)) 32 else 16) or
        (if (runtime.changedInstance(onAction)) 256 else 128)
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        // A coroutine scope from compositionScope is created on the first pass and kept; the same
        // instance goes to both sheet variants.
        var scopeValue = runtime.rememberedValue()
        if (scopeValue === Composer.Empty) {
            scopeValue = CoroutineScopes.compositionScope(EmptyCoroutineContext, runtime)
            runtime.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScopeHandle
        // DebugPipeline shows the sheet with an action lambda built from onAction and debug
        // content variant 0. ProductItemDebug shows it with no action lambda and variant 1.
        // HiddenDebugSheet emits only an empty group, and any other state throws from
        // unexpectedBranch.
        if (bottomSheetState is DebugPipeline) {
            runtime.startReplaceGroup(530940767)
            // (dirty shl 21) and 0xe000000 moves the onDismiss slot from bits 4-6 to bits 25-27.
            // That is the slot of the ninth argument, where onDismiss is passed, so the sheet
            // learns whether onDismiss changed.
            BottomSheets.modalBottomSheet(
                null, null, runtime.callValue { stringResource(R.string.debug_pipeline_debug) }, null, false, null,
                false, coroutineScope, onDismiss, false, false,
                LambdaFactory.composableLambda(-724517221, runtime, IndexedFunctionContent(13, onAction)),
                LambdaFactory.composableLambda(19687604, runtime, DebugSheetContent(bottomSheetState, 0)),
                runtime, (dirty shl 21) and 0xe000000, 432, 1659,
            )
            runtime.endReplaceGroup()
        } else if (bottomSheetState is ProductItemDebug) {
            runtime.startReplaceGroup(531560953)
            BottomSheets.modalBottomSheet(
                null, null, runtime.callValue { stringResource(R.string.debug_pipeline_debug) }, null, false, null,
                false, coroutineScope, onDismiss, false, false, null,
                LambdaFactory.composableLambda(-355464227, runtime, DebugSheetContent(bottomSheetState, 1)),
                runtime, (dirty shl 21) and 0xe000000, 384, 3707,
            )
            runtime.endReplaceGroup()
        } else {
            if (bottomSheetState != HiddenDebugSheet.INSTANCE) {
                throw SharedErrors.unexpectedBranch(1679693158, runtime, false)
            }
            // The hidden case still opens and closes its own group, which keeps the three branches
            // under distinct group keys.
            runtime.startReplaceGroup(1679728554)
            runtime.endReplaceGroup()
        }
    }
    runtime.endRestartGroup()?.updateScope { c, _ -> DebugPipelineSheet(bottomSheetState, onDismiss, onAction, c, updateChangedFlags(changed or 1)) }
}

/**
 * Creates a new UrlBuilder, copies builderAction into it and builds that copy, so builderAction is
 * only read and never assigned to.
 */
fun AppUtils.Companion.buildUrl(builderAction: UrlBuilder): Url {
    val builder = UrlBuilder()
    copyUrlBuilder(builder, builderAction)
    return builder.build()
}

/**
 * Parses urlString into a fresh builder through takeFrom and builds the Url immediately.
 */
fun AppUtils.Companion.parseUrl(urlString: String): Url {
    return UrlParsing.takeFrom(UrlBuilder(), urlString).build()
}

/**
 * Wraps an icon in a badged box whose badge comes from badgeContent. On a normal pass, badgeColor
 * is replaced by the theme's badge() color; the caller's value is kept only on a forced pass whose
 * defaults are still valid. Both branches clear bits 0x1c00 before the flags are passed on.
 */
fun AppUtils.Companion.BadgedIcon(
    icon: Icon,
    modifier: Modifier,
    badgeColor: Long,
    iconSize: Float,
    badgeContent: BadgeContent,
    composer: Composer,
    changed: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(868915191)
    val dirty = changed or (if (runtime.changed(modifier)) 32 else 16) or 0x580 or
        (if (runtime.changed(iconSize)) 16384 else 8192)
    var currentColor = badgeColor
    // 0x12493 covers bit 0 and the low bits of six slots. 74898 = 2 + 16 + 128 + 1024 + 8192 +
    // 65536, so every slot must read unchanged for the body to be skipped.
    if ((0x12493 and dirty) == 74898 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startDefaults()
        val adjusted: Int
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
            adjusted = dirty and 0x1c00.inv()
        } else {
            currentColor = (runtime.consume(ThemeLocals.COLORS) as ColorPalette).badge()
            adjusted = dirty and 0x1c00.inv()
        }
        runtime.endDefaults()
        // (adjusted and 0x70) forwards only the modifier slot, which matches badgedBox's second
        // argument, where modifier is passed; 0x186 is ORed in as fixed flags.
        Badges.badgedBox(
            badgeContent,
            modifier,
            LambdaFactory.composableLambda(-1380699535, runtime, BadgedIconContent(iconSize, icon, currentColor)),
            runtime,
            (adjusted and 0x70) or 0x186,
        )
    }
    runtime.endRestartGroup()?.updateScope { c, _ ->
        BadgedIcon(icon, modifier, currentColor, iconSize, badgeContent, c, updateChangedFlags(changed or 1)) }
}

/**
 * Builds a picker: a full-width column holding a clickable card. The card content receives the
 * items, the expanded state, the selected-text state and onItemSelected. changed and changedHigh
 * together hold the change slots. The defaults bits mark omitted arguments: 8 label, 0x80 enabled,
 * 0x100 isError, 0x200 placeholder, 0x800 automationId, 0x1000 itemContent.
 */
fun AppUtils.Companion.ItemPicker(
    items: List<String>,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier,
    label: String?,
    selectedIndex: Int?,
    enabled: Boolean,
    isError: Boolean,
    placeholder: String?,
    keyboardOptions: KeyboardOptionsSpec?,
    automationId: String?,
    itemContent: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    changedHigh: Int,
    defaults: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1226711571)
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changedInstance(items)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changedInstance(onItemSelected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (runtime.changed(modifier)) 256 else 128
    }
    val labelDefaulted = defaults and 8
    var currentLabel = label
    if (labelDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (runtime.changed(label)) 2048 else 1024
    }
    // 0x36000 marks two slots as static (0b11) without probing anything, so those slots never make
    // the picker recompose.
    var allDirty = dirty or 0x36000
    if ((0x180000 and changed) == 0) {
        allDirty = allDirty or if (runtime.changed(selectedIndex)) 1048576 else 524288
    }
    val enabledDefaulted = defaults and 0x80
    if (enabledDefaulted != 0) {
        allDirty = allDirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        allDirty = allDirty or if (runtime.changed(enabled)) 8388608 else 4194304
    }
    val errorDefaulted = defaults and 0x100
    if (errorDefaulted != 0) {
        allDirty = allDirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        allDirty = allDirty or if (runtime.changed(isError)) 67108864 else 33554432
    }
    val placeholderDefaulted = defaults and 0x200
    if (placeholderDefaulted != 0) {
        allDirty = allDirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        allDirty = allDirty or if (runtime.changed(placeholder)) 536870912 else 268435456
    }
    val automationIdDefaulted = defaults and 0x800
    // In changedHigh the first slot is always marked static (6). automationId is probed only when
    // supplied, and every omitted argument gets 0b11 in its slot.
    var dirtyHigh = if (automationIdDefaulted != 0) {
        changedHigh or 0x36
    } else {
        (changedHigh or 6) or (if (runtime.changed(automationId)) 32 else 16)
    }
    val itemContentDefaulted = defaults and 0x1000
    if (itemContentDefaulted != 0) {
        dirtyHigh = dirtyHigh or 0x180
    } else if ((changedHigh and 0x180) == 0) {
        dirtyHigh = dirtyHigh or if (runtime.changedInstance(itemContent)) 256 else 128
    }
    var currentEnabled = enabled
    var currentIsError = isError
    val resolvedPlaceholder: String?
    val resolvedItemContent: Function2<*, *, *>?
    val resolvedKeyboardOptions: KeyboardOptionsSpec?
    val resolvedAutomationId: String?
    if ((allDirty and 0x12492493) == 306783378 && (dirtyHigh and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
        resolvedPlaceholder = placeholder
        resolvedItemContent = itemContent
        resolvedKeyboardOptions = keyboardOptions
        resolvedAutomationId = automationId
    } else {
        if (labelDefaulted != 0) {
            currentLabel = null
        }
        if (enabledDefaulted != 0) {
            currentEnabled = true
        }
        if (errorDefaulted != 0) {
            currentIsError = false
        }
        // Defaults are applied directly here, without a startDefaults group: label null, enabled
        // true, isError false, placeholder "", automationId null.
        resolvedPlaceholder = if (placeholderDefaulted != 0) "" else placeholder
        // The keyboardOptions argument is not read on this path. A new KeyboardOptionsSpec(true,
        // 14) is built on every pass that is not skipped, and the restart lambda receives it as
        // well.
        val newKeyboardOptions = KeyboardOptionsSpec(true, 14)
        resolvedAutomationId = if (automationIdDefaulted == 0) automationId else null
        val empty = Composer.Empty
        val content: Function2<*, *, *>?
        if (itemContentDefaulted != 0) {
            runtime.startReplaceGroup(1849434622)
            var defaultContent = runtime.rememberedValue()
            if (defaultContent === empty) {
                defaultContent = IndexedComposableLambda(12, 0.toByte())
                runtime.updateRememberedValue(defaultContent)
            }
            content = defaultContent as Function2<*, *, *>
            runtime.endReplaceGroup()
        } else {
            content = itemContent
        }
        runtime.startReplaceGroup(1849434622)
        var sizeValue = runtime.rememberedValue()
        if (sizeValue === empty) {
            // fieldSize starts as PackedSize(0L), is remembered across passes, and is shared with
            // the card content.
            sizeValue = mutableStateOf(PackedSize(0L))
            runtime.updateRememberedValue(sizeValue)
        }
        val fieldSize = sizeValue as MutableValue
        runtime.endReplaceGroup()
        val saveKeys = arrayOf<Any?>()
        runtime.startReplaceGroup(1849434622)
        var expandedInitializer = runtime.rememberedValue()
        if (expandedInitializer === empty) {
            expandedInitializer = IndexedSupplier(16)
            runtime.updateRememberedValue(expandedInitializer)
        }
        val expandedFactory = expandedInitializer as Function0<*>
        runtime.endReplaceGroup()
        // expanded is saveable state created from IndexedSupplier(16), so it survives
        // saved-instance restores.
        val expanded = Saveables.rememberSaveable(saveKeys, expandedFactory, runtime, 48) as MutableValue
        runtime.startReplaceGroup(1849434622)
        var selectedText = runtime.rememberedValue()
        if (selectedText === empty) {
            // The initial text is computed only on the first composition: items[selectedIndex]
            // when an index is given, otherwise the placeholder. With items ["Red", "Blue"] and
            // selectedIndex 1 it starts as "Blue"; with a null index and an omitted placeholder it
            // starts as "". Later changes to selectedIndex do not rewrite it here, and an index
            // outside the list throws IndexOutOfBoundsException.
            val initialText = selectedIndex?.let { items[it] } ?: resolvedPlaceholder
            selectedText = mutableStateOf(initialText)
            runtime.updateRememberedValue(selectedText)
        }
        val selectedTextState = selectedText as MutableValue
        val rememberedSource = SharedCalls.endAndStartReplaceGroup(1849434622, runtime, false)
        // A Composer.Empty result means nothing was remembered yet, so a new InteractionSource is
        // created; the card receives it.
        val interactionSource =
            (if (rememberedSource === empty) NodeHelpers.rememberNewInteractionSource(runtime) else rememberedSource) as InteractionSource
        runtime.endReplaceGroup()
        val fullWidth = modifier!!.fillMaxWidth(1.0f)
        val policy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(fullWidth)
        val constructor = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        val cardModifier = Modifier.fillMaxWidth(1.0f)
        val shape = CornerShapes.rounded(DesignTokens.CORNER_RADIUS)
        val borderWidth = 1f
        val borderColor: Long
        // Border color priority is error first, then disabled, then the normal outline. Each case
        // has its own replace-group key, so a change of state does not mix their groups.
        if (currentIsError) {
            runtime.startReplaceGroup(348046949)
            borderColor = (runtime.consume(ThemeLocals.COLORS) as ColorPalette).error()
            runtime.endReplaceGroup()
        } else if (!currentEnabled) {
            runtime.startReplaceGroup(348049507)
            borderColor = (runtime.consume(ThemeLocals.COLORS) as ColorPalette).disabled()
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(348051874)
            borderColor = (runtime.consume(ThemeLocals.COLORS) as ColorPalette).outline()
            runtime.endReplaceGroup()
        }
        val border = BorderStroke(Dp(borderWidth), Color(borderColor.toULong()))
        runtime.startReplaceGroup(-1633490746)
        // 8388608 is 0b10 in enabled's slot (bits 22-24), meaning enabled changed. The toggle is
        // rebuilt then, or when the expanded state object changes, so it never acts on an older
        // enabled value.
        val toggleChanged = ((allDirty and 0x1c00000) == 8388608) or runtime.changed(expanded)
        var toggle = runtime.rememberedValue()
        if (toggleChanged || toggle === empty) {
            toggle = ToggleExpandAction(currentEnabled, expanded, 5)
            runtime.updateRememberedValue(toggle)
        }
        val onClick = toggle as Function0<*>
        runtime.endReplaceGroup()
        // ((allDirty shr 15) and 0x380) shifts enabled's slot from bits 22-24 to bits 7-9. That is
        // the slot of clickableCard's third argument, where currentEnabled is passed.
        ComponentFunctions.clickableCard(
            onClick, cardModifier, currentEnabled, shape, 0L, 0L, border, 0.0f, interactionSource,
            LambdaFactory.composableLambda(
                89368930,
                runtime,
                ItemPickerContent(
                    currentIsError, currentEnabled, expanded, newKeyboardOptions, fieldSize, currentLabel,
                    resolvedAutomationId, selectedTextState, items, content, onItemSelected,
                ),
            ),
            runtime, ((allDirty shr 15) and 0x380) or 0x36000030, 176,
        )
        runtime.startReplaceGroup(348184617)
        runtime.endReplaceGroup()
        runtime.endNode()
        resolvedItemContent = content
        resolvedKeyboardOptions = newKeyboardOptions
    }
    // The restart lambda reuses the resolved label, flags, placeholder, keyboard options,
    // automation id and item content. Only changed gets the force bit, because bit 0 lives in the
    // low word.
    runtime.endRestartGroup()?.updateScope { c, _ -> ItemPicker(
        items, onItemSelected, modifier, currentLabel, selectedIndex, currentEnabled, currentIsError,
        resolvedPlaceholder, resolvedKeyboardOptions, resolvedAutomationId, resolvedItemContent,
        c, updateChangedFlags(changed or 1), updateChangedFlags(changedHigh), defaults,
    ) }
}

/**
 * Draws a full-width, error-colored row with a wi-fi-off icon and a message that depends on
 * hasBookings; the row is clickable and carries a semantics block merged per mergeDescendants. The
 * first slot is always marked static (6). An omitted hasBookings (defaults & 2) and an omitted
 * mergeDescendants (defaults & 4) both become false.
 */
fun AppUtils.Companion.OfflineBanner(
    modifier: Modifier?,
    hasBookings: Boolean,
    mergeDescendants: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1049700974)
    val withModifier = changed or 6
    val bookingsDefaulted = defaults and 2
    var dirty = if (bookingsDefaulted != 0) {
        changed or 0x36
    } else {
        withModifier or (if (runtime.changed(hasBookings)) 32 else 16)
    }
    val mergeDefaulted = defaults and 4
    if (mergeDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (runtime.changed(mergeDescendants)) 256 else 128
    }
    var currentHasBookings = hasBookings
    var currentMerge = mergeDescendants
    val resolvedModifier: Modifier?
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        if (bookingsDefaulted != 0) {
            currentHasBookings = false
        }
        if (mergeDefaulted != 0) {
            currentMerge = false
        }
        val backgroundColor = ThemeAccess.colors(runtime).error()
        val shape = RectangleShape
        val baseModifier = Modifier
        val withBackground = Backgrounds.background(baseModifier, backgroundColor, shape)
        runtime.startReplaceGroup(1849434622)
        // The click handler and the semantics block are each remembered once with no keys, so both
        // are the same objects on every pass.
        var clickValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (clickValue === empty) {
            clickValue = IndexedSupplier(26)
            runtime.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<*>
        runtime.endReplaceGroup()
        val clickable = withBackground.clickable(onClick = onClick as () -> Unit)
        runtime.startReplaceGroup(1849434622)
        var semanticsValue = runtime.rememberedValue()
        if (semanticsValue === empty) {
            semanticsValue = IndexedSemanticsBlock(24)
            runtime.updateRememberedValue(semanticsValue)
        }
        val semanticsBlock = semanticsValue as Function1<*, *>
        runtime.endReplaceGroup()
        // Modifier order matters here: background and click sit outermost under semantics,
        // followed by a minimum height of spacing.xLarge, small padding, and full width. Because
        // the padding comes after the clickable, the clickable and colored area includes it.
        val rowModifier = SemanticsModifiers.semantics(clickable, currentMerge, semanticsBlock, null).heightIn(min = Dp(ThemeAccess.spacing(runtime).xLarge)).padding(horizontal = Dp(ThemeAccess.spacing(runtime).small), vertical = Dp(ThemeAccess.spacing(runtime).small)).fillMaxWidth(1.0f)
        val policy = runtime.callValue { rowMeasurePolicy(Arrangement.Center, Alignment.Top) }
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(rowModifier)
        val constructor = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        val centerVertically = Alignment.CenterVertically
        val iconModifier = VerticalAlignModifier(centerVertically).padding(horizontal = Dp(ThemeAccess.spacing(runtime).extraSmall)).size(Dp(ThemeAccess.iconSizes(runtime).medium))
        IconImage(Icon.WI_FI_OFF_FILLED, iconModifier, null, ThemeAccess.colors(runtime).onError(), 0.0f, runtime, 6, 20)
        val textModifier = VerticalAlignModifier(centerVertically).padding(horizontal = Dp(ThemeAccess.spacing(runtime).extraSmall))
        // The resource id is chosen inside callValue from currentHasBookings, which is false when
        // the argument was omitted.
        val message = runtime.callValue { stringResource(if (currentHasBookings) {
                R.string.velvizo_you_are_offline_with_bookings_text
            } else {
                R.string.velvizo_you_are_offline_reconnect_text
            }) }
        val style = ThemeAccess.typography(runtime).captionText
        runtime.call { Text(message, textModifier, color = Color((ThemeAccess.colors(runtime).onError()).toULong()), style = style) }
        runtime.endNode()
        resolvedModifier = baseModifier
    }
    runtime.endRestartGroup()?.updateScope { c, _ ->
        OfflineBanner(resolvedModifier, currentHasBookings, currentMerge, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Shows an optional label above a lazy row of chips built from chipData. An omitted elevated
 * (defaults & 4) becomes false, an omitted label (& 8) becomes null, and an omitted
 * horizontalPadding (& 0x20) comes from the theme spacing. labelStyle is taken from the theme's
 * labelText on every non-forced pass. Its slot is set to 0x2000, which reads as unchanged.
 */
fun AppUtils.Companion.ChipRow(
    chipData: List<*>,
    modifier: Modifier,
    elevated: Boolean,
    label: String?,
    labelStyle: TextStyleSpec?,
    horizontalPadding: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(6565255)
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changedInstance(chipData)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changed(modifier)) 32 else 16
    }
    val elevatedDefaulted = defaults and 4
    if (elevatedDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (runtime.changed(elevated)) 256 else 128
    }
    val labelDefaulted = defaults and 8
    var currentLabel = label
    if (labelDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (runtime.changed(label)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        val paddingFlag = if ((defaults and 0x20) == 0 && runtime.changed(horizontalPadding)) {
            131072
        } else {
            65536
        }
        dirty = dirty or paddingFlag
    }
    var currentElevated = elevated
    var currentPadding = horizontalPadding
    val resolvedStyle: TextStyleSpec?
    if ((dirty and 0x12493) == 74898 && runtime.skipping) {
        runtime.skipToGroupEnd()
        resolvedStyle = labelStyle
    } else {
        runtime.startDefaults()
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
            resolvedStyle = labelStyle
        } else {
            if (elevatedDefaulted != 0) {
                currentElevated = false
            }
            if (labelDefaulted != 0) {
                currentLabel = null
            }
            resolvedStyle = (runtime.consume(ThemeLocals.TYPOGRAPHY) as Typography).labelText
            if ((defaults and 0x20) != 0) {
                currentPadding = (runtime.consume(ThemeLocals.SPACING) as LayoutSpacing).horizontalPadding()
            }
        }
        runtime.endDefaults()
        runtime.startReplaceGroup(2014256193)
        var itemModifier: Modifier = Modifier
        val baseModifier: Modifier
        // When elevated, each chip gets a small top padding, a shadow in a pill shape made of four
        // 50% corners, and a fixed height. baseModifier is captured before that happens, so the
        // label and spacer stay on the plain Modifier.
        if (currentElevated) {
            val topPadded = itemModifier.padding(top = Dp((runtime.consume(ThemeLocals.DIMENSIONS) as Dimensions).spacing.small))
            baseModifier = itemModifier
            val elevation = DesignTokens.ELEVATION
            val corner = CornerSize(50)
            itemModifier = Shadows.shadow(topPadded, elevation, RoundedShape(corner, corner, corner, corner), true, 24).height(Dp(FixedSizes.DEFAULT))
        } else {
            baseModifier = itemModifier
        }
        runtime.endReplaceGroup()
        val policy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(modifier!!)
        val constructor = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        runtime.startReplaceGroup(1907992682)
        // A label adds text padded by currentPadding plus a small spacer. With no label, the lazy
        // row is the first child of the column.
        if (currentLabel != null) {
            runtime.call { Text(currentLabel, baseModifier.padding(horizontal = Dp(currentPadding)), style = resolvedStyle) }
            runtime.call { Spacer(baseModifier.size(Dp((runtime.consume(ThemeLocals.DIMENSIONS) as Dimensions).spacing.small))) }
        }
        runtime.endReplaceGroup()
        val arrangement = Arrangement.spacedBy(Dp((runtime.consume(ThemeLocals.DIMENSIONS) as Dimensions).spacing.medium))
        val centerVertically = Alignment.CenterVertically
        val contentPadding = PaddingValues(horizontal = Dp(currentPadding))
        runtime.startReplaceGroup(-1633490746)
        // The item block is rebuilt when the chipData list instance or itemModifier changes. A
        // list mutated in place keeps the same instance and so keeps the old block.
        val itemsChanged = runtime.changedInstance(chipData) or runtime.changed(itemModifier)
        var itemsBlock = runtime.rememberedValue()
        if (itemsChanged || itemsBlock === Composer.Empty) {
            itemsBlock = ChipRowItems(21, chipData, itemModifier)
            runtime.updateRememberedValue(itemsBlock)
        }
        val content = itemsBlock as Function1<*, *>
        runtime.endReplaceGroup()
        // Chips are spaced by spacing.medium and centered vertically, with currentPadding at both
        // horizontal ends of the scrolling content.
        SharedFunctions.lazyRow(
            null, null, contentPadding, arrangement, centerVertically, null, false, null, content, runtime, 196608, 459,
        )
        runtime.endNode()
    }
    runtime.endRestartGroup()?.updateScope { c, _ -> ChipRow(
        chipData, modifier, currentElevated, currentLabel, resolvedStyle, currentPadding, c, updateChangedFlags(changed or 1), defaults,
    ) }
}

/**
 * Stacks, in a full-width column, a large top spacer, the title in the primary text color, an
 * extra-small gap, and the subtitle in the secondary color. All three arguments are probed, and
 * the mask 0x93 compared with 146 skips only when modifier, title and subtitle are unchanged.
 */
fun AppUtils.Companion.TitleSubtitleHeader(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1673557398)
    val dirty = changed or (if (runtime.changed(modifier)) 4 else 2) or
        (if (runtime.changed(title)) 32 else 16) or (if (runtime.changed(subtitle)) 256 else 128)
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val fullWidth = modifier!!.fillMaxWidth(1.0f)
        val policy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(fullWidth)
        val constructor = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        val dimensionsKey = ThemeLocals.DIMENSIONS
        val topSpace = (runtime.consume(dimensionsKey) as Dimensions).spacing.large
        val baseModifier = Modifier
        runtime.call { Spacer(baseModifier.size(Dp(topSpace))) }
        val typographyKey = ThemeLocals.TYPOGRAPHY
        val titleStyle = (runtime.consume(typographyKey) as Typography).titleText
        val colorsKey = ThemeLocals.COLORS
        runtime.call { Text(title, color = Color(((runtime.consume(colorsKey) as ColorPalette).textPrimary()).toULong()), style = titleStyle) }
        runtime.call { Spacer(baseModifier.size(Dp((runtime.consume(dimensionsKey) as Dimensions).spacing.extraSmall))) }
        val subtitleStyle = (runtime.consume(typographyKey) as Typography).subtitleText
        runtime.call { Text(subtitle, color = Color(((runtime.consume(colorsKey) as ColorPalette).textSecondary()).toULong()), style = subtitleStyle) }
        runtime.endNode()
    }
    // Restart is delegated to a LambdaAdapter built from the same modifier, title, subtitle and
    // changed.
    runtime.endRestartGroup()?.updateScope(LambdaAdapter(modifier, title, subtitle, changed, 11) as (Composer, Int) -> Unit)
}

/**
 * Builds one ContestBannerData from theme colors, three strings and an image. It lays that data
 * out as WishlistContestContent on tablets and through compactBanner otherwise. The call to action
 * carries the automation id "wishlists_btn_login_contest" and calls onCtaBtnClick.
 */
fun AppUtils.Companion.WishlistContestBanner(changed: Int, composer: Composer, modifier: Modifier, onCtaBtnClick: () -> Unit) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1851438940)
    val dirty = (if (runtime.changedInstance(onCtaBtnClick)) 4 else 2) or changed or
        (if (runtime.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        // isTablet is evaluated here to pick the image and again below to pick the layout; tablets
        // get the vertical image variant.
        val image = DrawableImage(
            if (ComposeUtils.isTablet(runtime)) R.drawable.img_win_your_wishlist_vert else R.drawable.img_win_your_wishlist,
        )
        val colorsKey = ThemeLocals.COLORS
        val backgroundColor = (runtime.consume(colorsKey) as ColorPalette).bannerBackground()
        val title = runtime.callValue { stringResource(R.string.orion_wishlist_contest_banner_main_title) }
        val description = runtime.callValue { stringResource(R.string.orion_wishlist_contest_banner_main_description) }
        val textColor = (runtime.consume(colorsKey) as ColorPalette).textPrimary()
        val ctaText = runtime.callValue { stringResource(R.string.orion_login_v2) }
        val variant = ButtonVariant.COMMERCE
        val contestData = ContestBannerData(
            image, backgroundColor, title, description, textColor, ctaText, variant,
            "wishlists_btn_login_contest", onCtaBtnClick, null,
        )
        if (ComposeUtils.isTablet(runtime)) {
            runtime.startReplaceGroup(248393515)
            // dirty and 0x70 forwards only the modifier slot, which is the second argument of both
            // layouts.
            WishlistContestContent(contestData, modifier, runtime, dirty and 0x70)
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(248458181)
            ContestBanners.compactBanner(contestData, modifier, runtime, dirty and 0x70)
            runtime.endReplaceGroup()
        }
    }
    runtime.endRestartGroup()?.updateScope { c, _ -> WishlistContestBanner(updateChangedFlags(changed or 1), c, modifier, onCtaBtnClick) }
}

/**
 * Lays out a banner as a box with the data's background color. The box holds a row of text and
 * image and, when data.onClose is set, a close button. The second parameter, named iconColor, is
 * the modifier the background is applied to. For data, changed & 8 selects changedInstance instead
 * of changed.
 */
fun AppUtils.Companion.WishlistContestContent(
    data: ContestBannerData,
    iconColor: Modifier,
    composer: Composer,
    changed: Int,
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-881012972)
    var dirty = if ((changed and 6) == 0) {
        val dataChanged = if ((changed and 8) == 0) runtime.changed(data) else runtime.changedInstance(data)
        changed or (if (dataChanged) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (runtime.changed(iconColor)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val screenSizeKey = ThemeLocals.SCREEN_SIZE
        val padding = ContestBanners.horizontalPadding(runtime.consume(screenSizeKey) as ScreenSize, runtime)
        val backgroundModifier = ContestBanners.background(data.backgroundColor, iconColor)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(backgroundModifier)
        val constructor = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(runtime).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(runtime).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(runtime).set(keyHash, setKeyHash)
        val refresh = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(runtime).reconcile(refresh)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
        // The row takes its minimum intrinsic height, so the image, which fills the row height,
        // matches the height of the text.
        val rowModifier = PaddingModifiers.intrinsicHeight(Modifier, IntrinsicSizeMode.Min)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = runtime.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
        val rowKeyHash = runtime.compoundKeyHash.hashCode()
        val rowLocalMap = runtime.currentCompositionLocalMap
        val rowMaterialized = runtime.materialize(rowModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(constructor)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(rowLocalMap, setLocalMap)
        Updater<ComposeUiNode>(runtime).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(runtime).reconcile(refresh)
        Updater<ComposeUiNode>(runtime).set(rowMaterialized, setModifier)
        if (!(5.0f > 0.0)) {
            Preconditions.requireFailed("invalid weight; must be greater than zero")
        }
        // The text gets weight 5 and padding on start, top and bottom from the horizontal padding
        // for the current screen size; dirty and 0xe forwards the data slot.
        ContestBanners.textContent(
            data,
            SizeModifiers.withElement(LayoutWeight(5.0f.coerceAtMost(Float.MAX_VALUE), true)).padding(start = Dp(padding), top = Dp(padding), bottom = Dp(padding)),
            5, false, runtime, dirty and 0xe, 8,
        )
        val image = data.image
        runtime.startReplaceGroup(-1127423758)
        val screenSize = runtime.consume(screenSizeKey) as ScreenSize
        // Image weight is 2 on LARGE screens and 3 otherwise, so the text takes 5/7 (about 71%) or
        // 5/8 (62.5%) of the row width.
        val imageWeight = when (screenSize) {
            ScreenSize.LARGE -> 2.0f
            else -> 3.0f
        }
        runtime.endReplaceGroup()
        if (!(imageWeight > 0.0)) {
            Preconditions.requireFailed("invalid weight; must be greater than zero")
        }
        ContestBanners.image(
            image,
            (LayoutWeight(imageWeight.coerceAtMost(Float.MAX_VALUE), true).fillMaxHeight(1.0f)).padding(horizontal = Dp((runtime.consume(ThemeLocals.DIMENSIONS) as Dimensions).spacing.large)),
            ImageScales.FILL, runtime, 384, 0,
        )
        // This endNode closes the row, so the close button below is emitted as a child of the
        // outer box.
        runtime.endNode()
        val onClose = data.onClose
        runtime.startReplaceGroup(1800399851)
        if (onClose != null) {
            ContestBanners.closeButton(DefaultBoxScope.INSTANCE, onClose, null, null, runtime, 6, 6)
        }
        runtime.endReplaceGroup()
        runtime.endNode()
    }
    runtime.endRestartGroup()?.updateScope { c, _ -> WishlistContestContent(data, iconColor, c, updateChangedFlags(changed or 1)) }
}

/**
 * Builds a JSON command string. It always contains {"command": command}; when level is non-null it
 * also gets a "config" object whose "maskLevel" is the enum name lowercased under Locale.ROOT, so
 * the result does not depend on the device locale. A null level yields only the command key.
 */
fun AppUtils.Companion.toMaskedCommandJson(command: String, level: MaskLevel?): String {
    val jsonObject = JSONObject()
        .also {
            it.put("command", command)
        }

    level?.let {
        val configObject = JSONObject()
        configObject.put("maskLevel", level.name.lowercase(Locale.ROOT))

        jsonObject.put("config", configObject)
    }
    return jsonObject.toString()
}

/**
 * Adds the pair spanning [start, end) to builder, with bounds narrowed by trimStart and trimEnd.
 * Without '=', the whole segment is a name appended with an empty value list, and an empty name
 * adds nothing. With '=', a pair whose name is empty, such as "=x", is dropped, while an empty
 * value, as in "a=", is kept as "".
 */
fun AppUtils.Companion.parseQueryPair(builder: QueryParametersBuilder, query: String, start: Int, keyEnd: Int, end: Int) {
    if (keyEnd == -1) {
        val nameStart = trimStart(start, end, query)
        val nameEnd = trimEnd(nameStart, end, query)
        if (nameEnd > nameStart) {
            builder.appendAll(query.substring(nameStart, nameEnd), emptyList<String>())
            return
        }
    } else {
        val nameStart = trimStart(start, keyEnd, query)
        val nameEnd = trimEnd(nameStart, keyEnd, query)
        if (nameEnd > nameStart) {
            val name = query.substring(nameStart, nameEnd)
            val valueStart = trimStart(keyEnd + 1, end, query)
            builder.append(name, query.substring(valueStart, trimEnd(valueStart, end, query)))
        }
    }
}

/**
 * Without smooth scrollbars, returns a count taken from the f.L values of the two children: values
 * 3 and 7 give |3 - 7| + 1 = 5. With smooth scrollbars, returns decoratedEnd(endChild) -
 * decoratedStart(startChild), capped by totalSpace: 0 and 1200 with totalSpace 1000 give 1000.
 * Returns 0 when w() is 0, itemCount is 0, or either child is null.
 */
fun AppUtils.Companion.computeScrollExtent(
    state: RecyclerState,
    helper: OrientationMetrics,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.f,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.w() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            return Math.abs(androidx.recyclerview.widget.f.L(startChild) - androidx.recyclerview.widget.f.L(endChild)) + 1
        }
        val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
        return Math.min(helper.totalSpace(), extent)
    }
    return 0
}

/**
 * Returns an offset in the same units as computeScrollExtent. itemsBefore is the smaller f.L
 * value, or, with reverseLayout, itemCount minus the larger value minus 1. For itemCount 20 and
 * values 3 and 7 that is 3, or 20 - 7 - 1 = 12 when reversed; both cases are clamped at 0. The
 * same 0 result as the extent applies when the guard fails.
 */
fun AppUtils.Companion.computeScrollOffset(
    state: RecyclerState,
    helper: OrientationMetrics,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.f,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean,
): Int {
    if (layoutManager.w() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(androidx.recyclerview.widget.f.L(startChild), androidx.recyclerview.widget.f.L(endChild))
        val maxPosition = Math.max(androidx.recyclerview.widget.f.L(startChild), androidx.recyclerview.widget.f.L(endChild))
        val itemsBefore = if (reverseLayout) {
            Math.max(0, state.itemCount() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        // Smooth mode converts itemsBefore to layout units using the average size of the laid-out
        // children, then adds how far the first child sits before startAfterPadding. With an area
        // of 500 over 5 items, itemsBefore 3, startAfterPadding 0 and decoratedStart -40, the
        // result is 3 * 100 + 40 = 340.
        val laidOutArea = Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
        val itemRange = Math.abs(androidx.recyclerview.widget.f.L(startChild) - androidx.recyclerview.widget.f.L(endChild)) + 1
        return Math.round(
            itemsBefore * (laidOutArea / itemRange) + (helper.startAfterPadding() - helper.decoratedStart(startChild)),
        )
    }
    return 0
}

/**
 * Non-smooth mode returns itemCount. Smooth mode scales itemCount by the average child size and
 * truncates toward zero: 500 over 5 items with itemCount 20 gives 2000. The result is 0 under the
 * same guard as the extent and offset.
 */
fun AppUtils.Companion.computeScrollRange(
    state: RecyclerState,
    helper: OrientationMetrics,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.f,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.w() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            return state.itemCount()
        }
        val laidOutArea = (helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat()
        val itemRange = Math.abs(androidx.recyclerview.widget.f.L(startChild) - androidx.recyclerview.widget.f.L(endChild)) + 1
        return (laidOutArea / itemRange * state.itemCount()).toInt()
    }
    return 0
}

/**
 * Calls body once per entry, with its key and value list, in the order entries() yields them.
 */
fun AppUtils.Companion.forEachEntry(map: StringValuesMap, body: (String, List<String>) -> Unit) {
    for (entry in map.entries()) {
        body(entry.key, entry.value)
    }
}

/**
 * Folds the hash of the serial name with each element name using the multiplier 31, letting Int
 * overflow wrap. Order matters, so names ["a", "b"] and ["b", "a"] hash differently. Element types
 * are not included, so descriptors with the same names produce the same hash.
 */
fun AppUtils.Companion.descriptorHash(serializer: Serializer): Int {
    var hash = serializer.descriptor.serialName().hashCode()
    repeat(serializer.descriptor.elementsCount()) { i ->
        hash = hash * 31 + serializer.descriptor.elementName(i).hashCode()
    }
    return hash
}

/**
 * Serializes route into a RouteEncoder with typeMap and takes the encoded values as a map. It then
 * passes each descriptor element, with its NavType, to a RouteBuilder through ArgumentAppender.
 * The result is the path, then the path arguments, then the query arguments.
 */
fun AppUtils.Companion.buildRouteString(route: Any, typeMap: LinkedHashMap<String, NavTypeSpec>): String {
    val serializer = SerializerLookup.serializer(route::class)
    val encoder = RouteEncoder(serializer, typeMap)
    serializer.serialize(encoder, route)

    val argumentValues = encoder.values.toMap()
    val routeBuilder = RouteBuilder(serializer)
    val namePairAppender = ArgumentAppender(9, argumentValues, routeBuilder)

    repeat(serializer.descriptor.elementsCount()) { index ->
        val name = serializer.descriptor.elementName(index)
        // Every element needs a NavType keyed by its name. The first missing one throws
        // IllegalStateException naming that argument in brackets, so no partial route is returned.
        val navType = typeMap[name]
            ?: throw IllegalStateException(SharedErrors.bracketed("Cannot locate NavType for argument [", ']', name))

        namePairAppender.invoke(index, name, navType)
    }

    return routeBuilder.path + routeBuilder.pathArgs + routeBuilder.queryArgs
}

/**
 * Returns ALLOW only for an empty list. For any non-empty list, the exception from
 * UnreachableErrors.fromIterator is thrown and no decision is returned.
 */
fun AppUtils.Companion.validateEmptyList(list: List<*>): AccessDecision {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        throw UnreachableErrors.fromIterator(iterator)
    }
    return AccessDecision.ALLOW
}
