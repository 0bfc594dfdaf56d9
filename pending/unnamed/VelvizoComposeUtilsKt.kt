/*
 * Collects top-level helpers for navigation options, price-to-Money mapping, pointer events,
 * number formatting, animations, drawing, JSON encoding, a GraphQL client cache, lifecycle scopes
 * and interpolation. Several helpers pack two Floats into one Long, with the first value's raw
 * bits in the high 32 bits and the second in the low 32. Each composable here takes a Composer and
 * a `changed` bitmask. It opens a restart group, works out per-parameter dirty bits, and either
 * skips or emits its nodes. It then closes the group and registers a lambda that calls it again on
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import com.velvizo.android.common.Money
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.pow
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.gestures.scrollable
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/**
 * Applies the caller's lambda to a fresh builder before reading any field, then copies those
 * fields into NavigationOptions. Only the enter and exit animations come from builder.animations,
 * and the last two arguments are always -1 whatever the lambda sets.
 */
fun createConfig(optionsBuilder: NavigationOptionsBuilder.() -> Unit): NavigationOptions {
    val builder = NavigationOptionsBuilder()
    builder.optionsBuilder()
    val animations = builder.animations
    return NavigationOptions(
        builder.launchSingleTop,
        builder.restoreState,
        builder.popUpToId,
        builder.popUpToInclusive,
        builder.popUpToSaveState,
        animations.enterAnim,
        animations.exitAnim,
        -1,
        -1
    )
}

private const val DEFAULT_INDEX = 0

/**
 * Keeps a single LoopingTransition in the current slot. A new one is created only when the slot
 * still holds Composer.Empty, which happens on the first composition. runAnimations then runs on
 * every composition with a `changed` of 0.
 */
fun rememberHolder(label: String, composer: Composer, changed: Int): LoopingTransition {
    val impl = composer as Composer
    var holder = impl.rememberedValue()
    if (holder === Composer.Empty) {
        holder = LoopingTransition()
        impl.updateRememberedValue(holder)
    }
    val transition = holder as LoopingTransition
    transition.runAnimations(impl, 0)
    return transition
}

// Packs width and height into one Long, width in the high 32 bits.
fun BoundsRect.packSize(): Long {
    // Example: right 30, left 20, top 1, bottom 5 gives width 10f and height 4f, so the high word
    // holds the bits of 10f and the low word the bits of 4f.
    val width = right - left
    val height = bottom - top
    // The mask is needed because toLong sign-extends. A negative height sets bit 31, and without
    // the mask its extension would fill the high word and overwrite the width.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

/**
 * Int.MAX_VALUE is returned unchanged, and every other result is floored at 0. For example,
 * 10.subtractClamped(3) is 7 and 5.subtractClamped(8) is 0.
 */
fun Int.subtractClamped(value: Int): Int = if (this == Int.MAX_VALUE) this else (this - value).coerceAtLeast(0)

/**
 * This and the two overloads below do the same thing: each copies the amount and the currency's
 * code into Money, so all three produce comparable values.
 */
fun PriceAmount.toMoney(): Money = Money(
    this.amount,
    this.currency.currencyCode
)

fun TotalAmount.toMoney(): Money = Money(
    this.amount,
    this.currency.currencyCode
)

fun PriceSummary.toMoney(): Money = Money(
    this.amount,
    this.currency.currencyCode
)

private const val DEFAULT_COUNT = 0

/**
 * `offset` uses the packed layout, with x in the high word. The event is moved into local
 * coordinates for the block and then moved back.
 */
fun PointerEventData.invokeWithOffset(offset: Long, block: MotionEvent.() -> Unit, hasDown: Boolean) {
    // Throws IllegalArgumentException when the pointer event carries no MotionEvent, so the block
    // never runs in that case.
    val event = this.motionEvent() ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
    val oldAction = event.action
    // When hasDown is true, the action is replaced by 3 only while the block runs. The original
    // action is saved first so that it can be put back at the end.
    if (hasDown) {
        event.action = 3
    }
    val x = Float.fromBits((offset shr 32).toInt())
    val y = Float.fromBits((offset and 0xffffffffL).toInt())
    // The MotionEvent is changed in place. Subtracting the offset before the block and adding it
    // back after leaves the caller's coordinates unchanged. There is no try/finally, so an
    // exception from the block leaves the event shifted and with the replaced action.
    event.offsetLocation(-x, -y)
    event.block()
    event.offsetLocation(x, y)
    event.action = oldAction
}

const val DEFAULT_DEPTH = 0

/**
 * NaN and the two infinities return fixed strings before any arithmetic. Everything else is
 * rounded to one decimal by scaling by 10.
 */
fun Float.formatRounded(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) {
        return if (this < 0f) "-Infinity" else "Infinity"
    }
    // max(1, 0) is always 1, so the multiplier is 10 and the branch at the return always uses
    // Float.toString.
    val decimals = max(1, 0)
    val multiplier = 10.0.pow(decimals).toFloat()
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    // Rounding is half-up on the scaled value, and toInt truncates toward zero. For example, 1.26f
    // scales to 12.6, the fraction 0.6 rounds up to 13, and the result is "1.3". For -1.26f the
    // difference -0.6 is below 0.5, so the result stays at -12 and gives "-1.2". Values past Int
    // range saturate in toInt.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Follows the cause chain through layers of CancellationException and returns the first cause that
 * is not one. For example, a CancellationException caused by an IOException yields the
 * IOException. A receiver that is not a CancellationException is returned unchanged. The receiver
 * itself is also returned when the chain ends in null or when a cancellation is its own cause.
 */
fun Throwable.unwrapCancellation(): Throwable {
    var t: Throwable? = this
    while (t is CancellationException) {
        if (t == t.cause) return this
        t = t.cause
    }
    return t ?: this
}

const val DEFAULT_EXTRA = 0

private const val DEFAULT_FLAGS = 0

const val DEFAULT_OFFSET = 0

/**
 * Emits a column that holds a title bar wired to onBackButtonClicked, a body text and a switch
 * row. The switch reflects state.isMarketingEmailSubscribed and reports toggles through
 * onCheckChanged.
 */
fun emailNotificationsSection(
    modifier: Modifier,
    onBackButtonClicked: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    state: EmailNotificationsViewState,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(83247931)
    // Each parameter owns a 3-bit slot: modifier 2/4, onBackButtonClicked 16/32, onCheckChanged
    // 128/256 and state 1024/2048, where the higher value means changed. A slot is only checked
    // here when the caller left it at 0; otherwise the caller's bits are trusted.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBackButtonClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCheckChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(state)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the "same" bit of each of the four slots. 1170 (0x492) matches only
    // when every slot reads "same" and bit 0 is clear, and only then can the body be skipped.
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val screenModifier = SurfaceComponents.applyScreenModifier(modifier)
        val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(screenModifier)
        val factory = ComposeUiNode.Constructor
        // The order is fixed: start a reusable node, create or reuse it, set the measure policy,
        // locals, key hash and modifier, emit the children, then endNode. Emitting children before
        // endNode is what makes them children of this column.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val base = Modifier
        val titleModifier = base.fillMaxWidth(1.0f)
        val title = ComposeSupport.string(impl, R.string.velvizo_consent_email_notifications_title)
        TopBars.titleBar(
            composableLambda(impl, -179440346, true, CallbackContentLambda(19, onBackButtonClicked)),
            titleModifier, title, "email_notifications_txt_title", 0L, 0L, false, false, null, impl, 3126, 496
        )
        val spacing = ThemeLocals.spacing
        // Both the body text and the switch row read horizontal and vertical padding from the
        // current spacing tokens, so the two blocks stay aligned.
        val contentModifier = base.padding(horizontal = Dp((impl.consume(spacing) as SpacingTokens).horizontalPadding()), vertical = Dp((impl.consume(spacing) as SpacingTokens).verticalPadding()))
        val bodyStyle = (impl.consume(ThemeLocals.typography) as TypographyTokens).body
        ShelfComposables.StyledText(
            ComposeSupport.string(impl, R.string.velvizo_consent_email_notifications_body), contentModifier,
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65532
        )
        val isMarketingEmailSubscribed = state.isMarketingEmailSubscribed
        val switchData = SwitchData(
            "email_notifications_switch_marketing_emails",
            onCheckChanged,
            isMarketingEmailSubscribed,
            true
        )
        val marketingTitle = ComposeSupport.string(impl, R.string.velvizo_consent_email_notifications_marketing_emails)
        InfoRowComponents.InfoRow(
            InfoRowData(switchData, marketingTitle, null, null, null, false, null, 88),
            base.padding(horizontal = Dp((impl.consume(spacing) as SpacingTokens).horizontalPadding()), vertical = Dp((impl.consume(spacing) as SpacingTokens).verticalPadding())),
            impl, 0, 0
        )
        impl.endNode()
    }
    // Re-invokes this function on recomposition.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // `changed or 1` sets bit 0, so the check above fails and the body runs in full when this
        // scope is invalidated.
        scope.updateScope { c, _ -> emailNotificationsSection(modifier, onBackButtonClicked, onCheckChanged, state, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Emits nothing when isVisible is false. Otherwise it draws the optional header above a full-width
 * select button. The button is enabled only when it is not loading and is available:
 * isLoading=false with isAvailable=true enables it, while any load in progress disables it.
 */
fun TourGradeSelectButton(
    onSelectClicked: () -> Unit,
    isLoading: Boolean,
    isAvailable: Boolean,
    isVisible: Boolean,
    header: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1798905360)
    // All five slots are always checked and ORed onto `changed`. They are onSelectClicked 2/4,
    // isLoading 16/32, isAvailable 128/256, isVisible 1024/2048 and header 8192/16384.
    val dirty = changed or (if (impl.changedInstance(onSelectClicked)) 4 else 2) or
        (if (impl.changed(isLoading)) 32 else 16) or
        (if (impl.changed(isAvailable)) 256 else 128) or
        (if (impl.changed(isVisible)) 2048 else 1024) or
        (if (impl.changedInstance(header)) 16384 else 8192)
    // 0x2493 masks bit 0 and the "same" bit of all five slots, and 9362 (0x2492) means all five
    // are unchanged and no forced run was requested.
    if ((dirty and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (!isVisible) {
            // The early return must still close the restart group and register the scope. Without
            // this the group stack would stay unbalanced, and the hidden button could never
            // reappear when isVisible turns true.
            val hiddenScope = impl.endRestartGroup()
            if (hiddenScope != null) {
                hiddenScope.updateScope { c, _ -> TourGradeSelectButton(onSelectClicked, isLoading, isAvailable, isVisible, header, c, updateChangedFlags(changed or 1)) }
                return
            }
            return
        }
        val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val base = Modifier
        val materialized = impl.materialize(base)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The header call sits in its own replace group, so whether a header is present or absent
        // does not shift the groups of the button that follows.
        impl.startReplaceGroup(-99779698)
        if (header != null) {
            // Shifting by 12 moves header's slot (8192/16384) down to 2/4. 0xe then keeps only
            // those three bits as the header's own `changed`.
            header(impl, (dirty shr 12) and 0xe)
        }
        impl.endReplaceGroup()
        val fullWidth = base.fillMaxWidth(1.0f)
        val dimens = ThemeLocals.dimens
        val buttonModifier = (fullWidth.padding(top = Dp((impl.consume(dimens) as DimensTokens).space.medium), bottom = Dp((impl.consume(dimens) as DimensTokens).space.medium))).testTag("tour_grade_select")
        // `dirty and 0xe` passes onSelectClicked's slot through as the button's first-parameter
        // flags.
        Buttons.button(
            onSelectClicked, ComposeSupport.string(impl, R.string.nova_booking_select), buttonModifier, null, null,
            !isLoading && isAvailable, false, 0, null, null, false, null, impl, dirty and 0xe, 0, 4056
        )
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TourGradeSelectButton(onSelectClicked, isLoading, isAvailable, isVisible, header, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Picks the card colours from `banner`. true gives the brand container fill with an accent border,
 * and false gives the brand surface with a neutral border. The card body is a lambda that draws
 * the title.
 */
fun EntryItem(entryId: String, title: String, banner: Boolean, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1314445951)
    val dirty = changed or (if (impl.changed(entryId)) 4 else 2) or (if (impl.changed(title)) 32 else 16) or
        (if (impl.changed(banner)) 256 else 128)
    // 0x93 covers bit 0 and the "same" bits of three slots, and 146 (0x92) means all three are
    // unchanged. The body runs whenever that is not the case or the composer is not skipping.
    if (((dirty and 0x93) != 146 || !impl.skipping)) {
        val background: Long
        if (banner) {
            // Each colour read gets its own keyed replace group. Flipping `banner` therefore swaps
            // whole groups instead of reusing the slots of the other branch.
            impl.startReplaceGroup(462180013)
            background = BookingTheme.colors(impl).brand.container
            impl.endReplaceGroup()
        } else {
            if (banner) {
                throw (impl).let { it.startReplaceGroup(462177948); it.endReplaceGroup(); NoWhenBranchMatchedException() }
            }
            impl.startReplaceGroup(462182123)
            background = BookingTheme.colors(impl).brand.surface
            impl.endReplaceGroup()
        }
        val borderColor: Long
        if (banner) {
            impl.startReplaceGroup(462186125)
            borderColor = BookingTheme.colors(impl).brand.accent
            impl.endReplaceGroup()
        } else {
            if (banner) {
                throw (impl).let { it.startReplaceGroup(462184066); it.endReplaceGroup(); NoWhenBranchMatchedException() }
            }
            impl.startReplaceGroup(462188179)
            borderColor = BookingTheme.colors(impl).neutral.border
            impl.endReplaceGroup()
        }
        // `(dirty shl 6) and 0x380` moves entryId's slot from bits 1-3 up to bits 7-9, which is
        // the slot of EntryCard's third argument. For example, a changed entryId (4) becomes 256.
        EntryCards.EntryCard(
            null, false, entryId, null,
            composableLambda(impl, 80740923, true, EntryColorsLambda(background, borderColor)),
            null, 0.0f, false, null,
            composableLambda(impl, -1841592000, true, TitleTextLambda(title, 4)),
            impl, ((dirty shl 6) and 0x380) or 0x30006030, 489
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EntryItem(entryId, title, banner, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows an info block titled by data.title, with its body drawn by a lambda over `data`. Only
 * `data` is compared for changes.
 */
fun BookingHelpSection(
    data: HelpSectionData,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    var currentModifier = modifier
    val impl = composer as Composer
    impl.startRestartGroup(449733015)
    // The modifier slot is always ORed in as 0x30. With mask 0x13 and target 18, skipping needs
    // data to read "same" (2), bit 4 to be set (which that forced slot gives) and bit 0 to be
    // clear.
    if ((((if (impl.changed(data)) 4 else 2) or changed or 0x30) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val text = data.title.asString(impl)
        val base = Modifier
        InfoBlocks.InfoBlock(
            base.testTag("booking_details_help_section"), null, null, text,
            "booking_details_help_section_lbl_title", 0.0f, 0.0f,
            composableLambda(impl, 24683313, true, HelpSectionContentLambda(data, 1)), impl, 0, 998
        )
        currentModifier = base
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> BookingHelpSection(data, currentModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Loads a bitmap for `url` into remembered state and calls `content` with it only once the bitmap
 * is non-null. Until the load finishes, nothing is emitted.
 */
fun RemoteImage(
    url: String,
    size: Int,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    var currentSize = size
    val impl = composer as Composer
    impl.startRestartGroup(-1082219917)
    val dirty = changed or (if (impl.changed(url)) 4 else 2) or 0x30
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(5004770)
        // urlFlags is 4 only when the url was found changed on this pass. The state is then
        // replaced with a fresh null state, so the previous url's bitmap is not shown while the
        // new one loads.
        val urlFlags = dirty and 0xe
        var value = impl.rememberedValue()
        val empty = Composer.Empty
        if (urlFlags == 4 || value === empty) {
            value = mutableStateOf(null)
            impl.updateRememberedValue(value)
        }
        val imageState = value as MutableValueState
        impl.endReplaceGroup()
        val context = impl.consume(LocalContext) as Context
        impl.startReplaceGroup(-1224400529)
        val urlChanged = urlFlags == 4
        // The loader effect is rebuilt when the state object, the url or the context instance
        // changes. It is launched keyed by url, so a new url restarts loading.
        val invalid = impl.changed(imageState) or urlChanged or impl.changedInstance(context)
        var loader = impl.rememberedValue()
        if (invalid || loader === empty) {
            val effect = BitmapLoadEffect(url, context, imageState, null, 20)
            impl.updateRememberedValue(effect)
            loader = effect
        }
        val effectBlock = loader as Function2<*, *, *>
        impl.endReplaceGroup()
        Effects.launched(impl, url, effectBlock)
        val bitmap = imageState.value as Bitmap?
        if (bitmap != null) {
            content.invoke(BitmapWrapper(bitmap), impl, 48)
        }
        currentSize = 200
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> RemoteImage(url, currentSize, content, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Here `changed` comes first and `modifier` last. The body emits a column that holds a subtitle
 * and a vertically scrollable adaptive grid sized from the window width.
 */
fun WishlistDrawerHeader(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?
) {
    val impl = composer as Composer
    impl.startRestartGroup(1924327090)
    // Bit 0 of `defaults` means the caller omitted the modifier. Its slot is then forced to 6 and
    // Modifier is used in its place.
    val modifierDefault = defaults and 1
    val dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    }
    // Only bits 0-1 are tested. Skipping needs the modifier slot to read "same" and no forced run,
    // which holds when the forced default 6 is in place.
    if ((dirty and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val base = Modifier
        currentModifier = if (modifierDefault != 0) base else modifier
        val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(currentModifier!!)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val typography = (impl.consume(ThemeLocals.typography) as TypographyTokens).body
        val color = (impl.consume(ThemeLocals.colors) as ColorTokens).subtleText()
        val localizedLabel = ComposeSupport.string(impl, R.string.velvizo_wishlists_drawer_subtitle)
        val dimens = ThemeLocals.dimens
        ShelfComposables.StyledText(
            localizedLabel,
            base.padding(bottom = Dp((impl.consume(dimens) as DimensTokens).space.large)),
            color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, impl, 0, 0, 65528
        )
        impl.startReplaceGroup(-1982205558)
        val context = impl.consume(LocalContext) as Context
        val windowInfo = impl.consume(LocalWindowInfo) as WindowInfoProvider as WindowInfoHolder
        // The high word of the packed container size is the width, which is converted with
        // toPixels before the grid maths.
        val widthPx = LayoutHelpers.toPixels((windowInfo.containerSize() shr 32).toInt(), context)
        val spacing = ThemeLocals.spacing
        // The expression is evaluated as (widthPx / cellSize) % widthPx. For example, 1080 / 160
        // gives 6, and 6 % 1080 gives 6. A width or cell size that converts to 0 throws
        // ArithmeticException.
        val itemSize = widthPx / (impl.consume(spacing) as SpacingTokens).cellSize().toInt() % widthPx
        impl.endReplaceGroup()
        val scrollState = LayoutHelpers.rememberScroll(impl)
        val cells = AdaptiveCells((impl.consume(spacing) as SpacingTokens).cellSize())
        val contentPadding = PaddingValues(bottom = Dp((impl.consume(dimens) as DimensTokens).space.extraLarge))
        val gridModifier = base.fillMaxWidth(1.0f).scrollable(
            scrollState, ScrollOrientation.Vertical
        )
        impl.startReplaceGroup(5004770)
        val sizeChanged = impl.changed(itemSize)
        var span = impl.rememberedValue()
        // The span lambda is rebuilt only when itemSize differs from the last composition, so the
        // grid keeps the same instance otherwise.
        if (sizeChanged || span === Composer.Empty) {
            span = GridSpanLambda(itemSize, 7)
            impl.updateRememberedValue(span)
        }
        val spanProvider = span as Function1<*, *>
        impl.endReplaceGroup()
        LazyGrids.verticalGrid(
            cells, gridModifier, null, contentPadding, null, null, null, false, null, spanProvider, impl, 0, 0, 1012
        )
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> WishlistDrawerHeader(updateChangedFlags(changed or 1), defaults, c, currentModifier) }
    }
}

/**
 * Draws a rounded, elevated card that is clickable through pastBookingCardData.onClick and tagged
 * "past_booking_" plus the id. It skips when both the data and the modifier read "same".
 */
fun BookingCard(
    pastBookingCardData: PastBookingCardData,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-887563769)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(pastBookingCardData)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val elevation = CardStyle.elevation
        val shape = ShapeFactory.rounded(CardStyle.cornerRadius)
        val color = (impl.consume(ThemeLocals.colors) as ColorTokens).cardSurface()
        val border = CardStyle.border(impl)
        SurfaceComponents.Card(
            ClickModifiers.clickable(modifier, pastBookingCardData.onClick, null).testTag("past_booking_" + pastBookingCardData.id),
            shape, color, border, elevation,
            composableLambda(impl, -77345852, true, PastBookingContentLambda(pastBookingCardData, 6)),
            impl, 1769472, 8
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> BookingCard(pastBookingCardData, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-width info-surface card with a small top padding, no border and zero elevation. It
 * holds the title and description, and it skips only when both strings are unchanged.
 */
fun TitleDescriptionCard(
    title: String,
    description: String,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1981594524)
    if ((((if (impl.changed(title)) 4 else 2) or changed or (if (impl.changed(description)) 32 else 16)) and 0x13) == 18 &&
        impl.skipping
    ) {
        impl.skipToGroupEnd()
    } else {
        SurfaceComponents.Card(
            Modifier.fillMaxWidth(1.0f).padding(top = Dp((impl.consume(ThemeLocals.dimens) as DimensTokens).space.small)),
            ShapeFactory.rounded(CardStyle.cornerRadius),
            (impl.consume(ThemeLocals.colors) as ColorTokens).infoSurface(),
            null,
            0f,
            composableLambda(impl, -1277076063, true, TitleDescriptionLambda(title, description, 2)),
            impl, 1769472, 24
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TitleDescriptionCard(title, description, c, updateChangedFlags(changed or 1)) }
    }
}

fun animateFloat(
    transition: LoopingTransition,
    initialValue: Float,
    targetValue: Float,
    animationSpec: LoopingAnimationSpec,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): LoopingAnimationState {
    // Bit 3 of `defaults` means that no label was passed, so "FloatAnimation" is used.
    val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
    // Bits 1-9 pass through for the three shared leading parameters, and the label's slot is
    // shifted up three bits to its place in animateNumber. 0x8000 fills the slot animateNumber
    // reads for animationSpec, which makes it do the runtime instance check.
    return animateNumber(
        transition, initialValue, targetValue, VectorConverters.floatConverter, animationSpec, resolvedLabel,
        composer, (changed and 0x3fe) or 0x8000 or ((changed shl 3) and 0x70000), 0
    )
}

/**
 * Remembers three slots in a fixed order: the state, its update lambda and its disposer.
 * Reordering or conditionally skipping any of these rememberedValue calls would hand each slot the
 * wrong object.
 */
fun animateNumber(
    transition: LoopingTransition,
    initialValue: Number,
    targetValue: Number,
    converter: ValueConverter,
    animationSpec: LoopingAnimationSpec,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): LoopingAnimationState {
    val impl = composer as Composer
    var holder = impl.rememberedValue()
    val empty = Composer.Empty
    if (holder === empty) {
        val created = LoopingAnimationState(transition, initialValue, targetValue, converter, animationSpec)
        impl.updateRememberedValue(created)
        holder = created
    }
    val animationState = holder as LoopingAnimationState
    // Example for target's slot (bits 7-9): if it is unknown (0), 0 xor 0x180 is 384, which is
    // above 256, so changedInstance decides. If it is changed (0x100), the second test matches. If
    // it is same (0x80), 0x80 xor 0x180 is 256, so neither test matches.
    val targetChanged = (((changed and 0x380) xor 0x180) > 256 && impl.changedInstance(targetValue)) ||
        (changed and 0x180) == 256
    val specChanged = (((0xe000 and changed) xor 0x6000) > 16384 && impl.changedInstance(animationSpec)) ||
        (changed and 0x6000) == 16384
    val invalid = targetChanged or specChanged
    var updater = impl.rememberedValue()
    if (invalid || updater === empty) {
        val update = AnimationUpdateLambda(8, initialValue, animationState, targetValue, animationSpec)
        impl.updateRememberedValue(update)
        updater = update
    }
    // The update lambda is rebuilt only when the target or the spec changes, but the side effect
    // applies it after every composition. A change to initialValue alone reuses the old lambda.
    Effects.sideEffect(updater as Function0<*>, impl)
    val transitionChanged = impl.changedInstance(transition)
    var disposer = impl.rememberedValue()
    if (transitionChanged || disposer === empty) {
        disposer = TransitionDisposeLambda(17, transition, animationState)
        impl.updateRememberedValue(disposer)
    }
    // The disposable effect is keyed on the animation state. Its disposer is rebuilt when a
    // different transition instance arrives, so disposal always refers to the current transition.
    Effects.disposable(animationState, disposer as Function1<*, *>, impl)
    return animationState
}

fun ContextAwareBuilder.addCacheInfo(cacheInfo: CacheInfo) {
    addExecutionContext(cacheInfo)
}

@Suppress("UNCHECKED_CAST")
fun ClientBuilder.installNormalizedCache(normalizedCacheFactory: NormalizedCacheFactory) {
    val store = NormalizedCacheStore(normalizedCacheFactory)
    val interceptors = this.interceptors()
    if (interceptors == null || !interceptors.isEmpty()) {
        for (interceptor in interceptors as List<*>) {
            interceptor as ClientInterceptor
        }
    }
    // filterIsInstance copies the matches into a new list first. Removing them from
    // interceptorList inside forEach therefore does not disturb the iteration.
    this.interceptors().filterIsInstance<CacheInterceptor>().forEach {
        (this.interceptorList as ArrayList<Any?>).remove(it)
    }

    ClientBuilder.addInterceptor(this, ChainInterceptor())
    ClientBuilder.addInterceptor(this, DefaultInterceptor.INSTANCE)
    ClientBuilder.addInterceptor(this, StoreInterceptor(store))
    executionContext = (executionContext as ContextChain).plus(CacheHeadersContext())
    CacheDumpLambda(store, 0)
    executionContext = (executionContext as ContextChain).plus(CacheInfo())
}

/**
 * Chooses the drawing call by outline type. Rectangles use the packed top-left and size, rounded
 * outlines prefer their path, and generic outlines draw their path. Any other outline throws
 * NoWhenBranchMatchedException.
 */
fun DrawSurface.drawShape(outline: ShapeOutline, color: Long) {
    if (outline is RectOutline) {
        val rect = outline.rect
        val left = rect.left
        val top = rect.top
        val topLeft = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
        drawRectangle(color, topLeft, rect.packSize(), 1.0f, null, 3)
        return
    }
    val fill = FillStyle.INSTANCE
    if (outline is RoundedOutline) {
        val path = outline.path
        if (path != null) {
            drawPathShape(path, color, 1.0f, fill)
            return
        }
        val roundRect = outline.roundRect
        // Only the x part (high word) of the top-left corner radius is read, and it is packed as
        // both x and y. Every corner is therefore drawn with that single circular radius.
        val radius = Float.fromBits((roundRect.topLeftRadius shr 32).toInt())
        val left = roundRect.left
        val top = roundRect.top
        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        val width = roundRect.width()
        val height = roundRect.height()
        drawRoundRectangle(
            color,
            topLeft,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
            fill
        )
        return
    }
    if (outline !is GenericOutline) {
        throw NoWhenBranchMatchedException()
    }
    drawPathShape(outline.path, color, 1.0f, fill)
}

fun drawableToBitmap(drawable: Drawable): Bitmap {
    // mutate() gives this drawable its own state, so the setBounds below does not change other
    // drawables that share the same constant state.
    val mutated = drawable.mutate()
    // Intrinsic sizes of 0 or less, such as -1 for drawables with no natural size, fall back to 1
    // pixel. For example, -1 by 24 yields a 1×24 bitmap.
    val width = mutated.intrinsicWidth.takeIf { it > 0 } ?: 1
    val height = mutated.intrinsicHeight.takeIf { it > 0 } ?: 1

    mutated.setBounds(0, 0, width, height)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    mutated.draw(canvas)
    return bitmap
}

/**
 * Encodes `value` straight into `writer`, starting in object mode. The reuse cache has one entry
 * per write mode, and the pretty-printing composer is chosen only when the configuration asks for
 * it.
 */
fun encodeToWriter(
    json: JsonFormat,
    writer: OutputWriter,
    serializer: KSerializer<*>,
    value: Any?
) {
    val mode = JsonWriteMode.OBJ
    val modeReuseCache = arrayOfNulls<StreamEncoder>(JsonWriteMode.entries.size)
    val composer: JsonComposer = if (json.configuration.prettyPrint) PrettyJsonComposer(writer, json) else JsonComposer(writer)
    StreamingEncoder(composer, json, mode, modeReuseCache).encodeValue(serializer, value)
}

// Fast cube-root approximation refined by two Newton steps.
fun cubeRoot(value: Float): Float {
    // The masked bit pattern is divided by 3 and offset to form a first guess. Each following line
    // is one Newton step, r − (r − v/r²)/3. For example, v = 8 and r = 2.1 gives 2.1 − (2.1 −
    // 1.814)/3 ≈ 2.005.
    var result = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    result -= (result - value / (result * result)) * 0.33333334f
    return result - (result - value / (result * result)) * 0.33333334f
}

fun OperationRequestBuilder.withDefaultExecutionContext() {
    // A fresh AnalyticsItem is added on every call, which replaces any element of the same key
    // already in the chain.
    val analyticsItem = AnalyticsItem()
    this.executionContext = (executionContext as ContextChain).plus(analyticsItem)
}

/**
 * Maps each of the five policies to its interceptor and adds it to the request's execution
 * context. It returns the same call so that it can be chained.
 */
fun OperationCall.fetchWithPolicy(fetchPolicy: CacheFetchPolicy): Any {
    val interceptor = when (fetchPolicy) {
        CacheFetchPolicy.CacheOnly -> FetchPolicyInterceptors.cacheOnly
        CacheFetchPolicy.NetworkOnly -> FetchPolicyInterceptors.networkOnly
        CacheFetchPolicy.CacheFirst -> FetchPolicyInterceptors.cacheFirst
        CacheFetchPolicy.NetworkFirst -> FetchPolicyInterceptors.networkFirst
        CacheFetchPolicy.CacheAndNetwork -> FetchPolicyInterceptors.cacheAndNetwork
    }
    val element = InterceptorElement(interceptor)
    val builder = requestBuilder as OperationRequestBuilder
    builder.executionContext = (builder.executionContext as ContextChain).plus(element)
    return this
}

fun GraphClient.findCache(): CacheStore {
    // Returns the store of the first StoreInterceptor. When no normalized cache was installed, it
    // throws IllegalStateException("no cache configured").
    val cacheInterceptor = interceptors.find { it is StoreInterceptor } ?: error("no cache configured")
    return (cacheInterceptor as StoreInterceptor).store
}

/**
 * Yields the payload's value only when the payload is a ValueProvider, and null for any other
 * payload.
 */
fun ResultHolder.unwrapResult(): Any? = payload().let { if (it is ValueProvider) it.value() else null }

@Suppress("UNCHECKED_CAST")
fun LifecycleHolder.getOrCreateLifecycleScope(): OwnerLifecycleScope {
    val lifecycle = this.lifecycle
    while (true) {
        val current = (lifecycle.internalState.scopeRef as AtomicReference<Any?>).get() as OwnerLifecycleScope?
        if (current != null) return current

        val job = Jobs.supervisorJob()
        val context: CoroutineContext = job + MainDispatchers.main.immediate
        val newScope = OwnerLifecycleScope(lifecycle, context)
        val scopeRef = lifecycle.internalState.scopeRef as AtomicReference<Any?>
        do {
            // Only the thread that wins the compareAndSet launches the registration coroutine, so
            // registration happens once. A losing thread spins until the reference is non-null,
            // then the outer loop returns the winner's scope and discards its own, which was never
            // launched.
            if (scopeRef.compareAndSet(null, newScope)) {
                newScope.launch(context = MainDispatchers.main.immediate, block = LifecycleRegisterLambda(newScope, null, 8) as suspend CoroutineScope.() -> Unit)
                return newScope
            }
        } while (scopeRef.get() == null)
    }
}

fun getDefaultInstance(): PointData {
    return PointDataDefaults.DEFAULT
}

/**
 * Returns x at t = 0 and y at t = 1. For example, x = 2, y = 10, t = 0.25 gives 2.5 + 1.5 = 4.
 */
fun lerp(x: Float, y: Float, t: Float): Float {
    return t * y + (1 - t) * x
}

/**
 * Here x is the fraction and the result moves from y toward t. For example, x = 0.5, y = 10, t =
 * 20 gives 10 + round(10 × 0.5) = 15. Math.round returns a Long, which is narrowed with toInt.
 */
fun lerpInt(x: Float, y: Int, t: Int): Int {
    val diff = t - y
    return y + Math.round(diff.toDouble() * x).toInt()
}
