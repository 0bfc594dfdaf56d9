/*
 * Collects unrelated static helpers that share no state: bit extraction, read-only memory mapping
 * of a content URI, a blend-mode code lookup, a text composable, float packing, array pair edits,
 * awaiting a Play services Task, and dp-to-pixel conversion. Most are pure functions of their
 * arguments. The one with strict ordering is styledText: it drives the Composer by hand, and every
 * start call must be matched by its end call in the same order, or the slot table is corrupted.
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

object ComposeUiUtils3 {

    const val ZERO_INT_A = 0
    const val ZERO_INT_B = 0
    const val ZERO_INT_C = 0
    const val ZERO_INT_D = 0

    @JvmStatic
    fun extractBits(initialValue: Int, currentShift: Int): Int {
        // Infix calls are left-associative, so this is (initialValue shr currentShift) and 0x1f,
        // and the result is always 0..31. For example, 224 with shift 5 gives 7. With an
        // arithmetic shift, a negative input still yields 0..31 after the mask.
        return initialValue shr currentShift and 0x1f
    }

    @JvmStatic
    fun map(context: Context, uri: Uri): MappedByteBuffer? {
        val contentResolver = context.contentResolver
        return try {
            // Both the descriptor and the stream are closed by use once map returns. A FileChannel
            // mapping stays valid after its channel is closed. The result is null if the resolver
            // returns no descriptor or an IOException is thrown; other exceptions propagate.
            contentResolver.openFileDescriptor(uri, "r", null)?.use { fileDescriptor ->
                FileInputStream(fileDescriptor.fileDescriptor).use { fileInputStream ->
                    val fileChannel: FileChannel = fileInputStream.channel
                    val fileSize: Long = fileChannel.size()
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileSize)
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    @JvmStatic
    fun runStringOperationAgain(blendMode: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
        // Only the six listed codes are translated; any other code returns the fallback mode
        // unchanged, which may be null.
        return when (blendMode) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> mode
        }
    }

    @JvmStatic
    fun styledText(
        text: String,
        style: TextStyleSpec,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val sk = composer as Composer
        sk.startRestartGroup(-1931234560)
        // Each parameter has a bit slot in the dirty mask. The smaller flag (2, 16, 128, 1024)
        // marks "unchanged" and the larger one marks "changed".
        val dirty0 = changed or (if (sk.changed(text)) 4 else 2) or (if (sk.changed(style)) 32 else 16)
        val modifierDefault = defaults and 4
        val dirty1: Int
        var actualModifier: Modifier?
        if (modifierDefault != 0) {
            // When a default is in use, the slot gets both bits, which counts as unchanged for the
            // skip test below.
            dirty1 = dirty0 or 0x180
            actualModifier = modifier
        } else {
            actualModifier = modifier
            dirty1 = dirty0 or (if (sk.changed(modifier)) 256 else 128)
        }
        val colorDefault = defaults and 8
        val dirty2 = if (colorDefault != 0) {
            dirty1 or 0xc00
        } else {
            dirty1 or (if (sk.changed(color)) 2048 else 1024)
        }
        // Sets the slots of the remaining eight parameters, so only text, style, modifier, color
        // and the caller's flags decide skipping.
        val dirty = dirty2 or 0x36db6000
        var actualColor = color
        var actualFontSize = fontSize
        var actualLetterSpacing = letterSpacing
        var actualLineHeight = lineHeight
        var actualOverflow = overflow
        var actualSoftWrap = softWrap
        var actualMaxLines = maxLines
        var actualMinLines = minLines
        // Skips only when every slot's "unchanged" bit is set and bit 0 is clear. For example, if
        // style changed, the slot holds 32 instead of 16, bit 4 is missing, and the body
        // recomposes.
        if ((0x12492493 and dirty) == 306783378 && sk.skipping) {
            sk.skipToGroupEnd()
        } else {
            sk.startDefaults()
            // Bit 0 is set on a restart (see updateScope below). The actual* values then already
            // hold the previously resolved ones, so defaults are not re-resolved.
            if ((changed and 1) != 0 && !sk.defaultsInvalid) {
                sk.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier
                }
                if (colorDefault != 0) {
                    actualColor = ColorValue.UNSPECIFIED
                }
                // On this path, font size, letter spacing and line height all become
                // TextUnit.Unspecified. Overflow becomes 1, soft wrap is on, minimum lines is 1
                // and there is no maximum, whatever values were passed in.
                actualFontSize = TextUnit.Unspecified.packedValue
                actualLineHeight = actualFontSize
                actualOverflow = 1
                actualSoftWrap = true
                actualMinLines = 1
                actualMaxLines = Int.MAX_VALUE
                actualLetterSpacing = actualLineHeight
            }
            sk.endDefaults()
            sk.startReplaceGroup(-490513024)
            // A value other than 16 wins. The explicit color is checked first, then the style's
            // color, then LocalContentColor. The replace group brackets the conditional
            // composition-local read.
            val resolvedColor: Long = if (actualColor != 16L) {
                actualColor
            } else if (style.color.value.toLong() != 16L) {
                style.color.value.toLong()
            } else {
                (sk.consume(LocalContentColor) as Color).value.toLong()
            }
            sk.endReplaceGroup()
            val mergedStyle = style.merge(
                fontSize = androidx.compose.ui.unit.TextUnit(actualFontSize), letterSpacing = androidx.compose.ui.unit.TextUnit(actualLetterSpacing),
                lineHeight = androidx.compose.ui.unit.TextUnit(actualLineHeight)
            )
            // The ColorProducer is recreated only when resolvedColor changes or the slot is empty.
            // Otherwise BasicText receives the same instance as before.
            sk.startReplaceGroup(5004770)
            val colorChanged = sk.changed(resolvedColor)
            var producer = sk.rememberedValue()
            if (colorChanged || producer === Composer.Empty) {
                // Rebuilds the Color from the raw bits held in the Long.
                producer = ColorProducer { Color(resolvedColor.toULong()) }
                sk.updateRememberedValue(producer)
            }
            val colorProducer = producer as ColorProducer
            sk.endReplaceGroup()
            sk.call {
                // The modifier must be non-null unless bit 4 of defaults is set; otherwise the
                // non-null assertion throws.
                BasicText(
                    text, actualModifier!!, mergedStyle, null, TextOverflow(actualOverflow), actualSoftWrap, actualMaxLines,
                    actualMinLines, colorProducer
                )
            }
        }
        // The scope is non-null only if this call must be able to restart. The lambda replays the
        // call with the resolved values and bit 0 set, which skips the defaults block.
        val scope = sk.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> styledText(
                text, style, actualModifier, actualColor, actualFontSize, actualLetterSpacing, actualLineHeight,
                actualOverflow, actualSoftWrap, actualMaxLines, actualMinLines, c, updateChangedFlags(changed or 1), defaults
            ) }
        }
    }

    @JvmStatic
    fun packFloats(f: Float, f1: Float): Long {
        val l = f.toRawBits().toLong()
        // f goes in the high 32 bits and f1 in the low 32. For example, 1.0f and 2.0f give
        // 0x3F80000040000000. The mask stops the sign extension of a negative f1, such as -1.0f,
        // from overwriting the high half.
        return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
    }

    @JvmStatic
    fun insertPair(os: Array<Any?>, i: Int, o: Any?, o1: Any?): Array<Any?> {
        // i must be 0..os.size. For example, [a,b,c] with i=1 becomes [a,o,o1,b,c]. The input
        // array is left unchanged.
        val os1 = arrayOfNulls<Any>(os.size + 2)
        os.copyInto(os1, endIndex = i)
        os.copyInto(os1, i + 2, i, os.size)
        os1[i] = o
        os1[i + 1] = o1
        return os1
    }

    @JvmStatic
    fun removePair(i: Int, os: Array<Any?>): Array<Any?> {
        // Drops the elements at i and i+1, so i+2 must not exceed os.size. For example, [a,b,c,d]
        // with i=1 becomes [a,d]. An array shorter than 2 fails on the negative size.
        val os1 = arrayOfNulls<Any>(os.size - 2)
        os.copyInto(os1, endIndex = i)
        os.copyInto(os1, i, i + 2, os.size)
        return os1
    }

    @JvmStatic
    fun removeAt(i: Int, os: Array<Any?>): Array<Any?> {
        // For example, [a,b,c] with i=1 becomes [a,c]. An empty array fails on the negative size.
        val os1 = arrayOfNulls<Any>(os.size - 1)
        os.copyInto(os1, endIndex = i)
        os.copyInto(os1, i, i + 1, os.size)
        return os1
    }

    @JvmStatic
    suspend fun awaitTask(task: Task<*>): Any? {
        // For a task that is already complete, no suspension happens. A stored exception is
        // rethrown first, then cancellation is reported, and otherwise the result, which may be
        // null, is returned.
        if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }
        // For an incomplete task, suspends until it finishes and rethrows its failure or
        // cancellation.
        return task.await()
    }

    @JvmStatic
    fun dpToPx(i: Int, context: Context): Float {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by the display density.
        // For example, 16 at density 2.0 gives 32f.
        return TypedValue.applyDimension(1, i.toFloat(), context.resources.displayMetrics)
    }
}
