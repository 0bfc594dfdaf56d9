/*
 * Turns SVG path text into a list of path segment objects, and lets one holder object stand behind
 * several callback interfaces: spring and spline-decay animation math, horizontal child bounds,
 * stream-to-file writing, toolbar menu updates, corruption recovery, accessibility actions, web
 * settings flags and a token-to-URI continuation. Each instance keeps one object in `target`, and
 * the constructors shown also set an integer `tag`. Most methods cast `target` to the type they
 * need, so calling a method meant for another purpose throws ClassCastException. parsePathData
 * keeps its float buffer in the holder it is given, and onInteract branches on `tag` to choose
 * between two behaviours.
 */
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
            // Segments are appended in the order their commands appear; an empty or all-whitespace
            // string yields an empty list.
            val nodes = ArrayList<Any>()
            var length = data.length
            var start = 0
            // trim leading and trailing whitespace
            while (start < length && data[start] <= ' ') {
                start++
            }
            // Like the leading scan, any character at or below space counts as whitespace,
            // including tabs, newlines and control characters.
            while (length > start && data[length - 1] <= ' ') {
                length--
            }
            var count = 0
            // Each pass handles one command letter and its numbers; start then sits just past the
            // last number or separator consumed.
            while (start < length) {
                var end = start
                var command = '\u0000'
                // find the next command letter; 'e' belongs to numbers
                while (true) {
                    // Moves forward one character at a time until a command letter is found,
                    // skipping anything before it, such as stray digits at the start; if the text
                    // ends first, command becomes NUL.
                    end = start + 1
                    command = data[start]
                    // ORing with 0x20 folds ASCII upper case to lower case, so 'M' (77) and 'm'
                    // (109) both test as 109.
                    val lower = command.code or 0x20
                    // The product is at most 0 only when lower lies between 97 and 122, the ASCII
                    // letters a to z; 101 is excluded so the exponent in 1e3 is not taken for a
                    // command. Digits, '-', '.' and ',' already have bit 0x20 set, so they stay
                    // outside this range.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (end >= length) {
                        command = '\u0000'
                        break
                    }
                    start = end
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close-path (z or Z) takes no numbers, so number parsing is skipped for it
                    // and count keeps its old value, which that branch never reads.
                    if (lower != 122) {
                        while (end < length && data[end] <= ' ') {
                            end++
                        }
                        val isArc = lower == 97
                        // count restarts at 0 so this command's numbers fill the buffer from index
                        // 0.
                        count = 0
                        var value: Float
                        // Each round reads one number; a round that finds no number yields NaN,
                        // which ends the loop.
                        do {
                            // arc flags are single characters
                            val packed: Long = if (isArc && 3 <= count && count < 5) {
                                // For "a10 10 0 1120 30" the rotation 0 is value 2, value 3 reads
                                // only the first '1', value 4 reads only the second '1', and "20"
                                // and "30" become values 5 and 6, so flags may be written without
                                // separators.
                                BitmapSize.nextFloat(end, Math.min(end + 1, length), data)
                            } else {
                                BitmapSize.nextFloat(end, length, data)
                            }
                            // nextFloat packs its answer into one Long: the high 32 bits hold the
                            // index after the number and the low 32 bits hold the float's raw
                            // bits.
                            end = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // Only parsed values are stored; the NaN that ends the loop is not
                            // counted.
                            if (!value.isNaN()) {
                                val floats = tthTaggedHolder3.target as FloatArray
                                val newCount = count + 1
                                floats[count] = value
                                // The buffer grows right after the slot at count is filled, so
                                // count always stays below floats.size and the next write needs no
                                // check. With a 4-slot buffer, the fourth value fills index 3,
                                // newCount 4 reaches the size, and an 8-slot copy replaces target.
                                // The FloatArray in target must already hold at least one slot
                                // when parsing starts.
                                if (newCount >= floats.size) {
                                    val grown = FloatArray(newCount * 2)
                                    tthTaggedHolder3.target = grown
                                    floats.copyInto(grown, 0, 0, floats.size)
                                }
                                count = newCount
                            }
                            // Whitespace and commas between numbers are both skipped, so "10,20"
                            // and "10 20" parse alike.
                            while (end < length && (data[end] <= ' ' || data[end] == ',')) {
                                end++
                            }
                        } while (end < length && !value.isNaN())
                    }
                    // Read back from target because the growth step may have replaced the array
                    // during parsing.
                    val floatArray = tthTaggedHolder3.target as FloatArray
                    // Upper-case letters build the segment types without the Relative prefix and
                    // lower-case letters build the Relative-named ones; any other letter from a to
                    // z, such as 'b' or 'x', reaches the else branch and throws
                    // IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            var i = 0
                            // Values are consumed in groups of seven while a whole group remains,
                            // so leftovers are dropped: with count 15, numParams is 8, i takes 0
                            // and 7, two arcs are added and the fifteenth value is ignored.
                            val numParams = count - 7
                            while (i <= numParams) {
                                // Values 3 and 4 become booleans: each is true unless
                                // Float.compareTo finds it equal to 0.0f.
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
                            // With count 3 this adds one segment per value; with count 0,
                            // numParams is -1 and nothing is added.
                            val numParams = count - 1
                            while (i <= numParams) {
                                nodes.add(HorizontalLineToSegment(floatArray[i]))
                                i++
                            }
                        }
                        'L' -> {
                            var i = 0
                            // With count 5, numParams is 3, so the pairs at 0 and 2 become two
                            // segments and the fifth value is dropped.
                            val numParams = count - 2
                            while (i <= numParams) {
                                nodes.add(LineToSegment(floatArray[i], floatArray[i + 1]))
                                i += 2
                            }
                        }
                        'M' -> {
                            // The first pair becomes a MoveTo and any further pairs become
                            // LineToSegments, so "M0 0 10 10" yields a move then a line; fewer
                            // than two values add nothing.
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
                            // Mirrors 'M': the first pair is a RelativeMoveTo and any further
                            // pairs are RelativeLineTo segments.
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
                    // Parsing resumes at the first character after the consumed numbers and
                    // separators.
                    start = end
                } else {
                    // Reached only when the scan hit the end without a command, so end is at least
                    // length and the outer loop stops.
                    start = end
                }
            }
            return nodes
        }

// Library copy of Compose animation-core VectorizedSpringSpec (TaggedHolder3 tag 20; constructor(Float, Float, vector), isEnabled as isInfinite, getDurationNanos, getValueFromNanos, getVelocityFromNanos, getEndVelocity), out of the build: the build uses the library itself.
    constructor(targetValue: Float, initialVelocity: Float, vector: wd0?) {
        this.tag = 20
        // With a vector the two floats and the vector go to WrappedValue; without one only the
        // floats go to SearchRepository. Either result is wrapped in the MultiPurposeHolder that
        // the spring methods below use.
        val spec = if (vector != null) {
            WrappedValue(targetValue, initialVelocity, vector)
        } else {
            SearchRepository(targetValue, initialVelocity)
        }
        this.target = MultiPurposeHolder(spec)
    }

    override fun isEnabled(): Boolean {
        // The cast only checks target's type and throws if it is not a MultiPurposeHolder; the
        // answer is always false.
        target as MultiPurposeHolder
        return false
    }

    /**
     * This and the next three methods forward their arguments unchanged to the MultiPurposeHolder
     * built in the constructor.
     */
    override fun getDurationNanos(initialValue: wd0, targetValue: wd0, initialVelocity: wd0): Long {
        return (target as MultiPurposeHolder).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(timeMillis: Long, initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getValueFromNanos(timeMillis, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(timeMillis: Long, initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getVelocityFromNanos(timeMillis, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: wd0, targetValue: wd0, initialVelocity: wd0): wd0 {
        return (target as MultiPurposeHolder).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

// Library copy of Compose animation SplineBasedFloatDecayAnimationSpec and its FlingCalculator (TaggedHolder3 tag 14; constructor(density), computeVelocity, computeOffset, computeDurationNanos, computePosition, getMinValue), out of the build: the build uses the library itself.
    constructor(density: zb6) {
        this.tag = 14
        // The calculator starts with the shared default friction from Cotwords.
        val friction = Cotwords.defaultFriction
        val calculator = Quotation()
        calculator.friction = friction
        // For a density of 2.0 the coefficient is 2.0 × 386.0878 × 160 × 0.84, about 103,780.4.
        val densityValue = density.getDensity()
        // physical coefficient scaled by the screen density
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        this.target = calculator
    }

    override fun computeVelocity(velocity: Float, playTimeNanos: Long): Float {
        // Integer division cuts nanoseconds to whole milliseconds, so 1,999,999 ns counts as 1 ms.
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as Quotation).flingInfo(velocity)
        val duration = info.duration
        // f is the elapsed share of the fling's duration in milliseconds; a zero duration makes f
        // 1.0, the end of the curve.
        val f = if (duration > 0L) (playTimeMillis.toFloat() / duration) else 1.0f
        val b0 = WrappedValueUtil.spline(f).velocityCoefficient
        // Dividing by the duration in milliseconds and multiplying by 1000 gives units per second:
        // coefficient 0.5, distance 500 and duration 250 give 0.5 × 500 / 250 × 1000 = 1000,
        // signed by the initial velocity.
        return Math.signum(info.initialVelocity) * b0 * info.distance / duration * 1000.0f
    }

    override fun computeOffset(initialPositionMultiplier: Float, value: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as Quotation).flingInfo(value)
        val duration = info.duration
        val f = if (duration > 0L) (playTimeMillis.toFloat() / duration) else 1.0f
        val b0 = WrappedValueUtil.spline(f).distanceCoefficient
        // The travelled part of the distance is added to the start value: distance 300,
        // coefficient 0.5 and start 100 give 250 for a positive velocity, or -50 for a negative
        // one.
        return Math.signum(info.initialVelocity) * info.distance * b0 + initialPositionMultiplier
    }

    override fun computeDurationNanos(initialPositionMultiplier: Float): Long {
        val deceleration = (target as Quotation).splineDeceleration(initialPositionMultiplier).toDouble()
        val rate = FlingDecay.decelerationRate
        // The product with 1000 is truncated to a whole Long before the final × 1,000,000, so
        // 0.5004 becomes 500 and then 500,000,000 nanoseconds.
        return (Math.exp(deceleration / (rate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun computePosition(initialPositionMultiplier: Float, value: Float): Float {
        val calculator = target as Quotation
        val deceleration = calculator.splineDeceleration(value).toDouble()
        val rate = FlingDecay.decelerationRate.toDouble()
        // The total distance depends only on the second argument, scaled by friction and the
        // density-based coefficient, so no time value is needed.
        val exponential = (Math.exp((rate / (rate - 1.0) * deceleration)) * (calculator.friction * calculator.physicalCoefficient)).toFloat()
        // The sign of the second argument picks the direction, and the distance is added to the
        // first argument as the starting point.
        return Math.signum(value) * exponential + initialPositionMultiplier
    }

    override fun getMinValue(): Float {
        return 0.0f
    }

// Library copy of RecyclerView LayoutManager's horizontal ViewBoundsCheck callback (TaggedHolder3 getChildAt, getItemCount, getScrollRange, getDecoratedLeft, getDecoratedEnd), out of the build: the build uses the library itself.
    override fun getChildAt(i: Int): View {
        return (target as androidx.recyclerview.widget.f).v(i)
    }

    override fun getItemCount(): Int {
        return (target as androidx.recyclerview.widget.f).I()
    }

    override fun getScrollRange(): Int {
        val layoutManager = target as androidx.recyclerview.widget.f
        return layoutManager.n - layoutManager.J()
    }

    override fun getDecoratedLeft(view: View): Int {
        // Every child passed here must carry ItemLayoutParams, or the cast throws; the left margin
        // is then subtracted from the value f.B gives.
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.f.B(view) - layoutParams.leftMargin
    }

    /**
     * Same precondition as the left edge; here the right margin is added to the value f.E gives.
     */
    override fun getDecoratedEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.f.E(view) + layoutParams.rightMargin
    }

// Library copy of Glide StreamEncoder (TaggedHolder3 writeStreamToFile), out of the build: the build uses the library itself.
    override fun writeStreamToFile(data: Any?, file: File, options: RequestOptions2): Boolean {
        // The input stream is only read here and never closed; the caller keeps it.
        val stream = data as InputStream
        val pool = target as aeb
        // Takes a ByteArray of size 65536 from the pool held in target via c; the same array is
        // passed to pool.g in the finally block.
        val buffer = pool.c(ByteArray::class.java, 65536) as ByteArray
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                // Copies chunk by chunk until read returns -1; each write uses only the bytes
                // actually read, so a short final read writes no leftover data.
                val read = stream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            // Closing inside the try means a failed close is caught below and reported as false
            // rather than true.
            outputStream.close()
            return true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
            return false
        } finally {
            // The file stream may already be closed on the success path; closing a
            // FileOutputStream again does nothing, and errors here are swallowed so they cannot
            // replace the return value.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // Runs on every path, success or failure, so the buffer always goes to pool.g.
            pool.g(buffer)
        }
    }

// Library copy of AppCompat Toolbar's menu builder callback (TaggedHolder3 onMenuUpdated, onMenuItemClick), out of the build: the build uses the library itself.
    override fun onMenuUpdated(menu: cub) {
        val toolbar = this.target as Toolbar
        val actionMenuPresenter = toolbar.b.u
        if (actionMenuPresenter == null || !actionMenuPresenter.m()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during a callback do not disturb this loop; each element must be a
            // MenuProviderEntry.
            for (provider in toolbar.H.b as CopyOnWriteArrayList<*>) {
                (provider as MenuProviderEntry).listener.onMenuChanged(menu)
            }
        }
    }

    override fun onMenuItemClick(menu: cub, item: MenuItem): Boolean {
        // The cast only checks target's type; returning false leaves the click unconsumed here.
        target as Toolbar
        return false
    }

// Library copy of DataStore ReplaceFileCorruptionHandler (TaggedHolder3 tag 9; constructor(produceNewData), produceData), out of the build: the build uses the library itself.
    constructor(produceNewData: (Any?) -> Any?) {
        this.tag = 9
        // The stored function is what produceData calls; its return value becomes produceData's
        // result.
        this.target = produceNewData
    }

    override fun produceData(e: CorruptionException): Any? {
        // Any exception thrown by the stored function propagates to the caller unchanged.
        return (target as (CorruptionException) -> Any?).invoke(e)
    }

// Library copy of Material SwipeDismissBehavior's and ViewPager2's accessibility view commands (TaggedHolder3 onInteract), out of the build: the build uses the library itself.
    override fun onInteract(view: View): Boolean {
        // Tag 16 runs the swipe-dismiss branch; every other tag runs the ViewPager2 branch.
        when (tag) {
            16 -> {
                val behavior = target as SwipeDismissBehavior<*>
                // When behavior.w(view) is false, the view is left untouched and false is
                // returned.
                return if (behavior.w(view)) {
                    var adjustment = false
                    // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL, so adjustment first
                    // records whether the view is laid out right to left.
                    if (view.layoutDirection == 1) {
                        adjustment = true
                    }
                    val swipeDirection = behavior.e
                    // Left-to-right with behavior.e 1, or right-to-left with 0, shifts the view
                    // left by its width; every other combination, including other values of e,
                    // shifts it right. A 300-pixel view, left-to-right, with e 0 gets +300.
                    if ((swipeDirection == 0 && adjustment) || (swipeDirection == 1 && !adjustment)) {
                        adjustment = true
                    } else {
                        adjustment = false
                    }
                    val offset = if (adjustment) -view.width else view.width
                    view.offsetLeftAndRight(offset)
                    // After being moved a full width away, the view is made fully transparent, and
                    // behavior.b, when not null, then gets n(view).
                    view.alpha = 0.0f
                    val listener = behavior.b
                    listener?.n(view)
                    true
                } else {
                    false
                }
            }
            else -> {
                // The view must be a ViewPager2 or the cast throws; the next index comes from this
                // view, while the move is applied to the ViewPager2 inside the holder in target.
                val viewPager2Holder = view as ViewPager2
                val holder = target as MultiPurposeHolder
                val nextItem = viewPager2Holder.currentItem + 1
                val pager2 = holder.target as ViewPager2
                // The move happens only while pager2.r is true, but true is returned either way.
                if (pager2.r) {
                    pager2.b(nextItem)
                }
                return true
            }
        }
    }

// Library copy of androidx.webkit WebSettingsAdapter (TaggedHolder3 enableAlgorithmicDarkening, enableForceDark, setPaymentRequestEnabled2), out of the build: the build uses the library itself.
    fun enableAlgorithmicDarkening() {
        (target as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
    }

    /**
     * Each of these three methods casts target to WebSettingsBoundaryInterface and throws
     * ClassCastException if it holds anything else.
     */
    fun enableForceDark() {
        (target as WebSettingsBoundaryInterface).setForceDarkBehavior(1)
    }

    fun setPaymentRequestEnabled2(z: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(z)
    }

// Library copy of Firebase Auth's App Check token continuation (TaggedHolder3 then: the token as the URI fragment fac=), out of the build: nothing in the app calls it (Firebase Auth is a stand-in here).
    override fun then(task: Task<Any>): Any {
        // buildUpon starts a builder from the stored Uri, which is immutable, so target itself is
        // never changed.
        val uriBuilder = (target as Uri).buildUpon()
        // Check if the task was successful
        if (task.isSuccessful) {
            val result = task.result as TokenResult
            result.error?.toString()
            // Setting the fragment replaces any fragment the URI already had, so a token abc
            // yields #fac=abc.
            uriBuilder.fragment("fac=" + result.token)
        } else {
            // On failure the URI is returned with only what target already held.
            task.exception!!.message
        }
        return uriBuilder.build()
    }
