package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.CorruptionException
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

// Library copy of Compose ui-graphics PathParser (TaggedHolder3 companion parsePathData), out of the build: the build uses the library itself.
        /**
         * Parses SVG path data into path segment nodes. The float buffer used while
         * parsing is kept in [TaggedHolder3.target] and grown as needed.
         */
        @JvmStatic
        fun parsePathData(tthTaggedHolder3: TaggedHolder3, data: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var length = data.length
            var start = 0
            // trim leading and trailing whitespace
            while (start < length && data[start] <= ' ') {
                start++
            }
            while (length > start && data[length - 1] <= ' ') {
                length--
            }
            var count = 0
            while (start < length) {
                var end = start
                var command = '\u0000'
                // find the next command letter; 'e' belongs to numbers
                while (true) {
                    end = start + 1
                    command = data[start]
                    // OR-ing 0x20 folds capitals to lower case, and the product is at most zero
                    // only for 'a' through 'z'. For example, 'M' is 77 and 77|32 is 109, which
                    // falls in range. 'e' (101) is skipped because it appears in exponents.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Running out of input without a letter ends the outer loop with nothing
                    // added.
                    if (end >= length) {
                        command = '\u0000'
                        break
                    }
                    start = end
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // 'z' takes no arguments, so no numbers are read for it.
                    if (lower != 122) {
                        while (end < length && data[end] <= ' ') {
                            end++
                        }
                        val isArc = lower == 97
                        count = 0
                        var value: Float
                        do {
                            // arc flags are single characters
                            val packed: Long = if (isArc && 3 <= count && count < 5) {
                                BitmapSize.nextFloat(end, Math.min(end + 1, length), data)
                            } else {
                                BitmapSize.nextFloat(end, length, data)
                            }
                            // The high 32 bits hold the next index and the low 32 bits hold the
                            // float's bits. NaN means no number was read and ends the argument
                            // loop.
                            end = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val floats = tthTaggedHolder3.target as FloatArray
                                val newCount = count + 1
                                floats[count] = value
                                // Growth happens after the write so the next write always fits.
                                // For example, writing the 8th value into an 8-slot array makes it
                                // 16.
                                if (newCount >= floats.size) {
                                    val grown = FloatArray(newCount * 2)
                                    tthTaggedHolder3.target = grown
                                    floats.copyInto(grown, 0, 0, floats.size)
                                }
                                count = newCount
                            }
                            while (end < length && (data[end] <= ' ' || data[end] == ',')) {
                                end++
                            }
                        } while (end < length && !value.isNaN())
                    }
                    // Re-read after parsing because growth may have replaced target.
                    val floatArray = tthTaggedHolder3.target as FloatArray
                    when (command) {
                        'A' -> {
                            var i = 0
                            // Only complete groups of seven are used, so with count 9 one arc is
                            // added and the last two values are dropped. The same rule holds for
                            // the other commands' group sizes.
                            val numParams = count - 7
                            while (i <= numParams) {
                                nodes.add(ArcPathSegment(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3].compareTo(0.0f) != 0,
                                    floatArray[i + 4].compareTo(0.0f) != 0,
                                    floatArray[i + 5],
                                    floatArray[i + 6]
                                ))
                                i += 7
                            }
                        }
                        'C' -> {
                            var i = 0
                            val numParams = count - 6
                            while (i <= numParams) {
                                nodes.add(CurveToSegment(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3],
                                    floatArray[i + 4],
                                    floatArray[i + 5]))
                                i += 6
                            }
                        }
                        'H' -> {
                            var i = 0
                            val numParams = count - 1
                            while (i <= numParams) {
                                nodes.add(HorizontalLineToSegment(floatArray[i]))
                                i++
                            }
                        }
                        'L' -> {
                            var i = 0
                            val numParams = count - 2
                            while (i <= numParams) {
                                nodes.add(LineToSegment(floatArray[i], floatArray[i + 1]))
                                i += 2
                            }
                        }
                        'M' -> {
                            // The first pair moves; each later pair becomes an implicit line, as
                            // SVG path data specifies.
                            val numParams = count - 2
                            if (numParams >= 0) {
                                nodes.add(MoveTo(floatArray[0], floatArray[1]))
                                var i = 2
                                while (i <= numParams) {
                                    nodes.add(LineToSegment(floatArray[i], floatArray[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'Q' -> {
                            var i = 0
                            val numParams = count - 4
                            while (i <= numParams) {
                                nodes.add(QuadToSegment(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3]
                                ))
                                i += 4
                            }
                        }
                        'S' -> {
                            var i = 0
                            val numParams = count - 4
                            while (i <= numParams) {
                                nodes.add(ReflectiveCurveTo(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3]
                                ))
                                i += 4
                            }
                        }
                        'T' -> {
                            var i = 0
                            val numParams = count - 2
                            while (i <= numParams) {
                                nodes.add(ReflectiveQuadToSegment(floatArray[i], floatArray[i + 1]))
                                i += 2
                            }
                        }
                        'V' -> {
                            var i = 0
                            val numParams = count - 1
                            while (i <= numParams) {
                                nodes.add(VerticalLineToSegment(floatArray[i]))
                                i++
                            }
                        }
                        'Z', 'z' -> nodes.add(ClosePathSegment.INSTANCE)
                        'a' -> {
                            var i = 0
                            val numParams = count - 7
                            while (i <= numParams) {
                                nodes.add(RelativeArcTo(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3].compareTo(0.0f) != 0,
                                    floatArray[i + 4].compareTo(0.0f) != 0,
                                    floatArray[i + 5],
                                    floatArray[i + 6]
                                ))
                                i += 7
                            }
                        }
                        'c' -> {
                            var i = 0
                            val numParams = count - 6
                            while (i <= numParams) {
                                nodes.add(RelativeCurveToSegment(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3],
                                    floatArray[i + 4],
                                    floatArray[i + 5]
                                ))
                                i += 6
                            }
                        }
                        'h' -> {
                            var i = 0
                            val numParams = count - 1
                            while (i <= numParams) {
                                nodes.add(RelativeHorizontalLineTo(floatArray[i]))
                                i++
                            }
                        }
                        'l' -> {
                            var i = 0
                            val numParams = count - 2
                            while (i <= numParams) {
                                nodes.add(RelativeLineTo(floatArray[i], floatArray[i + 1]))
                                i += 2
                            }
                        }
                        'm' -> {
                            val numParams = count - 2
                            if (numParams >= 0) {
                                nodes.add(RelativeMoveTo(floatArray[0], floatArray[1]))
                                var i = 2
                                while (i <= numParams) {
                                    nodes.add(RelativeLineTo(floatArray[i], floatArray[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'q' -> {
                            var i = 0
                            val numParams = count - 4
                            while (i <= numParams) {
                                nodes.add(RelativeQuadToSegment(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3]
                                ))
                                i += 4
                            }
                        }
                        's' -> {
                            var i = 0
                            val numParams = count - 4
                            while (i <= numParams) {
                                nodes.add(RelativeSmoothQuadTo(
                                    floatArray[i],
                                    floatArray[i + 1],
                                    floatArray[i + 2],
                                    floatArray[i + 3]
                                ))
                                i += 4
                            }
                        }
                        't' -> {
                            var i = 0
                            val numParams = count - 2
                            while (i <= numParams) {
                                nodes.add(RelativeReflectiveQuad(floatArray[i], floatArray[i + 1]))
                                i += 2
                            }
                        }
                        'v' -> {
                            var i = 0
                            val numParams = count - 1
                            while (i <= numParams) {
                                nodes.add(RelativeVerticalLineTo(floatArray[i]))
                                i++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    start = end
                } else {
                    start = end
                }
            }
            return nodes
        }
