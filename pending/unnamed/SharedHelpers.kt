/*
 * Groups unrelated top-level helpers: Compose UI functions written directly against Composer,
 * Android View and Bundle helpers, model and request mappers, an InMobile configuration loader and
 * a cache size estimate. Every composable follows the same pattern. It opens a restart group,
 * folds each parameter's changed or unchanged state into a dirty bit mask, skips the body when
 * every parameter is unchanged and the composer allows skipping, and otherwise emits nodes. It
 * then registers an update scope that calls it again. Some helpers feed others:
 * WishlistLoginBanner uses LoginPromptCard, MoneyText uses priceTextStyle, and applyProxyRetention
 * uses getFirebaseMessagingPrefs. setViewTreeSavedStateOwner and findViewTreeSavedStateOwner share
 * one view tag id.
 */
@file:JvmName("SharedHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.common.util.PlatformVersion
import com.inmobile.InvalidConfigException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.velvizo.android.common.Money
import com.velvizo.android.common.Tag
import com.velvizo.android.viatorql.dtos.shared.Sort
import com.velvizo.android.viatorql.dtos.shared.Suggestion
import com.velvizo.mobile.android.R
import java.io.InputStream
import java.util.Locale
import java.util.Properties
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import ua.FeatureFlags
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import android.view.ContentInfo
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.testTag
import androidx.activity.compose.BackHandler

const val UNSET_A = 0
const val UNSET_B = 0
const val UNSET_C = 0
const val UNSET_D = 0
const val UNSET_E = 0

/**
 * Decodes T from an already parsed Dictionary tree rather than from text. A TreeDecoder is built
 * over element with the discriminator key name and the deserializer's own descriptor, and that
 * same deserializer then drives the decoding, so the descriptor and the decoding logic always
 * describe one type.
 */
fun <T> JsonFormat.decodeDiscriminated(discriminator: String, element: Dictionary, deserializer: ValueDeserializer<T>): T {
    return TreeDecoder(this, element, discriminator, deserializer.descriptor).decodeSerializableValue(deserializer)
}

/**
 * Stores the owner as a view tag under the id that findViewTreeSavedStateOwner reads while walking
 * up the hierarchy. Passing null overwrites any owner set on this view earlier.
 */
fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

/**
 * Makes each line occupy itemHeightPx by adding the gap between that height and the font's own
 * line spacing, which Paint.getFontMetricsInt(null) returns in pixels. For itemHeightPx 60 and a
 * font spacing of 47, the extra is 13 px with multiplier 1. When the two are equal the view's
 * spacing is left untouched. When itemHeightPx is smaller, the extra is negative.
 */
fun TextView.applyLineSpacing(itemHeightPx: Int) {
    ArgumentChecks.checkNonNegative(itemHeightPx)
    val textMetrics = paint.getFontMetricsInt(null)
    if (itemHeightPx != textMetrics) {
        val extraSpacing = (itemHeightPx - textMetrics).toFloat()
        setLineSpacing(extraSpacing, /* multiplier = */ 1f)
    }
}

/**
 * Asks the messaging RPC to retain or drop proxied notifications, only on Android 10 (Q) and
 * later; older releases return at once. The "proxy_retention" flag in the messaging preferences
 * decides whether a call is needed. When the RPC succeeds, ProxyRetentionSaver receives the
 * context and the requested value. This function itself never writes the flag.
 */
fun applyProxyRetention(context: Context, helper: ProxyNotificationHelper, enabled: Boolean) {
    if (!PlatformVersion.isAtLeastQ()) {
        return
    }
    val prefs = getFirebaseMessagingPrefs(context)
    // Only update when nothing is stored yet or the stored value differs from the requested one.
    if (prefs.contains("proxy_retention") && prefs.getBoolean("proxy_retention", false) == enabled) {
        return
    }
    // The listener is attached only for success and runs on ImmediateExecutor(1). A failed task
    // triggers nothing here, so the stored flag stays as it was and a later call will try again.
    helper.rpc.setRetainProxiedNotifications(enabled)
        .addOnSuccessListener(ImmediateExecutor(1), ProxyRetentionSaver(context, enabled))
}

/**
 * Builds the display model from whichever payload is set, and basic takes precedence: if basic is
 * non-null, detailed is ignored entirely; if both are null the result is null. Only the detailed
 * form carries exclusion flags and availability. Each of these is mapped only when present and
 * stays null otherwise.
 */
fun ContentInfo.toDisplayModel(): ContentDisplayModel? =
    basic?.let {
        DisplayModelBasic(
            it.inclusionFlags,
            it.slogans
        )
    }
        ?: detailed?.let {
            DisplayModel(
                it.inclusionFlags,
                it.slogans,
                it.exclusionFlags?.let { flags -> flags.pdsoExclusionFlags.pduxExclusionFlagsFromApi() },
                it.availabilityStatus?.let { value ->
                    when (value) {
                        AvailabilityValue.YES -> AvailabilityStatus.YES
                        AvailabilityValue.NO -> AvailabilityStatus.NO
                        AvailabilityValue.FREE -> AvailabilityStatus.FREE
                        AvailabilityValue.UNKNOWN -> AvailabilityStatus.UNKNOWN
                        // UNKNOWN__ is folded into UNKNOWN, so the display model has a single
                        // unknown state for both values. As an exhaustive when over the enum, this
                        // mapping must list every AvailabilityValue constant.
                        AvailabilityValue.UNKNOWN__ -> AvailabilityStatus.UNKNOWN
                    }
                }
            )
        }

fun SerializableEvent.serializeToString(): String =
    OptionalValue.buildJson(JsonSettings(3)).encodeToString(SerializableEvent.serializer(), this)

/**
 * Produces TagData from the tag's id and localised name plus the given list name and position. The
 * fourth slot is always null, and position is passed through even when it is null.
 */
fun Tag.toItemListTag(
    itemListName: AnalyticsListName,
    position: Int?
) =
    TagData(
        id,
        localisedName,
        itemListName,
        null,
        position,
    )

/**
 * Converts the query into a request whose optional fields are wrapped explicitly. A null sort
 * becomes AbsentValue.instance, not null, and a present one is wrapped in PresentValue.
 * Suggestions are mapped one by one in their original order. The search context always becomes a
 * one-element list, and its second part is likewise absent when null.
 */
fun TypeaheadSuggestionsQuery.toSearchRequest(): TypeaheadSearchRequest {
    val absent = AbsentValue.instance
    val sortOption = sort?.toKotlin()
    val context = searchContext
    val arg = SearchArgs(
        query,
        suggestions.map(Suggestion::toKotlin),
        if (sortOption == null) absent else PresentValue(sortOption),
        PresentValue(
            listOf(
                SearchContextEntry(
                    context.first as String,
                    context.second?.let { PresentValue(it) } ?: absent
                )
            )
        )
    )
    // enabled is passed through untouched alongside the built arguments.
    return TypeaheadSearchRequest(arg, enabled)
}

/**
 * Sort has only POPULARITY here, so this exhaustive when has a single branch. A new Sort constant
 * stops this from compiling until it is mapped.
 */
private fun Sort.toKotlin() = when (this) {
    Sort.POPULARITY -> SortOption.POPULARITY
}

/**
 * Maps each Suggestion to the SuggestionKind of the same name; because it is an expression over
 * the enum, every constant must appear.
 */
private fun Suggestion.toKotlin() = when (this) {
    Suggestion.DESTINATION -> SuggestionKind.DESTINATION
    Suggestion.PRODUCT -> SuggestionKind.PRODUCT
    Suggestion.ATTRACTION -> SuggestionKind.ATTRACTION
    Suggestion.HOMETOWN -> SuggestionKind.HOMETOWN
    Suggestion.DESTINATION_TAGS -> SuggestionKind.DESTINATION_TAGS
}

// Rough size in bytes of a value stored in a cache record.
fun Any?.estimateRecordSize(): Int {
    // Sizes are fixed estimates, not measurements. Strings count the bytes from toUtf8Bytes(),
    // references and cache keys add a fixed overhead to their key bytes, and collections add 16
    // plus the recursive size of their contents. For example, a map of a two-byte key to 1 is 16 +
    // 2 + 4 = 22, and listOf(1L, null) is 16 + 8 + 4 = 28. Any other type throws
    // IllegalStateException through error(), so every new record field type must be added here.
    return when (this) {
        null -> 4
        is String -> toUtf8Bytes().size
        is Boolean -> 16
        is Int -> 4
        is Long -> 8
        is Double -> 8
        is RecordReference -> key.toUtf8Bytes().size + 8
        is Map<*, *> -> 16 + entries.sumOf { (k, _) -> k.estimateRecordSize() } + values.sumOf {
            it.estimateRecordSize()
        }
        is List<*> -> 16 + sumOf { it.estimateRecordSize() }
        is CacheKeyValue -> key.toUtf8Bytes().size + 16
        else -> error("Unknown field type in Record: '$this'")
    }
}

/**
 * Vertical layout of the login prompt card.
 */
fun LoginPromptCard(
    data: LoginPromptData,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    // The layout is a box holding a row and an optional close button emitted after the row. Box
    // children are drawn in emission order, so the button sits above the row. The row places the
    // image and the prompt text side by side with weights 2 and 3.
    val impl = composer as Composer
    impl.startRestartGroup(528059417)
    // Each parameter owns three bits of the mask: 4 means changed and 2 means unchanged. Bit 8 in
    // data's slot asks for an instance comparison instead of equality. When the caller already set
    // data's bits (changed and 6 nonzero), they are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(data) else impl.changedInstance(data)) 4 else 2) or changed
    } else {
        changed
    }
    dirty = if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty
    // 0x13 keeps the force bit and the state bits of both parameters. 18 is 2 + 16, meaning both
    // are unchanged and no forced pass was requested, so the body is skipped when the composer is
    // skipping.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val background = PromptComponents.withBackground(data.backgroundColor, modifier)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val boxModifier = impl.materialize(background)
        val constructor = ComposeUiNode.Constructor
        // The box node started here stays open while the row and the close button are emitted as
        // its children, and it is closed by the final endNode. createNode runs on first insertion
        // and useNode on reuse, and the updaters then apply the measure policy, locals, key hash
        // and modifier in that order.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val checkDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(checkDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(boxModifier, setModifier)
        val rowBase = Modifiers.intrinsicHeight(Modifier, IntrinsicSizeKind.Min)
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap
        val rowModifier = impl.materialize(rowBase)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocals, setLocals)
        ComposerHelpers.updateKeyHashAndApply(rowKeyHash, impl, setKeyHash, impl, checkDeactivated)
        Updater<ComposeUiNode>(impl).set(rowModifier, setModifier)
        val image = data.image
        // These checks throw only for a weight that is not above zero; with the fixed weights 2
        // and 3 they pass, giving the image two of five weight parts and the text three.
        if (!(2.0f > 0.0)) {
            ErrorHelper.illegalArgument("invalid weight; must be greater than zero")
        }
        PromptComponents.image(
            image,
            Modifiers.paddingSymmetricDefault(
                WeightModifier(2.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxWidth(1.0f),
                (impl.consume(ThemeLocals.dimens) as DimensTokens).spacing.md, 0.0f, 2
            ),
            ImageScales.crop, impl, 384, 0
        )
        if (!(3.0f > 0.0)) {
            ErrorHelper.illegalArgument("invalid weight; must be greater than zero")
        }
        PromptComponents.promptText(
            data,
            Modifiers.paddingValues(
                WeightModifier(3.0f.coerceAtMost(Float.MAX_VALUE), true).fillMaxWidth(),
                PromptComponents.contentPadding(impl.consume(ThemeLocals.spacing) as SpacingScale, impl)
            ),
            5, false, impl, dirty and 0xe, 8
        )
        impl.endNode()
        val onDismiss = data.onDismiss
        // The replace group is entered whether or not onDismiss is null, so the slot structure
        // stays the same and only the group's contents change when the callback appears or
        // disappears.
        impl.startReplaceGroup(-1290707248)
        if (onDismiss != null) {
            PromptComponents.closeButton(BoxScopeInstance.instance, onDismiss, null, null, impl, 6, 6)
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    // endRestartGroup returns a scope when this call can be recomposed on its own. The lambda
    // calls the function again with the same arguments and changed or 1, which sets the force bit
    // so the rerun never skips.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginPromptCard(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Displays a formatted price. Outside of inspection mode the amount is split around the
 * currency text and changes are animated.
 */
fun MoneyText(
    money: Money,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val shape = ShapeTokens.pill
    val impl = composer as Composer
    impl.startRestartGroup(-1522164237)
    // Same skip rule as the other composables: money is compared by instance and modifier by
    // equality, and the body is skipped only when both are unchanged, no force bit is set and the
    // composer is skipping.
    if ((((if (impl.changedInstance(money)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)) and 0x13) != 18 || !impl.skipping) {
        val text = MoneyFormatter.format(money, false)
        // If formatting yields no text, nothing is drawn. The restart group is still closed and
        // the restart scope registered before returning, so group nesting stays balanced.
        if (text == null) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MoneyText(money, modifier, c, updateChangedFlags(changed or 1)) }
                return
            }
            return
        }
        impl.startReplaceGroup(1784022070)
        // In inspection mode the price is drawn as plain bold Text on the pill background, without
        // saved state or animation. This branch closes its own replace group and restart group
        // before returning.
        if (impl.consume(PreviewLocals.inspectionMode) as Boolean) {
            val moneyStyle = priceTextStyle(impl).copy(fontWeight = FontWeights.bold)
            val colors = ThemeLocals.colors
            val textColor = (impl.consume(colors) as ColorTokens).priceText()
            val background = Backgrounds.background(
                SharedUtils.withElement(modifier, PriceElement.instance),
                (impl.consume(colors) as ColorTokens).priceBackground(),
                shape
            )
            val dimens = ThemeLocals.dimens
            impl.call { Text(text, Modifiers.paddingSymmetric(
                    background,
                    (impl.consume(dimens) as DimensTokens).spacing.lg,
                    (impl.consume(dimens) as DimensTokens).spacing.md
                ), color = Color(textColor.toULong()), style = moneyStyle) }
            impl.endReplaceGroup()
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MoneyText(money, modifier, c, updateChangedFlags(changed or 1)) }
                return
            }
            return
        }
        impl.endReplaceGroup()
        // The three saveable states are keyed by money.amount, so a different amount recreates
        // them, while their factories are remembered per money instance. MoneyStateFactory(0,
        // money) feeds shownState and MoneyStateFactory(1, money) feeds amountState. The casts to
        // Boolean and String below depend on those factories producing those types.
        val shownInputs = arrayOf<Any?>(money.amount)
        impl.startReplaceGroup(5004770)
        val moneyChanged = impl.changedInstance(money)
        var shownInit = impl.rememberedValue()
        val empty = Composer.Empty
        if (moneyChanged || shownInit == empty) {
            shownInit = MoneyStateFactory(0, money)
            impl.updateRememberedValue(shownInit)
        }
        @Suppress("UNCHECKED_CAST")
        val shownFactory = shownInit as () -> Any?
        impl.endReplaceGroup()
        val shownState = SaveableStates.rememberSaveable(shownInputs, shownFactory, impl, 0) as MutableValueState
        val amountInputs = arrayOf<Any?>(money.amount)
        impl.startReplaceGroup(5004770)
        val moneyChangedAgain = impl.changedInstance(money)
        var amountInit = impl.rememberedValue()
        if (moneyChangedAgain || amountInit == empty) {
            amountInit = MoneyStateFactory(1, money)
            impl.updateRememberedValue(amountInit)
        }
        // displayState is keyed by the current amount text and shown flag, so it is rebuilt
        // whenever either changes. Its factory is remembered against both states and money.
        val displayInputs = arrayOfNulls<Any>(2)
        @Suppress("UNCHECKED_CAST")
        val amountFactory = amountInit as () -> Any?
        impl.endReplaceGroup()
        val amountState = SaveableStates.rememberSaveable(amountInputs, amountFactory, impl, 0) as MutableValueState
        displayInputs[0] = amountState.value as String
        displayInputs[1] = shownState.value as Boolean
        impl.startReplaceGroup(-1746271574)
        val inputsChanged = impl.changed(amountState) or impl.changed(shownState) or impl.changedInstance(money)
        var displayInit = impl.rememberedValue()
        if (inputsChanged || displayInit == empty) {
            displayInit = AmountTextFactory(money, amountState, shownState, 13)
            impl.updateRememberedValue(displayInit)
        }
        @Suppress("UNCHECKED_CAST")
        val displayFactory = displayInit as () -> Any?
        impl.endReplaceGroup()
        val displayState = SaveableStates.rememberSaveable(displayInputs, displayFactory, impl, 0) as MutableValueState
        // Whatever value shownState started with, every pass after this assignment reads true.
        shownState.value = true
        val value = displayState.value as String
        // Text before the first digit, or the whole text when there is no digit
        var currencyPrefix = text
        // For "US$12.50" the prefix is "US$"; for "12,50 €" it is "". The same strings give
        // suffixes "" and " €" in the loop below.
        for (index in text.indices) {
            if (Character.isDigit(text[index])) {
                currencyPrefix = text.substring(0, index)
                break
            }
        }
        // Text after the last digit, or the whole text when there is no digit
        var currencySuffix = text
        for (lastIndex in text.lastIndex downTo 0) {
            if (Character.isDigit(text[lastIndex])) {
                currencySuffix = text.substring(lastIndex + 1)
                break
            }
        }
        val baseStyle = priceTextStyle(impl)
        val colors = ThemeLocals.colors
        val priceStyle = baseStyle.copy(
            color = Color((impl.consume(colors) as ColorTokens).priceText().toULong()), fontWeight = FontWeights.bold
        )
        // PriceParts pairs the animated value with the fixed prefix and suffix. A spring with
        // stiffness 400 animates the padded pill's size as the text width changes.
        val parts = PriceParts(value, currencyPrefix, currencySuffix, priceStyle)
        val background = Backgrounds.background(
            SharedUtils.withElement(modifier, PriceElement.instance),
            (impl.consume(colors) as ColorTokens).priceBackground(),
            shape
        )
        val dimens = ThemeLocals.dimens
        AnimatedPriceText.render(
            parts,
            SizeAnimation.animateSize(
                Modifiers.paddingSymmetric(
                    background,
                    (impl.consume(dimens) as DimensTokens).spacing.lg,
                    (impl.consume(dimens) as DimensTokens).spacing.md
                ),
                androidx.compose.animation.core.spring(stiffness = 400.0f),
                2
            ),
            impl, 0
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MoneyText(money, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a status message when the session has ended.
 */
fun SessionStatusMessage(timestamp: Long, status: SessionStatus, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1999028529)
    // Both parameters are compared by equality, status through its ordinal. The usual mask 0x13
    // with 18 decides whether to skip.
    val dirty = (if (impl.changed(timestamp)) 4 else 2) or changed or (if (impl.changed(status.ordinal)) 32 else 16)
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        // Only Ended renders a row. Every other status enters and leaves an empty replace group
        // with its own key, so switching status swaps one group for another instead of reusing
        // slots that belonged to the row.
        when (status) {
            SessionStatus.Ended -> {
                impl.startReplaceGroup(-1216030938)
                SessionMessages.statusRow(
                    timestamp, false, R.string.smi_session_status_changed_ended, null, impl, (dirty and 0xe) or 0x30, 8
                )
                impl.endReplaceGroup()
            }
            else -> {
                impl.startReplaceGroup(-1216027661)
                impl.endReplaceGroup()
            }
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SessionStatusMessage(timestamp, status, c, updateChangedFlags(changed or 1)) }
    }
}

fun ShowkaseBrowserContent(
    groupedComponentMap: LinkedHashMap<String, List<Any?>>,
    showkaseBrowserScreenMetadata: ShowkaseBrowserScreenMetadata,
    onUpdateShowkaseBrowserScreenMetadata: (ShowkaseBrowserScreenMetadata) -> Unit,
    navigateTo: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1863258551)
    // The four parameters fill the slots at bits 1–2, 4–5, 7–8 and 10–11. 1170 is 2 + 16 + 128 +
    // 1024, meaning all four are unchanged.
    val dirty = changed or (if (impl.changedInstance(groupedComponentMap)) 4 else 2) or
        (if (impl.changed(showkaseBrowserScreenMetadata)) 32 else 16) or
        (if (impl.changedInstance(onUpdateShowkaseBrowserScreenMetadata)) 256 else 128) or
        (if (impl.changedInstance(navigateTo)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val currentGroup = showkaseBrowserScreenMetadata.currentGroup
        val searchQuery = showkaseBrowserScreenMetadata.searchQuery
        // A currentGroup that is not in the map gives null. In that case no list is built: the
        // function closes its restart group and returns early without drawing anything.
        val components = groupedComponentMap[currentGroup]
        var sortedComponents: List<Any?>? = null
        val collected: ArrayList<Any?>?
        if (components != null) {
            collected = ArrayList()
            val iterator = components.iterator()
            if (iterator.hasNext()) {
                throw IterationErrors.unexpectedElement(iterator)
            }
        } else {
            collected = null
        }
        impl.startReplaceableGroup(-409877366)
        val empty = Composer.Empty
        if (collected != null) {
            impl.startReplaceableGroup(1849434622)
            // The comparator is remembered with no keys, so it is created once and the same
            // instance sorts the list on every recomposition.
            var comparator = impl.rememberedValue()
            if (comparator == empty) {
                val selector = KeySelector(17)
                val created = SelectorComparator(selector, 2)
                impl.updateRememberedValue(created)
                comparator = created
            }
            @Suppress("UNCHECKED_CAST")
            val componentComparator = comparator as Comparator<Any?>
            impl.endReplaceGroup()
            sortedComponents = collected.sortedWith(componentComparator)
        }
        impl.endReplaceGroup()
        if (sortedComponents == null) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ShowkaseBrowserContent(
                    groupedComponentMap, showkaseBrowserScreenMetadata,
                    onUpdateShowkaseBrowserScreenMetadata, navigateTo, c, updateChangedFlags(changed or 1)
                ) }
                return
            }
            return
        }
        impl.startReplaceableGroup(-1633490746)
        // The visible list is recomputed only when the sorted list or the query changes by
        // equality. Filtering is attempted only when search is active and the query is non-null
        // and not blank. Otherwise the sorted list is shown as it is.
        val listChanged = impl.changed(sortedComponents) or impl.changed(searchQuery)
        var visible = impl.rememberedValue()
        if (listChanged || visible == empty) {
            val isSearchActive = showkaseBrowserScreenMetadata.isSearchActive
            if (!isSearchActive || searchQuery == null || isSearchActive != !searchQuery.isBlank()) {
                visible = sortedComponents
            } else {
                val matches = ArrayList<Any?>()
                val iterator = sortedComponents.iterator()
                if (iterator.hasNext()) {
                    throw IterationErrors.unexpectedElement(iterator)
                }
                visible = matches
            }
            impl.updateRememberedValue(visible)
        }
        val visibleComponents = visible as List<*>
        impl.endReplaceGroup()
        impl.startReplaceableGroup(-1224400529)
        val contentChanged = impl.changedInstance(visibleComponents) or impl.changedInstance(sortedComponents)
        // Each variable isolates one parameter's slot. The values 256, 32 and 2048 mean that the
        // update callback, the metadata or navigateTo changed. Any of these rebuilds the list
        // content, and so does a change in either list's identity.
        val updateBits = dirty and 0x380
        val metadataBits = dirty and 0x70
        val navigateBits = dirty and 0x1c00
        val recreate = contentChanged or (updateBits == 256) or (metadataBits == 32) or (navigateBits == 2048)
        var content = impl.rememberedValue()
        if (recreate || content == empty) {
            val created = ComponentListContent(
                visibleComponents, sortedComponents, onUpdateShowkaseBrowserScreenMetadata,
                showkaseBrowserScreenMetadata, navigateTo, 9
            )
            impl.updateRememberedValue(created)
            content = created
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as (Any?) -> Unit
        impl.endReplaceGroup()
        impl.call { LazyColumn(content = listContent as LazyListScope.() -> Unit) }
        impl.startReplaceableGroup(-1746271574)
        val backChanged = (if (updateBits == 256) 1 else 0) or (if (metadataBits == 32) 1 else 0) or
            (if (navigateBits == 2048) 1 else 0)
        var onBack = impl.rememberedValue()
        if (backChanged != 0 || onBack == empty) {
            // The back action captures the current metadata and both callbacks. It is rebuilt only
            // when one of them changed, and it is handed to BackHandler so that system back goes
            // through it while this content is composed.
            onBack = BackNavigation(showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo, 1)
            impl.updateRememberedValue(onBack)
        }
        @Suppress("UNCHECKED_CAST")
        val backAction = onBack as () -> Unit
        impl.endReplaceGroup()
        impl.call { BackHandler(onBack = backAction) }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ShowkaseBrowserContent(
            groupedComponentMap, showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata,
            navigateTo, c, updateChangedFlags(changed or 1)
        ) }
    }
}

fun CardListColumn(
    modifier: Modifier,
    verticalArrangement: VerticalArrangement,
    listOfListsOfCards: List<List<Any?>>,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1821263230)
    // modifier is never compared here, so its slot bits come only from changed.
    // verticalArrangement and the card lists fill the slots at 16/32 and 128/256, and 146 is 2 +
    // 16 + 128.
    val dirty = (if (impl.changed(verticalArrangement)) 32 else 16) or changed or
        (if (impl.changedInstance(listOfListsOfCards)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val arrangementBits = dirty and 0x7e
        val columnPolicy = impl.callValue { columnMeasurePolicy(verticalArrangement, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val columnModifier = impl.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(columnModifier, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(1696251742)
        // Each inner list becomes one card row, emitted in list order inside one replace group. An
        // empty outer list leaves the column with no children.
        val iterator = listOfListsOfCards.iterator()
        while (iterator.hasNext()) {
            CardRows.cardRow(0, impl, null, iterator.next())
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments and the caller's changed flags rather
        // than a freshly computed mask.
        scope.updateScope(LambdaAdapter(modifier, verticalArrangement, listOfListsOfCards, changed, 5) as (Composer, Int) -> Unit)
    }
}

/**
 * Row that displays the pass by info.
 */
fun PassByRow(data: PassByData, modifier: Modifier, text: String?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(202267196)
    // Three parameters, all compared by equality: 146 is 2 + 16 + 128, so the body is skipped only
    // when data, modifier and text are all unchanged and the composer is skipping.
    if (((changed or (if (impl.changed(data)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16) or
            (if (impl.changed(text)) 256 else 128)) and 0x93) == 146 && impl.skipping
    ) {
        impl.skipToGroupEnd()
    } else {
        val minHeight = IntrinsicSizeKind.Min
        val rowBase = Modifiers.intrinsicHeight(modifier, minHeight)
        val start = Arrangement.Start
        val top = Alignment.Top
        val rowPolicy = impl.callValue { rowMeasurePolicy(start, top) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val rowModifier = impl.materialize(rowBase)
        val constructor = ComposeUiNode.Constructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val checkDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(checkDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(rowModifier, setModifier)
        // The nesting is: an outer row holding an image and an inner row; the inner row, with
        // spacing.xl as its last padding value, holds a second image, an xs spacer and a column;
        // the column holds the caption and the label. Both images are built from data.image.
        val image = ImageSpec(data.image)
        val empty = Modifier
        ImageViews.image(image, empty.fillMaxWidth(1.0f), impl, 48)
        val innerBase = Modifiers.intrinsicHeight(empty, minHeight)
        val dimens = ThemeLocals.dimens
        val innerPadded = Modifiers.paddingDefault(
            innerBase, 0.0f, 0.0f, 0.0f, (impl.consume(dimens) as DimensTokens).spacing.xl, 7
        )
        val innerPolicy = impl.callValue { rowMeasurePolicy(start, top) }
        val innerKeyHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentCompositionLocalMap
        val innerModifier = impl.materialize(innerPadded)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(innerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(innerLocals, setLocals)
        ComposerHelpers.updateKeyHashAndApply(innerKeyHash, impl, setKeyHash, impl, checkDeactivated)
        Updater<ComposeUiNode>(impl).set(innerModifier, setModifier)
        ImageViews.image(ImageSpec(data.image), empty.fillMaxWidth(1.0f), impl, 48)
        impl.call { Spacer(empty.width(Dp((impl.consume(dimens) as DimensTokens).spacing.xs))) }
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val columnModifier = impl.materialize(empty)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(columnLocals, setLocals)
        ComposerHelpers.updateKeyHashAndApply(columnKeyHash, impl, setKeyHash, impl, checkDeactivated)
        Updater<ComposeUiNode>(impl).set(columnModifier, setModifier)
        val typography = ThemeLocals.typography
        val captionStyle = (impl.consume(typography) as TypographyTokens).labelSmall
        // The caption's test tag is text when given and "" when text is null.
        impl.call { Text("Pass by", empty.testTag(text ?: ""), style = captionStyle) }
        impl.call { Spacer(empty.height(Dp((impl.consume(dimens) as DimensTokens).spacing.sm))) }
        val label = data.label
        val bodyStyle = (impl.consume(typography) as TypographyTokens).bodyMedium
        impl.call { Text(label, color = Color(((impl.consume(ThemeLocals.colors) as ColorTokens).secondaryText()).toULong()), style = bodyStyle) }
        // The outer row, the inner row and the column were each started with startNode and none is
        // ended with endNode in this function, so this call is where all three are closed before
        // the restart group ends.
        NodeClosers.closeNodes(impl, true, true, true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaAdapter(data, modifier, text, changed, 8) as (Composer, Int) -> Unit)
    }
}

/**
 * Tabs with content
 */
fun TabIndicatorRow(
    target: Int,
    modifier: Modifier,
    indicatorColor: Long,
    disabledColor: Long,
    cornerRadius: Float,
    indicator: ComposableLambda,
    tabs: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    var radius = cornerRadius
    val impl = composer as Composer
    impl.startRestartGroup(917551520)
    // 0x2000 marks cornerRadius's slot as unchanged whatever its value. The slots for indicator
    // and tabs get their bits only from changed. 599186 is 0x92492, meaning all seven slots are
    // unchanged with no force bit.
    val dirty = changed or (if (impl.changed(target)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16) or
        (if (impl.changed(indicatorColor)) 256 else 128) or (if (impl.changed(disabledColor)) 2048 else 1024) or
        0x2000
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // In the defaults block, when the force bit is set and the defaults are still valid, the
        // radius argument is kept. Otherwise radius becomes TabDefaults.cornerRadius. Both paths
        // clear the cornerRadius slot (0xe000) from the mask handed to the rows.
        impl.startDefaults()
        val rowDirty: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            rowDirty = dirty and 0xe000.inv()
        } else {
            radius = TabDefaults.cornerRadius
            rowDirty = dirty and 0xe000.inv()
        }
        impl.endDefaults()
        impl.startReplaceGroup(1849434622)
        // measuring starts true and scrollable starts false. Both are remembered at this call site
        // and passed to TabsPolicy, so its measurement can change them and trigger the next pass.
        var measuring = impl.rememberedValue()
        val empty = Composer.Empty
        if (measuring == empty) {
            measuring = mutableStateOf(true)
            impl.updateRememberedValue(measuring)
        }
        val measuringState = measuring as MutableValueState
        var scrollable = GroupSwitch.nextRememberedValue(1849434622, impl, false)
        if (scrollable == empty) {
            scrollable = mutableStateOf(false)
            impl.updateRememberedValue(scrollable)
        }
        val scrollableState = scrollable as MutableValueState
        impl.endReplaceGroup()
        impl.startReplaceGroup(1298734914)
        // First measure the tabs to decide whether the scrollable row is needed
        if (measuringState.value as Boolean) {
            impl.startReplaceGroup(-1633490746)
            var policy = impl.rememberedValue()
            if (policy == empty) {
                // TabsPolicy is created once and receives both states. Laying the tabs out with it
                // decides whether the scrollable row is needed.
                policy = TabsPolicy(2, scrollableState, measuringState)
                impl.updateRememberedValue(policy)
            }
            val measurePolicy = policy as LayoutPolicy
            impl.endReplaceGroup()
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val tabsModifier = impl.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(impl).set(tabsModifier, ComposeUiNode.SetModifier)
            ContentHelpers.invokeAndEndNode(6, tabs, impl, true)
        }
        impl.endReplaceGroup()
        // When scrollable is true, the tabs go into a scrollable row; otherwise they go into a
        // fixed row. Each call receives the mask with the force bit cleared (0x7fffe or 0x1ffe)
        // plus fixed bits for its own extra parameters.
        if (scrollableState.value as Boolean) {
            impl.startReplaceGroup(1606850091)
            TabRows.scrollableRow(
                radius, target, 0xc00000 or (0x7fffe and rowDirty), indicatorColor, disabledColor, indicator, tabs,
                impl, modifier, null
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1607163036)
            TabRows.fixedRow(
                target, modifier, indicatorColor, disabledColor, indicator, null, tabs, impl,
                (rowDirty and 0x1ffe) or 0x186000
            )
            impl.endReplaceGroup()
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun passes radius, which may already hold TabDefaults.cornerRadius instead of the
        // argument the caller gave.
        scope.updateScope { c, _ -> TabIndicatorRow(target, modifier, indicatorColor, disabledColor, radius, indicator, tabs, c, updateChangedFlags(changed or 1)) }
    }
}

fun WishlistLoginBanner(changed: Int, composer: Composer, modifier: Modifier, onCtaBtnClick: () -> Unit) {
    val impl = composer as Composer
    impl.startRestartGroup(-1951607884)
    val dirty = (if (impl.changedInstance(onCtaBtnClick)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // A wide layout gets the vertical banner image and LoginPromptCard; otherwise it gets the
        // other image and horizontalCard. Both receive the same LoginPromptData, with the test tag
        // "wishlists_btn_login".
        val image = ImageResSource(
            if (ComposeOps.isWideLayout(impl)) R.drawable.banner_login_prompt_img_vert else R.drawable.banner_login_prompt_img
        )
        val colors = ThemeLocals.colors
        val background = (impl.consume(colors) as ColorTokens).bannerBackground()
        val title = impl.callValue { stringResource(R.string.velvizo_wishlists_login_prompt_banner_title) }
        val description = impl.callValue { stringResource(R.string.velvizo_wishlists_login_prompt_banner_description) }
        val buttonColor = (impl.consume(colors) as ColorTokens).primaryAction()
        val buttonText = impl.callValue { stringResource(R.string.orion_login_v2) }
        val style = ButtonStyle.PRIMARY
        val data = LoginPromptData(
            image, background, title, description, buttonColor, buttonText, style, "wishlists_btn_login",
            onCtaBtnClick, null
        )
        if (ComposeOps.isWideLayout(impl)) {
            impl.startReplaceGroup(622762775)
            // dirty and 0x70 forwards only modifier's bits. data is built fresh on each pass, so
            // its slot is zero and LoginPromptCard compares it itself, by equality or by instance
            // depending on bit 8.
            LoginPromptCard(data, modifier, impl, dirty and 0x70)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(622823597)
            PromptComponents.horizontalCard(data, modifier, impl, dirty and 0x70)
            impl.endReplaceGroup()
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> WishlistLoginBanner(updateChangedFlags(changed or 1), c, modifier, onCtaBtnClick) }
    }
}

// Joins the words with non-breaking spaces; with keepWhole the text is not split.
fun String.withNonBreakingSpaces(keepWhole: Boolean): String =
    split(" ", limit = if (keepWhole) 1 else 0).joinToString("\u00a0", transform = TextTransforms(27))

fun loadInMobileConfig(selector: Int, vararg args: Any?): InMobileConfig? {
    // branch is selector modulo a value derived from FeatureFlags.dispatchKey(). A result of 4
    // reads the properties file, a result of 1 looks for a configuration source, and any other
    // result returns null without touching assets.
    val branch = selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
    val noDeserializer: ValueDeserializer<*>? = null
    if (branch != 1) {
        if (branch != 4) {
            return null
        }
        // In this path every value has its double quotes stripped. registerUrl, logUrl,
        // accountGuid and serverKeysMessage must be non-blank, or IllegalArgumentException names
        // the first one missing. applicationId may be null.
        val context = args[0] as Context
        val serializer = args[1] as ConfigSerializer
        val properties = Properties()
        properties.load(context.assets.open("inmobile.properties"))
        val registerUrl = properties.getProperty("registerUrl")?.replace("\"", "")
        val logUrl = properties.getProperty("logUrl")?.replace("\"", "")
        val accountGuid = properties.getProperty("accountGuid")?.replace("\"", "")
        val applicationId = properties.getProperty("applicationId")?.replace("\"", "")
        val serverKeysMessage = properties.getProperty("serverKeysMessage")?.replace("\"", "")
        if (registerUrl == null || registerUrl.isBlank()) {
            throw IllegalArgumentException("registerUrl is null or empty")
        }
        if (logUrl == null || logUrl.isBlank()) {
            throw IllegalArgumentException("logUrl is null or empty")
        }
        if (accountGuid == null || accountGuid.isBlank()) {
            throw IllegalArgumentException("accountGuid is null or empty")
        }
        if (serverKeysMessage == null || serverKeysMessage.isBlank()) {
            throw IllegalArgumentException("serverKeysMessage is null or empty")
        }
        // serverKeysMessage names a second asset, whose raw bytes are decoded into ServerKeys. An
        // empty file throws before decoding starts. The deserializer passed is picked by the same
        // kind of dispatch test and is null when that test fails.
        val bytes = context.assets.open(serverKeysMessage).readBytes()
        if (bytes.isEmpty()) {
            throw Exception("Failed to load serverKeysMessage")
        }
        val serverKeys = serializer.decodeBytes(
            73603, bytes,
            if (103501 % (0x8ee9e2a7.toInt() xor FeatureFlags.dispatchKey()) == 1) ServerKeysSerializer.instance else noDeserializer
        ) as ServerKeys
        return InMobileConfig(accountGuid, serverKeys, applicationId, null, registerUrl, logUrl, null, 200)
    }
    val context = args[0] as Context
    val serializer = args[1] as ConfigSerializer
    try {
        // Sources are tried in order. An inmobile.properties asset wins, and it is handled by
        // calling this function again with another selector. Next comes the inmobile_config.json
        // asset. Last is the raw resource inmobile_config, opened through an android.resource URI.
        val assetNames = context.assets.list("")
        if (assetNames != null && "inmobile.properties" in assetNames) {
            return loadInMobileConfig(67854, context, serializer)
        }
        val stream: InputStream?
        if (assetNames != null && "inmobile_config.json" in assetNames) {
            stream = context.assets.open("inmobile_config.json")
        } else {
            val uri = Uri.parse("android.resource://" + context.packageName + "/raw/inmobile_config")
            stream = context.contentResolver.openInputStream(uri)
        }
        val builder = StringBuilder()
        // A null stream is skipped, so the builder stays empty and that empty text is what gets
        // decoded.
        if (stream != null) {
            StreamReaders.readLines(93157, stream, null, LineAppender(builder, 15), 1, null)
        }
        val json = builder.toString()
        return serializer.decodeString(
            if (67851 % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt()) == 1) ConfigJsonSerializer.instance else noDeserializer,
            json
        ) as InMobileConfig?
    } catch (e: Exception) {
        e.printStackTrace()
        throw InvalidConfigException(ContentHelpers.concat("Error loading InMobile config: ", e.message))
    }
}

fun valuesEqual(first: Long, second: Long): Boolean = first == second

/**
 * The match is exact and case-sensitive, so "default" or " DEFAULT" are returned unchanged.
 */
fun String.nullIfDefault(): String? = if (this == "DEFAULT") null else this

/**
 * Starts with this view itself, then climbs through parents, so the nearest owner wins. It stops
 * with null as soon as a parent is missing or is not a View.
 */
fun View.findViewTreeSavedStateOwner(): SavedStateOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        if (owner != null) {
            return owner
        }
        val parent = ViewParents.parentOf(view)
        view = parent as? View
    }
    return null
}

/**
 * A wide layout gets titleLarge and anything else gets titleMedium. Each branch has its own group
 * key, so a layout change replaces the group instead of reusing the other branch's slots.
 */
fun priceTextStyle(composer: Composer): TextStyleSpec {
    val impl = composer as Composer
    impl.startReplaceGroup(-1702607481)
    val style: TextStyleSpec
    if (ComposeOps.isWideLayout(impl)) {
        impl.startReplaceGroup(1184395701)
        style = (impl.consume(ThemeLocals.typography) as TypographyTokens).titleLarge
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(1184471093)
        style = (impl.consume(ThemeLocals.typography) as TypographyTokens).titleMedium
        impl.endReplaceGroup()
    }
    impl.endReplaceGroup()
    return style
}

fun String.Companion.noOp() {
}

/**
 * Google translation takes precedence over languageCode. With only a code, the language is named
 * in the device's default locale, so "de" under an English default gives "German". Null is
 * returned when neither applies, and every path closes the outer group opened here before
 * returning.
 */
fun reviewTranslationLabel(translatedByGoogle: Boolean, languageCode: String?, composer: Composer): String? {
    val impl = composer as Composer
    impl.startReplaceGroup(261537465)
    if (translatedByGoogle) {
        val label = ComposerHelpers.replaceGroupString(
            impl, 392109514, R.string.velvizo_native_reviews_translated_by_google, impl, false
        )
        impl.endReplaceGroup()
        return label
    }
    if (languageCode != null) {
        impl.startReplaceGroup(392240427)
        val label = ComposeOps.formattedStringResource(
            R.string.velvizo_native_review_translated_from_v2,
            arrayOf<Any?>(Locale(languageCode).getDisplayLanguage(Locale.getDefault())),
            impl
        )
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        return label
    }
    impl.startReplaceGroup(392423017)
    impl.endReplaceGroup()
    impl.endReplaceGroup()
    return null
}

/**
 * The application context is preferred, so callers holding any context reach the same preferences
 * file. Mode 0 is MODE_PRIVATE. applyProxyRetention reads its stored flag from this file.
 */
fun getFirebaseMessagingPrefs(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

fun defaultServiceProvider(): ServiceProvider = DefaultProviders.instance

/**
 * Indices are relative to the segment: fromIndex must lie in [0, size) and toIndex in [fromIndex,
 * size]. The scan reads data[offset + i] and returns the relative index, or -1 if nothing matches.
 * With offset 10, fromIndex 2 and toIndex 5 it checks data[12] to data[14], and a match at
 * data[13] returns 3. fromIndex equal to size throws even when the range would be empty.
 */
fun ByteSegment.indexOfByte(value: Byte, fromIndex: Int, toIndex: Int): Int {
    if (fromIndex < 0 || fromIndex >= size()) {
        throw IllegalArgumentException(fromIndex.toString())
    }
    if (fromIndex > toIndex || toIndex > size()) {
        throw IllegalArgumentException(toIndex.toString())
    }
    val start = offset
    val bytes = data
    for (index in fromIndex until toIndex) {
        if (bytes[start + index] == value) {
            return index
        }
    }
    return -1
}

fun ByteSegment.isEmptySegment(): Boolean = size() == 0

/**
 * Stores an explicit null, so the key is present in the bundle with a null value.
 */
fun putNullString(bundle: Bundle, key: String) {
    bundle.putString(key, null)
}

/**
 * The intent is stored as a Parcelable under a fixed key, so whatever reads it back must use
 * exactly the same key.
 */
fun putDeepLinkIntent(intent: Intent, bundle: Bundle) {
    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
}

fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
    bundle.putBundle(key, value)
}

fun putStringValue(key: String, value: String, bundle: Bundle) {
    bundle.putString(key, value)
}

fun putStringArrayValue(bundle: Bundle, key: String, value: Array<String>) {
    bundle.putStringArray(key, value)
}

/**
 * putStringArrayList accepts only ArrayList, so any other List is first copied into a new
 * ArrayList, while an ArrayList is passed as it is.
 */
fun putStringListValue(bundle: Bundle, key: String, value: List<String>) {
    bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
}
