/*
 * Collects standalone helpers on ComposeUiUtils3 plus a few mapping extensions: emoji-aware cursor
 * stepping, rectangle conversions, a pricing DTO mapper, text-processing menu entries,
 * database-builder name checks and window-insets padding setup. The two cursor methods share
 * loadedEmojiSupport, which yields an EmojiSupport only once it is configured and its load state
 * is 1. When that returns null, or the emoji lookup returns -1, they fall back to a
 * java.text.BreakIterator character instance. The other helpers keep no state between calls and
 * need no particular call order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import android.view.View
import com.google.android.gms.tasks.Task
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.mobile.android.R
import guard.IndexSeed
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.BreakIterator
import java.util.SortedSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.tasks.await
import androidx.compose.runtime.IntState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.foundation.layout.RowScopeInstance
import com.google.android.gms.tasks.TaskExecutors
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.animateFloatAsState

/**
 * Returns null when EmojiSupport is not configured, and also while it is configured but its load
 * state is anything other than 1. Callers must read null as "use the plain fallback", not as an
 * error.
 */
fun ComposeUiUtils3.loadedEmojiSupport(): EmojiSupport? {
    if (EmojiSupport.isConfigured()) {
        val emoji = EmojiSupport.get()
        if (emoji.loadState() == 1) {
            return emoji
        }
    }
    return null
}

/**
 * Returns whatever SharedComponentHolder.INSTANCE holds; no instance is created here.
 */
fun ComposeUiUtils3.sharedComponent(): SharedComponent {
    return SharedComponentHolder.INSTANCE
}

/**
 * Reports whether the collection is ordered by exactly the given comparator, using equals. A
 * SortedSet with a null comparator counts as natural ordering, so NaturalOrdering.instance matches
 * a TreeSet built without a comparator. Any collection that is neither a SortedSet nor a
 * SortedIterable yields false, even a list that happens to be sorted.
 */
fun ComposeUiUtils3.contains(comparator: Comparator<*>, collection: Collection<*>): Boolean {
    val comparator1: Comparator<*>?
    if (collection is SortedSet<*>) {
        comparator1 = collection.comparator() ?: NaturalOrdering.instance
    } else {
        if (collection !is SortedIterable) {
            return false
        }
        comparator1 = (collection as ImmutableSortedSetBase).orderComparator
    }
    return comparator == comparator1
}

/**
 * Returns the receiver itself for a scale of exactly 1 on both axes, so an unscaled element gets
 * no extra graphics layer. Any other pair, e.g. (1.0, 0.5), adds a layer carrying both values.
 */
fun Modifier.applyScale(currentScaleX: Float, currentScaleY: Float): Modifier {
    if (currentScaleX == 1.0f && currentScaleY == 1.0f) {
        return this
    }
    return ModifierSupport.graphicsLayerWith(
        this, currentScaleX, currentScaleY, 0.0f, 0.0f, 0.0f, 0.0f, null, 524284
    )
}

fun IntBounds.toRect(): Rect {
    return Rect(left, top, right, bottom)
}

/**
 * Float.toInt truncates toward zero, with no rounding, so bounds (1.7, -1.7, 10.9, 4.2) become
 * Rect(1, -1, 10, 4).
 */
fun FloatBounds.toRect(): Rect {
    return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
}

fun FloatBounds.toRectF(): RectF {
    return RectF(left, top, right, bottom)
}

/**
 * Reverse of the integer conversion above. A round trip through FloatBounds.toRect and back loses
 * only the fractional parts that toRect drops.
 */
fun Rect.fromRect(): FloatBounds {
    return FloatBounds(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

fun RectF.fromRectF(): FloatBounds {
    return FloatBounds(left, top, right, bottom)
}

/**
 * Maps the DTO field by field, and only the main price is mandatory. Each optional money value
 * becomes null when either its wrapper or its amount is null. The extra-charge breakdown is mapped
 * with an empty second list, and the last two PricingInfo arguments are always null.
 */
fun PricingDto.toPricingInfo(): PricingInfo {
    val money: Money = MoneyMapper.toMoney(price.amount)
    val discounted = this.discounted
    val label = this.label
    var money1: Money? = null
    val labelText = if (label != null) label.text else null
    val original = this.originalPrice
    val originalAmount = original?.amount
    val money2: Money? = if (originalAmount != null) MoneyMapper.toMoney(originalAmount) else null
    val retail = this.retailPrice
    val retailAmount = retail?.amount
    val money3: Money? = if (retailAmount != null) MoneyMapper.toMoney(retailAmount) else null
    val type: PricingType = PricingTypes.fromDto(pricingType)
    val quantity = this.quantity
    val extra = this.extraCharges
    val breakdown = extra?.breakdown
    val charges: PriceWithExtraCharges? = if (breakdown != null) {
        ExtraChargesMapper.toPriceWithExtraCharges(breakdown, emptyList())
    } else {
        null
    }
    // The per-person price is computed last but goes in the ninth constructor position, after the
    // extra charges.
    val perPerson = this.perPersonPrice
    if (perPerson != null) {
        val amount = perPerson.amount
        if (amount != null) {
            money1 = MoneyMapper.toMoney(amount)
        }
    }
    return PricingInfo(money, discounted, labelText, money2, money3, type, quantity, charges, money1, null, null)
}

/**
 * Adds one menu entry per text-processing activity, with a divider before and after the entries.
 * Nothing is added when the range l is collapsed, when s is empty or when the query finds no
 * activities, so no stray dividers appear. Entry keys are the list indices 0..n-1, and each
 * ProcessTextAction gets the same context, text, range and isEditable flag.
 */
fun ComposeUiUtils3.addProcessTextItems(menu: MenuBuilder, context: Context, isEditable: Boolean, s: String, l: Long) {
    if (!TextRanges.isCollapsed(l) && s.length != 0) {
        val packageManager = context.packageManager
        val list = ProcessTextQueries.queryActivities.invoke(context) as List<*>
        if (!list.isEmpty()) {
            val items = menu.items
            val divider = MenuSeparator.INSTANCE
            items.add(divider)
            val size = list.size
            for (i in 0 until size) {
                val info = list[i] as ResolveInfo
                val key = ItemKey(i)
                val label = info.loadLabel(packageManager).toString()
                val action = ProcessTextAction(context, info, isEditable, s, l)
                items.add(MenuEntry(key, label, 0, action))
            }
            // The same MenuSeparator.INSTANCE object is added twice, once on each side of the
            // entries.
            items.add(divider)
        }
    }
}

/**
 * Checks the name before building. Null, blank (e.g. "  ") and the literal ":memory:" are rejected
 * with IllegalArgumentException. Any other string is passed through unchanged.
 */
fun ComposeUiUtils3.databaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder {
    if (name == null || name.isBlank()) {
        throw IllegalArgumentException(
            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        )
    }
    if (name == ":memory:") {
        throw IllegalArgumentException(
            "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        )
    }
    return DatabaseBuilder(context, klass, name)
}

/**
 * Records the view's current relative padding (start, top, end, bottom) before installing the
 * insets listener, so the listener gets the padding as it was when it was installed.
 */
fun ComposeUiUtils3.applyInitialPaddingInsets(view: View, callback: InsetsCallback) {
    val paddingStart = view.paddingStart
    val paddingTop = view.paddingTop
    val paddingEnd = view.paddingEnd
    val paddingBottom = view.paddingBottom
    val initialPadding = InitialPadding()
    initialPadding.start = paddingStart
    initialPadding.top = paddingTop
    initialPadding.end = paddingEnd
    initialPadding.bottom = paddingBottom
    val listener = InsetsListeners(29, callback, initialPadding)
    // Loads the shared view state before the listener is registered.
    val animators = ViewCompatState.animators
    ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener)
    // An attached view gets an immediate requestApplyInsets. A detached view gets a
    // RequestInsetsOnAttach attach-state listener instead, and no request is made now.
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
        return
    }
    view.addOnAttachStateChangeListener(RequestInsetsOnAttach())
}

/**
 * Returns the offset just past the character at i, preferring an emoji boundary. With emoji
 * loaded, the processor scans at most 16 chars on either side of i: for a 10-char s and i = 3 that
 * is [0, 10), and for i = 40 in 100 chars it is [24, 56). A spanEnd of -1, which any i outside [0,
 * s.length) gives, falls through to BreakIterator.following, which returns BreakIterator.DONE at
 * the end of the text.
 */
fun ComposeUiUtils3.nextCharacterOffset(i: Int, s: String): Int {
    val emoji = loadedEmojiSupport()
    var offset: Int? = null
    if (emoji != null) {
        // Tests again the load state that loadedEmojiSupport already checked, and throws
        // IllegalStateException if it is no longer 1.
        if (emoji.loadState() != 1) {
            throw IllegalStateException("Not initialized yet")
        }
        SharedUtils.requireNonNull(s, "charSequence cannot be null")
        val processor = emoji.helper.processor as EmojiTextProcessor
        val spanEnd: Int = run {
            if (i >= 0 && i < s.length) {
                val text: CharSequence = s
                if (text is Spanned) {
                    val spans = text.getSpans(i, i + 1, EmojiGlyphSpan::class.java)
                    if (spans.size > 0) {
                        return@run text.getSpanEnd(spans[0])
                    }
                }
                (
                    processor.process(
                        s, Math.max(0, i - 16), Math.min(s.length, i + 16), Int.MAX_VALUE, true,
                        EmojiBoundaryCallback(i)
                    ) as EmojiBoundaryCallback
                    ).end
            } else {
                -1
            }
        }
        if (spanEnd != -1) {
            offset = spanEnd
        }
    }
    if (offset != null) {
        return offset
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(s)
    return characterInstance.following(i)
}

/**
 * Works like nextCharacterOffset in reverse. It asks emojiStart about position Math.max(0, i - 1),
 * so i = 0 probes index 0. When that returns -1, or emoji support is not loaded, it uses
 * BreakIterator.preceding(i), which yields BreakIterator.DONE at the start of the text.
 */
fun ComposeUiUtils3.previousCharacterOffset(i: Int, s: String): Int {
    val emoji = loadedEmojiSupport()
    var offset: Int? = null
    if (emoji != null) {
        val start: Int = emoji.emojiStart(Math.max(0, i - 1), s)
        if (start != -1) {
            offset = start
        }
    }
    if (offset != null) {
        return offset
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(s)
    return characterInstance.preceding(i)
}
