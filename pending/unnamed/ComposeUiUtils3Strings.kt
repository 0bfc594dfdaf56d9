/*
 * Provides string and byte transforms behind a single dispatcher that picks an operation from a
 * number. Callers pass a number and arguments to runStringOperation, which maps the number through
 * a runtime seed to a case, runs it, and returns the result as Serializable or null. The three
 * wrappers at the end each pass one fixed number and cast the result to the type they expect.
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

// The operation is chosen from the index and a runtime seed.
fun ComposeUiUtils3.runStringOperation(i: Int, vararg os: Any?): Serializable? {
    // The divisor comes from the runtime seed, so which case a given i reaches is known only at
    // run time. A divisor of zero throws ArithmeticException, and a negative i gives a negative
    // remainder, which lands in else and returns null.
    val index = i % (IndexSeed.value() xor 0x8ee9e2a7.toInt())
    // This shared index is used only by the loops in cases 4 and 7.
    var i2 = 0
    when (index) {
        1 -> {
            val s = os[0] as String
            // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 throws
            // IllegalArgumentException.
            return Base64.decode(s, 2)
        }
        2 -> {
            val s = os[0] as String
            return Base64.encodeToString(s.toByteArray(Charsets.UTF_8), 2)
        }
        3 -> {
            val s = os[0] as String
            // Always returns a 32-byte digest, even for an empty string.
            return MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8))
        }
        4 -> {
            val s = os[0] as String
            val builder = StringBuilder()
            val length = s.length
            while (i2 < length) {
                val charAt = s[i2]
                // Drops the characters U+0000 to U+001F and U+007F to U+009F, so "a\tb\n" becomes
                // "ab".
                if (!Character.isISOControl(charAt)) {
                    builder.append(charAt)
                }
                i2++
            }
            return builder.toString()
        }
        5 -> {
            val s = os[0] as String
            // Calls the dispatcher again with a fixed number and casts the result to ByteArray.
            // The cast throws if the seed sends that number to a case with a different result.
            return ByteEncoding.bytesToString(runStringOperation(82803, s) as ByteArray)
        }
        6 -> {
            val s = os[0] as String?
            val s1 = s ?: "null"
            return ByteEncoding.hashToString(
                MessageDigest.getInstance("SHA-256").digest(s1.toByteArray(Charset.forName("UTF-8")))
            )
        }
        7 -> {
            val s = os[0] as String?
            val pattern = os[1] as IntArray
            // When s is null, control falls out of the when and the method returns null.
            if (s != null) {
                val list = ArrayList<Int>(s.length)
                var i3 = 0
                while (i2 < s.length) {
                    val charAt = s[i2]
                    // i2 and i3 advance together, so the pattern repeats cyclically. For s = "AB"
                    // and pattern [1], this gives 65|1 = 65 and 66|1 = 67. A non-empty s with an
                    // empty pattern throws ArithmeticException.
                    list.add(pattern[i3 % pattern.size] or charAt.code)
                    i2++
                    i3++
                }
                // The list is joined with the default ", " separator, after
                // PatternCodeFormatter.INSTANCE formats each element.
                return list.joinToString(transform = PatternCodeFormatter.INSTANCE)
            }
        }
        else -> {
        }
    }
    return null
}

fun ComposeUiUtils3.stringOperation(s: String): String {
    // The cast throws if the seed routes 93156 to a case that returns null or a ByteArray.
    return runStringOperation(93156, s) as String
}

fun ComposeUiUtils3.alternateStringOperation(s: String): String {
    // Like stringOperation, but with the fixed number 59804.
    return runStringOperation(59804, s) as String
}

fun ComposeUiUtils3.byteOperation(s: String): ByteArray {
    // The cast throws if the case reached returns a String or null.
    return runStringOperation(42551, s) as ByteArray
}
