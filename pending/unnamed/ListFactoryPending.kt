/*
 * Collects unrelated top-level helpers under the ListFactory facade. These are: graphics-layer
 * drawing, date patterns, login launches, header parameter parsing, persistent collection
 * builders, little-endian and inflate byte I/O, and directional focus geometry. There is also a
 * set of composables for the pager, login screens, messaging list, travellers block and search
 * debug panels. Each composable builds dirty masks from the caller's changed bits and skips when
 * nothing changed. It remembers callbacks keyed on what they capture and registers a restart
 * lambda that calls itself again with the force bit set. The debug composables nest:
 * DebugSearchInfo calls the stage sections, which share DebugSectionTitle, DebugExpandableSection
 * and selectContentColor.
 */
@file:JvmName("ListFactory")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.apollographql.apollo.api.Optional
import com.google.android.gms.maps.MapView
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import com.velvizo.mobile.android.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KProperty0
import opaque.ConstantSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import okhttp3.sse.EventSource
import androidx.constraintlayout.compose.HorizontalAlign
import androidx.compose.foundation.pager.PagerBeyondBoundsState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.constraintlayout.compose.VerticalAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues

const val DEFAULT_INT_A = 0

const val DEFAULT_INT_B = 0

const val DEFAULT_INT_D = 0

const val DEFAULT_INT_C = 0

/**
 * Draws one DrawLayer into the scope's canvas. First, if the layer's render node has no display
 * list, it records the layer's content into the node. On a hardware-accelerated canvas it then
 * draws the render node directly. On a software canvas it applies position, alpha, blend mode, the
 * node's matrix and the outline clip by hand, and replays drawContent through a per-layer draw
 * scope. A released layer is skipped entirely.
 */
fun drawLayer(scope: DrawingScope, layer: DrawLayer) {
    val canvas: Canvas = scope.drawContext().canvas()
    val parentLayer = scope.drawContext().currentGraphicsLayer()
    val impl = layer.impl
    val renderNode = impl.renderNode
    if (!layer.released) {
        layer.prepare()
        // Recording happens only when the node has no display list, so later draws reuse the last
        // recording.
        if (!renderNode.hasDisplayList()) {
            try {
                val recordImpl = layer.impl
                val density = layer.density
                val layoutDirection = layer.layoutDirection
                val drawBlock = layer.drawBlock
                val drawScope = recordImpl.drawScope
                val node = recordImpl.renderNode
                val recordingCanvas = node.beginRecording()
                try {
                    val holder = recordImpl.canvasHolder
                    val holderCanvas = holder.androidCanvas
                    // While drawBlock runs, the holder's canvas points at the recording canvas,
                    // and it is set back afterwards. The draw context receives the layer's
                    // density, layout direction, size and the layer itself, so drawBlock draws
                    // with the layer's own settings.
                    val previousCanvas = holderCanvas.internalCanvas
                    holderCanvas.internalCanvas = recordingCanvas
                    val context = drawScope.drawContext
                    context.setDensity(density)
                    context.setLayoutDirection(layoutDirection)
                    context.graphicsLayer = layer
                    context.setSize(recordImpl.size)
                    context.setCanvas(holderCanvas)
                    drawBlock.invoke(drawScope)
                    holder.androidCanvas.internalCanvas = previousCanvas
                } finally {
                    // endRecording runs in finally, so beginRecording is paired with it even when
                    // drawBlock throws.
                    node.endRecording()
                }
            } catch (e: Throwable) {
                // a failed recording leaves the node without a display list
            }
        }
        // Positive shadow elevation enables Z on the canvas for this draw; disableZ at the end
        // undoes it.
        val elevated = impl.shadowElevation > 0.0f
        if (elevated) {
            canvas.enableZ()
        }
        val platformCanvas = canvas as PlatformCanvas
        val nativeCanvas = platformCanvas.internalCanvas
        val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
        // Only on a software canvas are the layer's position, alpha, blend mode and matrix applied
        // here by hand. hardwareAccelerated is read once and also decides the final restore.
        if (!hardwareAccelerated) {
            val topLeft = layer.topLeft
            // topLeft and size each pack two ints into one Long: the high 32 bits hold x or width,
            // the low 32 hold y or height. Example: topLeft (10 shl 32) or 20 and size (100 shl
            // 32) or 50 give left 10, top 20, right 110 and bottom 70.
            val left = (topLeft shr 32).toInt().toFloat()
            val size = layer.size
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val right = (size shr 32).toInt() + left
            val bottom = top + (size and 0xffffffffL).toInt()
            val alpha = impl.alpha
            val blendMode = impl.blendMode
            // A plain save is enough when alpha is not below 1, blendMode is 3 and
            // compositingStrategy is not 1. Any other combination saves an offscreen layer over
            // the layer's rectangle, using a paint that carries alpha and blend mode and no color
            // filter.
            if (!(alpha < 1.0f) && blendMode == 3 && impl.compositingStrategy != 1) {
                nativeCanvas.save()
            } else {
                // The software paint is created once per layer and reused on later draws.
                var paint = layer.softwarePaint
                if (paint == null) {
                    paint = PaintFactory.create()
                    layer.softwarePaint = paint
                }
                paint.setAlpha(alpha)
                paint.setBlendMode(blendMode)
                paint.setColorFilter(null)
                nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint as Paint)
            }
            // After translating to the layer's top-left, the render node's matrix is copied into a
            // matrix cached on impl and concatenated, so the transform applies relative to the
            // layer origin.
            nativeCanvas.translate(left, top)
            var matrix = impl.matrix
            if (matrix == null) {
                matrix = Matrix()
                impl.matrix = matrix
            }
            renderNode.getMatrix(matrix)
            nativeCanvas.concat(matrix)
        }
        // Outline clipping is done here only on a software canvas with clip set. clipToOutline is
        // kept for the matching restore.
        val clipToOutline = !hardwareAccelerated && layer.clip
        if (clipToOutline) {
            canvas.save()
            val outline = layer.outline()
            // Rectangle outlines clip by rect. Rounded outlines clip by a path cached on the
            // layer, which is reset and rebuilt each draw. Generic outlines clip by their own
            // path. Any other outline type throws NoWhenBranchMatchedException.
            if (outline is RectangleOutline) {
                canvas.clipRect(outline.rect)
            } else if (outline is RoundedOutline) {
                var path = layer.clipPath
                if (path != null) {
                    path.reset()
                } else {
                    path = PathFactory.create()
                    layer.clipPath = path
                }
                PathOps.addRoundRect(path, outline.roundRect)
                canvas.clipPath(path)
            } else {
                if (outline !is GenericOutline) {
                    throw NoWhenBranchMatchedException()
                }
                canvas.clipPath(outline.path)
            }
        }
        // When the layer is drawn inside a parent layer, it is recorded as one of the parent's
        // child dependencies. The first dependency sits in a single field. A second one moves both
        // into a new LayerSet and clears the field, and any later ones are added to that set.
        // Adding a dependency outside a tracking pass is reported through StateChecks.
        if (parentLayer != null) {
            val tracker = parentLayer.childDependencies
            if (!tracker.tracking) {
                StateChecks.throwIllegalState("Only add dependencies during a tracking")
            }
            val dependencySet = tracker.dependencySet as LayerSet?
            if (dependencySet != null) {
                dependencySet.add(layer)
            } else if (tracker.dependency != null) {
                val newSet = LayerSet()
                newSet.add(tracker.dependency as DrawLayer)
                newSet.add(layer)
                tracker.dependencySet = newSet
                tracker.dependency = null
            } else {
                tracker.dependency = layer
            }
            // A layer found among the previous pass's dependencies is taken out of that set or
            // field and is not counted again. Example: if oldDependency already equals this layer,
            // the field is cleared and parentLayerUsages stays the same. If there is no old set
            // and oldDependency is a different layer, parentLayerUsages goes up by 1.
            val oldSet = tracker.oldDependencySet as LayerSet?
            val newUsage: Boolean
            if (oldSet != null) {
                newUsage = !oldSet.remove(layer)
            } else if (tracker.oldDependency !== layer) {
                newUsage = true
            } else {
                tracker.oldDependency = null
                newUsage = false
            }
            if (newUsage) {
                layer.parentLayerUsages++
            }
        }
        // The software draw scope is created once per layer. For drawContent, its context is
        // pointed at this canvas, the layer's density, direction and size, and the layer itself.
        // Each previous value is put back in finally, even if drawContent throws.
        if (!platformCanvas.internalCanvas.isHardwareAccelerated) {
            var softwareScope = layer.softwareDrawScope
            if (softwareScope == null) {
                softwareScope = CanvasScope()
                layer.softwareDrawScope = softwareScope
            }
            val context = softwareScope.drawContext
            val density = layer.density
            val layoutDirection = layer.layoutDirection
            val size = SizeConversions.toSize(layer.size)
            val previousDensity = context.getDensity()
            val previousLayoutDirection = context.getLayoutDirection()
            val previousCanvas = context.canvas()
            val previousSize = context.getSize_NH_jbRc()
            val previousLayer = context.graphicsLayer
            context.setDensity(density)
            context.setLayoutDirection(layoutDirection)
            context.setCanvas(canvas)
            context.setSize(size)
            context.graphicsLayer = layer
            canvas.save()
            try {
                layer.drawContent(softwareScope)
            } finally {
                canvas.restore()
                context.setDensity(previousDensity)
                context.setLayoutDirection(previousLayoutDirection)
                context.setCanvas(previousCanvas)
                context.setSize(previousSize)
                context.graphicsLayer = previousLayer
            }
        } else {
            // A hardware canvas replays the recorded render node instead of calling drawContent.
            platformCanvas.internalCanvas.drawRenderNode(renderNode)
        }
        // The restores unwind in reverse order of the saves: outline clip first, then Z, then the
        // software save or saveLayer.
        if (clipToOutline) {
            canvas.restore()
        }
        if (elevated) {
            canvas.disableZ()
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore()
        }
    }
}

/**
 * Returns the shared DefaultServiceHandle.INSTANCE, so every caller gets the same object.
 */
fun defaultServiceHandle(): ServiceHandle {
    return DefaultServiceHandle.INSTANCE
}

/**
 * Builds a US-locale SimpleDateFormat whose pattern is a date pattern, one space and a time
 * pattern. Styles outside 0..3 throw IllegalArgumentException, and time styles 0 and 1 share the
 * pattern with a zone. Example: dateStyle 2 and timeStyle 3 give "MMM d, yyyy h:mm a".
 */
fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    val builder = StringBuilder()
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    builder.append(datePattern).append(" ")
    val timePattern = when (timeStyle) {
        0, 1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
}

/**
 * Records the Facebook CTA and stores the provider on the view model. It then launches
 * SocialLoginBlock with kind 0 in the view model's scope. loginWithGoogle below does the same with
 * kind 1.
 */
fun loginWithFacebook(
    fragment: LandingFragmentOld,
    viewModel: LoginViewModel2
) {
    SharedHelpers.trackCta(AnalyticsCta.LOGIN_FACEBOOK, viewModel.analytics)
    viewModel.authProvider = AuthProvider2.FACEBOOK
    Coroutines.launch(viewModel.viewModelScope, null, null, SocialLoginBlock(viewModel, fragment, null, 0), 3)
}

fun loginWithGoogle(
    fragment: LandingFragmentOld,
    viewModel: LoginViewModel2
) {
    SharedHelpers.trackCta(AnalyticsCta.LOGIN_GOOGLE, viewModel.analytics)
    viewModel.authProvider = AuthProvider2.GOOGLE
    Coroutines.launch(viewModel.viewModelScope, null, null, SocialLoginBlock(viewModel, fragment, null, 1), 3)
}

/**
 * Posts loading true before the address is checked. The ViewModelTask login coroutine is launched
 * only when CommonUtils.isValidEmail accepts the address.
 */
fun loginWithEmail(
    email: String,
    viewModel: LoginViewModel2
) {
    SharedHelpers.trackCta(AnalyticsCta.LOGIN_EMAIL, viewModel.analytics)
    viewModel.authProvider = AuthProvider2.EMAIL
    viewModel.loadingEvents.post(true)
    if (CommonUtils.isValidEmail(email)) {
        Coroutines.launch(viewModel.viewModelScope, null, null, ViewModelTask(viewModel, email, null, 13), 3)
    }
}

/**
 * Parses a comma-separated header into values, each with semicolon-separated name=value
 * parameters. Example: "text/html; q=0.8, a/b" gives text/html with parameter q=0.8, then a/b with
 * none. Values and names are trimmed, a parameter without '=' gets an empty value, and a quoted
 * value loses its quotes. Null or empty input gives an empty list. Both lists are lazy, so a value
 * with no parameters gets emptyList().
 */
fun parseHeaderParams(inputString: String?): List<HeaderValue> {
    if (inputString == null) return emptyList()
    val headerValues: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ArrayListSupplier(4))
    var valueStart = 0
    // Each pass of the outer loop parses one header value starting at valueStart. It leaves
    // valueStart just after that value's ',' or at the end of the input.
    while (valueStart <= inputString.lastIndex) {
        val parameters: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ArrayListSupplier(5))
        // valueEnd marks the first ';', so the value text stops there. It stays null when the
        // value has no parameters, and the value then runs to the ',' or the end.
        var valueEnd: Int? = null
        var position = valueStart
        eachChar@ while (true) {
            if (position <= inputString.lastIndex) {
                val current = inputString[position]
                if (current != ',') {
                    if (current != ';') {
                        position++
                        continue
                    }
                    // a ';' ends the header value and starts its parameters
                    if (valueEnd == null) {
                        valueEnd = position
                    }
                    position++
                    var paramEnd = position
                    // Scans one parameter name from position up to '=', ',', ';' or the end. In
                    // the last three cases the parameter is added with an empty value, and the
                    // outer scan then handles the ',' or ';' at paramEnd.
                    while (true) {
                        if (paramEnd > inputString.lastIndex) {
                            addParam(parameters, inputString, position, paramEnd, "")
                            break
                        }
                        val paramChar = inputString[paramEnd]
                        if (paramChar != ',' && paramChar != ';') {
                            if (paramChar != '=') {
                                paramEnd++
                                continue
                            }
                            // The parse block returns the index just past the parameter value,
                            // together with the value text.
                            val valueIndex = paramEnd + 1
                            val parsed: Pair<Int, String> = run parse@{
                                if (inputString.length == valueIndex) {
                                    return@parse valueIndex to ""
                                }
                                // Unquoted values run to the next ',' or ';' or to the end, and
                                // are trimmed. In the example above, q's value is read from index
                                // 13 up to the ',' at 16, giving "0.8".
                                if (inputString[valueIndex] != '"') {
                                    var end = valueIndex
                                    while (end <= inputString.lastIndex) {
                                        val valueChar = inputString[end]
                                        if (valueChar == ',' || valueChar == ';') {
                                            return@parse end to inputString.substring(valueIndex, end).trim()
                                        }
                                        end++
                                    }
                                    return@parse end to inputString.substring(valueIndex, end).trim()
                                }
                                // quoted value: backslash escapes the next character
                                var index = paramEnd + 2
                                val builder = StringBuilder()
                                while (index <= inputString.lastIndex) {
                                    val quotedChar = inputString[index]
                                    // A closing quote counts only when the next non-space
                                    // character is ';', ',' or the end of the input. Any other
                                    // quote is kept as part of the value.
                                    if (quotedChar == '"') {
                                        val afterQuote = index + 1
                                        var next = afterQuote
                                        while (next < inputString.length && inputString[next] == ' ') {
                                            next++
                                        }
                                        if (next == inputString.length || inputString[next] == ';' || inputString[next] == ',') {
                                            return@parse afterQuote to builder.toString()
                                        }
                                    }
                                    // The escape applies only while index < lastIndex - 2. Nearer
                                    // the end, a backslash is kept as an ordinary character.
                                    if (quotedChar == '\\' && index < inputString.lastIndex - 2) {
                                        builder.append(inputString[index + 1])
                                        index += 2
                                        continue
                                    }
                                    builder.append(quotedChar)
                                    index++
                                }
                                // With no closing quote, the scan reaches the end and the value
                                // keeps its opening quote. Example: input a; p="x gives p the
                                // value "x, quote included.
                                index to "\"" + builder.toString()
                            }
                            val nextPosition = parsed.component1()
                            // The parameter name is the trimmed text between position and the '='.
                            // position then moves past the value, and the eachChar loop resumes at
                            // the following ',', ';' or end.
                            addParam(parameters, inputString, position, paramEnd, parsed.component2())
                            position = nextPosition
                            continue@eachChar
                        }
                        addParam(parameters, inputString, position, paramEnd, "")
                        break
                    }
                    position = paramEnd
                    continue
                }
                (headerValues.value as ArrayList<HeaderValue>).add(
                    HeaderValue(
                        inputString.substring(valueStart, valueEnd ?: position).trim(),
                        if (parameters.isInitialized()) parameters.value as List<HeaderParam> else emptyList()
                    )
                )
                // Skips the ',' so the next header value starts after it.
                position++
            } else {
                (headerValues.value as ArrayList<HeaderValue>).add(
                    HeaderValue(
                        inputString.substring(valueStart, valueEnd ?: position).trim(),
                        if (parameters.isInitialized()) parameters.value as List<HeaderParam> else emptyList()
                    )
                )
            }
            // Both the ',' path and the end-of-input path reach here. Past the end, the outer
            // while condition fails and parsing stops.
            valueStart = position
            break
        }
    }
    // headerValues is read only if some value was added, so input holding no value never creates a
    // list.
    if (headerValues.isInitialized()) {
        return headerValues.value as List<HeaderValue>
    }
    return emptyList()
}

/**
 * Names that are empty after trimming are dropped. Example: "a;;b" gives value a with a single
 * parameter b whose value is empty. The parameter list is created when the first name is kept.
 */
fun addParam(parameters: Lazy<Any?>, inputString: String, from: Int, to: Int, value: String) {
    val paramName = inputString.substring(from, to).trim()
    if (paramName.length == 0) return
    (parameters.value as ArrayList<HeaderParam>).add(HeaderParam(paramName, value))
}

/**
 * Puts the pairs into a builder started from the empty map. If the builder already holds a built
 * map, that map is returned. Otherwise a HashFrozenMap is made from the builder's root and count
 * with the token released from its holder, cached on the builder, and returned.
 */
fun <K, V> buildPersistentMap(vararg pairs: Pair<K, V>): FrozenMap {
    val empty = HashFrozenMap.EMPTY
    val builder = HashFrozenMapBuilder(empty)
    (builder as MutableMap<K, V>).putAll(pairs)
    val built = builder.builtMap
    val holder = builder.tokenHolder
    if (built != null) {
        return built
    }
    val token = holder.release()
    val map = HashFrozenMap(builder.root, builder.count, token)
    builder.builtMap = map
    return map
}

/**
 * Collections are added in one plusAll call; any other Iterable is copied in through a mutable
 * builder and built.
 */
fun FrozenListImpl.addAllElements(elements: Iterable<*>): FrozenListImpl {
    if (elements is Collection<*>) {
        return plusAll(elements)
    }
    val builder = builder()
    builder.addAll(elements)
    return builder.build()
}

/**
 * Treats the receiver as two packed Float bit patterns, x in the high half and y in the low half,
 * and the offset as two packed Ints. It adds them per axis and repacks the results as float bits.
 * Example: a receiver packing 1.5f and 2.0f with offset (3L shl 32) or 4 gives 4.5f and 6.0f.
 */
fun Long.addOffsets(offset: Long): Long {
    val x = Float.fromBits((this shr 32).toInt()) + (offset shr 32).toInt()
    val y = Float.fromBits((this and 0xffffffffL).toInt()) + (offset and 0xffffffffL).toInt()
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Ends groups on the writer until index lies strictly inside the current parent group, or both the
 * parent and index are 0. Each ended group that is a node moves the applier up one level, keeping
 * the applier at the writer's node depth. Example: index 5 with parent 3 and currentGroupEnd 8
 * returns at once.
 */
fun moveUpToGroup(writer: GroupWriter, applier: NodeApplier, index: Int) {
    while (true) {
        val parent = writer.parent
        if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
            return
        }
        writer.skipToGroupEnd()
        if (writer.isNode(writer.parent)) {
            applier.up()
        }
        writer.endGroup()
    }
}

/**
 * read may return fewer bytes than asked, so the loop keeps filling the rest of the buffer until
 * size bytes are in. A negative result means the stream ended early and throws
 * IllegalStateException. A size of 0 returns an empty array without reading.
 */
@Throws(IOException::class)
fun readFully(stream: InputStream, size: Int): ByteArray {
    val bytes = ByteArray(size)
    var bytesRead = 0
    while (bytesRead < size) {
        val result = stream.read(bytes, bytesRead, size - bytesRead)
        if (result < 0) {
            throw IllegalStateException("Not enough bytes to read: $size")
        }
        bytesRead += result
    }
    return bytes
}

/**
 * Inflates compressedSize input bytes into a buffer of exactly uncompressedSize bytes. Input is
 * read in 2 KiB chunks, and each chunk is handed to the inflater, which writes at the running
 * output offset. The loop stops when the inflater finishes, asks for a dictionary, or
 * compressedSize bytes are counted. Afterwards the count must equal compressedSize and the
 * inflater must be finished, or IllegalStateException is thrown. end() in finally releases the
 * inflater on every path.
 */
@Throws(IOException::class)
fun inflateStream(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    return try {
        val outputByteArray = ByteArray(uncompressedSize)
        val inputByteArray = ByteArray(2 * 1024)

        var totalBytesRead = 0
        var uncompressedTotalBytesRead = 0

        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val nBytes = stream.read(inputByteArray)
            if (nBytes < 0) {
                throw IllegalStateException("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $compressedSize bytes")
            }
            inflater.setInput(inputByteArray, 0, nBytes)
            val uncompressedBytesRead = try {
                // Each inflate call is capped at the space left, uncompressedSize minus what is
                // already written, so output stays inside the buffer.
                inflater.inflate(outputByteArray, uncompressedTotalBytesRead, uncompressedSize - uncompressedTotalBytesRead)
            } catch (e: DataFormatException) {
                // A DataFormatException is rethrown as IllegalStateException carrying the same
                // message.
                throw IllegalStateException(e.message)
            }
            uncompressedTotalBytesRead += uncompressedBytesRead
            totalBytesRead += nBytes
        }

        if (totalBytesRead != compressedSize) {
            throw IllegalStateException("Didn't read enough bytes during decompression. " + "expected=$compressedSize" + " actual=$totalBytesRead")
        }
        if (!inflater.finished()) throw IllegalStateException("Inflater did not finish")
        outputByteArray
    } finally {
        inflater.end()
    }
}

/**
 * Reads size bytes and combines them lowest byte first. Masking with 0xFF keeps a negative byte
 * from sign-extending into the higher bits. Example: bytes 0x34 and 0x12 with size 2 give 0x1234.
 */
@Throws(IOException::class)
fun readLittleEndianLong(stream: InputStream, size: Int): Long {
    val bytes = readFully(stream, size)
    var value = 0L
    for (i in 0 until size) {
        value += bytes[i].toLong() and 0xFFL shl (i * 8)
    }
    return value
}

/**
 * Reuses the container with id maps_compose_nodraw_container_view if the map already has one;
 * otherwise it creates and adds one. Repeated calls therefore share a single container.
 */
fun MapView.attachComposeView(
    view: ComposeView,
    parentContext: ParentComposition,
) {
    var container = findViewById<ContainerLayout>(R.id.maps_compose_nodraw_container_view)
    if (container == null) {
        container = ContainerLayout(context)
        container.id = R.id.maps_compose_nodraw_container_view
        addView(container)
    }

    // The ComposeView joins that container and composes under parentContext. use closes the
    // ViewRemovalHandle right after its empty block, so whatever its close does runs before this
    // call returns.
    container.addView(view)
    view.setParentCompositionContext(parentContext)

    ViewRemovalHandle(container, view).use { }
}

/**
 * Returns the receiver itself when it is already a FrozenList; otherwise it copies it through
 * toPersistentList.
 */
fun Iterable<*>.toImmutableList(): FrozenList {
    val list = this as? FrozenList
    if (list == null) {
        return toPersistentList()
    }
    return list
}

/**
 * A FrozenSet is returned as is, and a FrozenSetBuilder is built. An empty collection returns the
 * shared OrderedFrozenSet.EMPTY. Any other input is copied through a new builder over that empty
 * set.
 */
fun Iterable<*>.toPersistentSet(): FrozenSet {
    val set = this as? FrozenSet
    var built: OrderedFrozenSet? = null
    if (set == null) {
        val builder = this as? FrozenSetBuilder
        if (builder != null) {
            built = (builder as FrozenSetBuilderImpl).build()
        }
        if (built != null) {
            return built
        }
        val empty = OrderedFrozenSet.EMPTY
        if (this is Collection<*>) {
            if (isEmpty()) {
                return empty
            }
            val newBuilder = FrozenSetBuilderImpl(empty)
            newBuilder.addAll(this)
            return newBuilder.build()
        }
        val newBuilder = FrozenSetBuilderImpl(empty)
        newBuilder.addAll(this)
        return newBuilder.build()
    }
    return set
}

/**
 * Passes second and then first to PairTarget, so a source holding a and b yields a target built
 * from b and a.
 */
fun PairSource.toSwapped(): PairTarget {
    return PairTarget(second, first)
}

/**
 * A FrozenListImpl is returned as is, and a FrozenListBuilder is built. Anything else is appended
 * to the empty SmallFrozenList through addAllElements.
 */
fun Iterable<*>.toPersistentList(): FrozenListImpl {
    val list = this as? FrozenListImpl
    var built: FrozenListImpl? = null
    if (list == null) {
        val builder = this as? FrozenListBuilder
        if (builder != null) {
            built = (builder as FrozenListBuilderImpl).build()
        }
        if (built == null) {
            return SmallFrozenList.EMPTY.addAllElements(this)
        }
        return built
    }
    return list
}

/**
 * Writes the lowest size bytes of value, lowest first; higher bytes are dropped. Example: value
 * 0x1234 with size 2 writes 0x34 then 0x12, which readLittleEndianLong reads back as 0x1234.
 */
@Throws(IOException::class)
fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, size: Int) {
    val bytes = ByteArray(size)
    for (i in 0 until size) {
        bytes[i] = ((value shr (i * 8)) and 0xFF).toByte()
    }
    stream.write(bytes)
}

fun lookupEntry(): ResourceEntry? {
    if (52901 % (ConstantSource.value() xor 0x8ee9e2a7.toInt()) != 1) {
        return null
    }
    return ResourceEntry.lookup(19605) as ResourceEntry
}

/**
 * Writes the low 16 bits of value as two little-endian bytes.
 */
@Throws(IOException::class)
fun writeLittleEndianShort(stream: ByteArrayOutputStream, value: Int) {
    writeLittleEndian(stream, value.toLong(), 2)
}

/**
 * Composes a pager on top of a lazy layout. It builds dirty masks for its parameters and skips
 * when nothing changed. Otherwise it remembers a page-count function, a derived item provider, a
 * coroutine scope, a measure policy, and semantics, fling and beyond-bounds state, each rebuilt
 * only when the inputs it captures change. These feed a modifier chain, which lazyLayout receives
 * together with the item provider, prefetch state and measure policy.
 */
fun PagerLayout(
    modifier: Modifier,
    state: PagerStateModel,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    orientation: PagerOrientation,
    flingBehavior: FlingSpec,
    userScrollEnabled: Boolean,
    overscroll: OverscrollSpec,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    pageSize: PageSizeSpec,
    pageNestedScrollConnection: ScrollConnection,
    horizontalAlignment: HorizontalAlign,
    verticalAlignment: VerticalAlign,
    snapPosition: SnapPosition,
    pageContent: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-572816025)
    // Flags follow the Compose changed convention. Bit 0 forces recomposition, and each parameter
    // owns three bits starting at bit 1, where 2 in its slot means unchanged and 4 means changed.
    // When the caller left a slot unknown, composer.changed decides. Example: modifier uses bits
    // 1-3, so a new modifier adds 4.
    var dirty = if ((changed and 6) == 0) changed or (if (runtime.changed(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(orientation.ordinal)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (runtime.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (runtime.changed(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (runtime.changed(overscroll)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (runtime.changed(beyondViewportPageCount)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (runtime.changed(pageSpacing)) 536870912 else 268435456)
    }
    // The parameters after pageSpacing do not fit into changed. changed1 and dirty1 hold their
    // slots, again starting at bit 1.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (runtime.changed(pageSize)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (runtime.changedInstance(pageNestedScrollConnection)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (runtime.changedInstance(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (runtime.changed(horizontalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (runtime.changed(verticalAlignment)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (runtime.changed(snapPosition)) 131072 else 65536)
    }
    val dirty2 = if ((changed1 and 0x180000) == 0) {
        dirty1 or (if (runtime.changedInstance(pageContent)) 1048576 else 524288)
    } else {
        dirty1
    }
    // The body is skipped only when three things hold: the force bit is clear, every slot in both
    // masks has its unchanged bit set, and the composer is skipping. Otherwise every remembered
    // value below is checked again.
    if (((dirty and 0x12492493) != 306783378 || (0x92493 and dirty2) != 599186 || !runtime.skipping)
    ) {
        if (beyondViewportPageCount < 0) {
            Requirements.require("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
        }
        val stateBits = dirty and 0x70
        // A state slot equal to 32 means state changed. That rebuilds the page-count function
        // remembered just below.
        val stateChanged = stateBits == 32
        var pageCountValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || pageCountValue == empty) {
            pageCountValue = PageCountFn(state, 0)
            runtime.updateRememberedValue(pageCountValue)
        }
        val pageCount = pageCountValue as Function0<*>
        val stateArg = dirty shr 3
        val stateArgBits = stateArg and 0xe
        val contentShift = dirty2 shr 15
        // rememberUpdatedState keeps the newest pageContent inside one state object. The derived
        // item provider reads it from there, so a new content lambda does not rebuild the
        // provider.
        val latestContent = runtime.callValue { rememberUpdatedState(pageContent) }
        val providerBits = stateArgBits or (contentShift and 0x70) or (dirty2 and 0x380)
        val latestKey = runtime.callValue { rememberUpdatedState(null) }
        // The provider is rebuilt when state is reported or detected as changed, or when the
        // content state, the key state or the page-count function differ from last time.
        val providerChanged = ((((providerBits and 0xe) xor 6) > 4 && runtime.changed(state)) || (providerBits and 6) == 4) or
            runtime.changed(latestContent) or runtime.changed(latestKey) or runtime.changed(pageCount)
        var providerValue = runtime.rememberedValue()
        if (providerChanged || providerValue == empty) {
            val policy = SharedPolicy.REFERENTIAL
            // Two derived states with referential equality are chained. The items state reads the
            // latest content, key and page count, and the provider state wraps it with the pager
            // state. The provider is exposed as a property reference to its value, so readers get
            // the current one.
            val itemsState = derivedStateOf(policy, ItemsProviderFactory(latestContent, latestKey, pageCount))
            val providerState = derivedStateOf(policy, PagerItemProvider(29, itemsState, state))
            providerValue = StateValueReference(0, providerState, ReadableState::class.java, "value", "getValue()Ljava/lang/Object;", 1)
            runtime.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as KProperty0<*>
        // The coroutine scope is created once for this position in the composition and is not
        // rebuilt afterwards.
        var scopeValue = runtime.rememberedValue()
        if (scopeValue == empty) {
            scopeValue = Effects.createCompositionScope(EmptyCoroutineContext, runtime)
            runtime.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CompositionScope
        var pageCountValue2 = runtime.rememberedValue()
        if (stateChanged || pageCountValue2 == empty) {
            pageCountValue2 = PageCountFn(state, 1)
            runtime.updateRememberedValue(pageCountValue2)
        }
        val pageCount2 = pageCountValue2 as Function0<*>
        val shifted9 = dirty shr 9
        val shifted15 = dirty2 shl 15
        // policyBits copies slots from dirty and dirty2 into one layout, so each measure-policy
        // input can be tested in the checks below.
        val policyBits = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
            ((dirty2 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
        val stateDiff = (((policyBits and 0x70) xor 0x30) > 32 && runtime.changed(state)) || (policyBits and 0x30) == 32
        // Each term is true when its slot already says changed, or when the slot is not known to
        // be unchanged and composer.changed finds a new value. Any true term rebuilds the measure
        // policy.
        val measureChanged =
            ((((policyBits and 0x380) xor 0x180) > 256 && runtime.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                stateDiff or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && runtime.changed(reverseLayout)) || (policyBits and 0xc00) == 2048) or
                ((((0xe000 and policyBits) xor 0x6000) > 16384 && runtime.changed(orientation.ordinal)) || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && runtime.changed(horizontalAlignment)) || (policyBits and 0x6000000) == 67108864) or
                ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && runtime.changed(verticalAlignment)) || (policyBits and 0x30000000) == 536870912) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && runtime.changed(pageSpacing)) || (policyBits and 0x180000) == 1048576) or
                ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && runtime.changed(pageSize)) || (policyBits and 0xc00000) == 8388608) or
                ((((contentShift and 0xe) xor 6) > 4 && runtime.changed(snapPosition)) || (contentShift and 6) == 4) or
                runtime.changed(pageCount2)
        val policyChanged =
            ((((policyBits and 0x70000) xor 0x30000) > 131072 && runtime.changed(beyondViewportPageCount)) || (policyBits and 0x30000) == 131072) or
                measureChanged or runtime.changed(coroutineScope)
        var policyValue = runtime.rememberedValue()
        // A new PagerMeasurePolicyFactory captures every layout input. It is rebuilt when any of
        // them changes, or when the scope or the second page-count function changes.
        if (policyChanged || policyValue == empty) {
            policyValue = PagerMeasurePolicyFactory(
                state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProvider, pageCount2,
                verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
            )
            runtime.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as LazyMeasurePolicy
        val vertical = PagerOrientation.Vertical
        val isVertical = orientation == vertical
        // The semantics state is keyed on state and on whether the orientation is vertical.
        val semanticsChanged = (((stateArgBits xor 6) > 4 && runtime.changed(state)) || (stateArg and 6) == 4) or
            runtime.changed(isVertical)
        var semanticsValue = runtime.rememberedValue()
        if (semanticsChanged || semanticsValue == empty) {
            semanticsValue = PagerSemanticsState(state, isVertical)
            runtime.updateRememberedValue(semanticsValue)
        }
        val semanticsState = semanticsValue as SemanticsStateApi
        // The fling wrapper is rebuilt when flingBehavior's slot says changed or when state
        // changed.
        val flingChanged = ((dirty and 0x70000) == 131072) or stateChanged
        var flingValue = runtime.rememberedValue()
        if (flingChanged || flingValue == empty) {
            flingValue = PagerFlingBehavior(flingBehavior, state)
            runtime.updateRememberedValue(flingValue)
        }
        val pagerFling = flingValue as PagerFlingBehavior
        // bringIntoView comes from the BringLocals.config composition local. The beyond-bounds
        // state is rebuilt when it or state changes.
        val bringIntoView = runtime.consume(BringLocals.config) as BringIntoViewConfig
        val beyondChanged = stateChanged or runtime.changed(bringIntoView)
        var beyondValue = runtime.rememberedValue()
        if (beyondChanged || beyondValue == empty) {
            beyondValue = PagerBeyondBoundsState(state, bringIntoView)
            runtime.updateRememberedValue(beyondValue)
        }
        val beyondBoundsState = beyondValue as PagerBeyondBoundsState
        val root = Modifier
        val snapModifier: Modifier
        // Snapping applies only when user scrolling is enabled. The two branches use different
        // replace-group keys, so the remembered key handler lives only in the enabled branch's
        // group.
        if (userScrollEnabled) {
            runtime.startReplaceGroup(-853822717)
            val keyBits = stateArgBits or ((dirty shr 21) and 0x70)
            val keyChanged = ((((keyBits and 0xe) xor 6) > 4 && runtime.changed(state)) || (keyBits and 6) == 4) or
                ((((keyBits and 0x70) xor 0x30) > 32 && runtime.changed(beyondViewportPageCount)) || (keyBits and 0x30) == 32)
            var keyValue = runtime.rememberedValue()
            if (keyChanged || keyValue == empty) {
                keyValue = PagerKeyHandler(state, beyondViewportPageCount)
                runtime.updateRememberedValue(keyValue)
            }
            snapModifier = PagerModifiers.snap(keyValue as PagerKeyHandler, state.interactions, reverseLayout, orientation)
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(-853392933)
            runtime.endReplaceGroup()
            snapModifier = root
        }
        // The semantics layer wraps the caller's modifier, followed by state's remeasurement and
        // await-layout modifiers.
        val semanticsModifier = ModifierOps.lazyLayoutSemantics(
            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticsState,
            orientation, userScrollEnabled, reverseLayout
        )
        // The modifier order is semantics, optional scroll semantics, snapping, the scrolling
        // container, pointer input, then nested scroll. lazyLayout receives this chain with the
        // item provider, state's prefetch state and the measure policy.
        CommonUtils.lazyLayout(
            itemProvider,
            LayoutKit.applyPagerModifiers(
                PagerScroll.scrollingContainer(
                    (if (userScrollEnabled) {
                        semanticsModifier.then(
                            Semantics.apply(root, false, PagerSemanticsBlock(orientation == vertical, state, coroutineScope, 1))
                        )
                    } else {
                        semanticsModifier.then(root)
                    }).then(snapModifier),
                    state, orientation, overscroll, userScrollEnabled, reverseLayout, pagerFling,
                    state.beyondBoundsInfo, beyondBoundsState
                ).then(PointerInputs.awaitInput(root, state, PagerPointerHandler(state, 4))),
                pageNestedScrollConnection, null
            ),
            state.prefetchState, measurePolicy, runtime, 0
        )
    } else {
        runtime.skipToGroupEnd()
    }
    // A non-null restart scope gets a lambda that calls PagerLayout again with the same arguments
    // and the force bit set in changed.
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PagerLayout(
            modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled, overscroll,
            beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, horizontalAlignment,
            verticalAlignment, snapPosition, pageContent, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        ) }
    }
}

/**
 * Shows the cancellation-policy header: a localized title, data.subtitle, fixed test tags, and a
 * read-more content lambda built from onReadMoreClicked and data. The third slot is or-ed in as
 * 0x180, so the 0x93 skip test depends on data and onReadMoreClicked.
 */
fun CancellationPolicy(
    data: CancellationPolicyCard,
    onReadMoreClicked: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-1626042599)
    val finalModifier: Modifier?
    if (((changed or (if (runtime.changedInstance(data)) 4 else 2) or
            (if (runtime.changedInstance(onReadMoreClicked)) 32 else 16) or 0x180) and 0x93) == 146 &&
        runtime.skipping
    ) {
        runtime.skipToGroupEnd()
        finalModifier = modifier
    } else {
        // Horizontal padding comes from the theme's dimensions local and is applied as Dp on both
        // sides.
        val padding = (runtime.consume(ThemeLocals.dimensions) as ThemeDimensions).horizontalPadding()
        val root = Modifier
        Sections.header(
            root.padding(horizontal = Dp(padding)), runtime.callValue { stringResource(R.string.orion_product_cancelation_policy) },
            "pdp_cancellation_policy_header", data.subtitle, "pdp_cancellation_policy_subtitle", 0.0f, 0.0f,
            LambdaKit.composableLambda(1584518214, runtime, ReadMoreContent(14, onReadMoreClicked, data)), runtime, 0, 856
        )
        finalModifier = root
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> CancellationPolicy(data, onReadMoreClicked, finalModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Moves the file, replacing any existing target, and returns true. Only an IOException is turned
 * into false; other exceptions propagate.
 */
fun File.moveFileTo(toFile: File): Boolean {
    return try {
        Files.move(toPath(), toFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * Decides whether dest1 beats dest2 as the next focus target from source in direction. dest1 can
 * win only when it overlaps source's beam and dest2 does not. It wins outright if dest2 is not
 * wholly beyond source's leading edge. For up and down it still loses when its gap is at least
 * max(1, dest2's far-edge distance). Example, up: source.top 100, dest1.bottom 80, dest2.top 90
 * and dest2.bottom 95 compare 20 against 10, so the result is false.
 */
fun isBestCandidate(
    direction: Int,
    source: Rect,
    dest1: Rect,
    dest2: Rect
): Boolean {
    val dest1Overlaps = overlapsInDirection(direction, source, dest1)

    if (!overlapsInDirection(direction, source, dest2) && dest1Overlaps) {
        val passesDest2 = when (direction) {
            FOCUS_LEFT -> source.left < dest2.right
            FOCUS_UP -> source.top < dest2.bottom
            FOCUS_RIGHT -> source.right > dest2.left
            FOCUS_DOWN -> source.bottom > dest2.top
            else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        if (passesDest2) {
            return true
        }
        // Left and right skip the distance test and return true.
        if (direction != FOCUS_LEFT && direction != FOCUS_RIGHT) {
            val distance = getDistanceInDirection(direction, source, dest1)
            val farEdgeDistance = when (direction) {
                FOCUS_LEFT -> source.left - dest2.left
                FOCUS_UP -> source.top - dest2.top
                FOCUS_RIGHT -> dest2.right - source.right
                FOCUS_DOWN -> dest2.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of " +
                        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (distance >= max(1, farEdgeDistance)) {
                return false
            }
        }
        return true
    }

    return false
}

/**
 * For left and right, the vertical spans must overlap; for up and down, the horizontal spans must
 * overlap. Touching edges count as overlap. Example, left: source top 0 and bottom 10 overlap dest
 * top 10 and bottom 20.
 */
fun overlapsInDirection(
    direction: Int,
    source: Rect,
    dest: Rect
): Boolean {
    return when (direction) {
        FOCUS_LEFT, FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
        FOCUS_UP, FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * For left, a candidate qualifies when it extends further left than source and either source's
 * right edge is past its right edge or source lies fully to its right. The other directions mirror
 * this. Example, left: source 100..200 and candidate 50..150 qualify, since 200 > 150 and 100 >
 * 50.
 */
fun isCandidateInDirection(
    direction: Int,
    source: Rect,
    candidate: Rect
): Boolean {
    return when (direction) {
        FOCUS_LEFT -> (source.right > candidate.right || source.left >= candidate.right) &&
                source.left > candidate.left
        FOCUS_RIGHT -> (source.left < candidate.left || source.right <= candidate.left) &&
                source.right < candidate.right
        FOCUS_UP -> (source.bottom > candidate.bottom || source.top >= candidate.bottom) &&
                source.top > candidate.top
        FOCUS_DOWN -> (source.top < candidate.top || source.bottom <= candidate.top) &&
                source.bottom < candidate.bottom
        else -> throw IllegalArgumentException("direction must be one of " +
                    "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Returns the gap between source's leading edge and dest's facing edge, clamped at 0. Example,
 * left: source.left 100 and dest.right 60 give 40; overlapping rectangles give 0.
 */
fun getDistanceInDirection(
    direction: Int,
    source: Rect,
    dest: Rect
): Int {
    val start: Int
    val end: Int
    when (direction) {
        FOCUS_LEFT -> {
            start = source.left
            end = dest.right
        }
        FOCUS_RIGHT -> {
            start = dest.left
            end = source.right
        }
        FOCUS_UP -> {
            start = source.top
            end = dest.bottom
        }
        FOCUS_DOWN -> {
            start = dest.top
            end = source.bottom
        }
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    return max(0, start - end)
}

/**
 * Measures the offset between the two centers across the direction of travel: vertical centers for
 * left and right, horizontal centers for up and down, using integer halves. Example, left: source
 * top 0 height 10 (center 5) and dest top 20 height 4 (center 22) give 17.
 */
fun getCenterDistanceInDirection(
    direction: Int,
    source: Rect,
    dest: Rect
): Int {
    return when (direction) {
        FOCUS_LEFT, FOCUS_RIGHT -> abs(
            (source.top + source.height() / 2) - (dest.top + dest.height() / 2)
        )

        FOCUS_UP, FOCUS_DOWN -> abs(
            (source.left + source.width() / 2) - (dest.left + dest.width() / 2)
        )

        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
}

/**
 * Observes with the fragment's view lifecycle owner rather than the fragment itself.
 * fragment.viewLifecycleOwner throws if the fragment has no view yet. The observer is wrapped in
 * ObserverLambda and then StreamObserver before observe receives it.
 */
fun EventSource.observeInFragment(
    fragment: Fragment,
    observer: Function1<*, *>
) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val callback = ObserverLambda(2, observer)
    observe(viewLifecycleOwner, StreamObserver(0, callback))
}

/**
 * Picks a theme color for an execution time in milliseconds: below 50 gives success, 50 to 149
 * gives warning, and 150 and up gives error. Example: 120 gives warningColor. Each band has its
 * own replace-group key, so moving between bands swaps the group.
 */
fun selectContentColor(composer: Composer, executionTime: Int): Long {
    val runtime = composer as Composer
    runtime.startReplaceGroup(667151696)
    val color: Long
    if (executionTime < 50) {
        runtime.startReplaceGroup(1182655740)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).successColor()
        runtime.endReplaceGroup()
    } else if (executionTime < 150) {
        runtime.startReplaceGroup(1182657276)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).warningColor()
        runtime.endReplaceGroup()
    } else {
        runtime.startReplaceGroup(1182658684)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).errorColor()
        runtime.endReplaceGroup()
    }
    runtime.endReplaceGroup()
    return color
}

/**
 * An empty list renders nothing, not even the title. Each generator gets a spacer, then rows for
 * source, success, stage ref (empty text when null) and strategy. After these come the execution
 * time when present, an expandable properties section when present, and a divider, including after
 * the last generator. Success shows yes or no, colored with the success or error color.
 */
fun DebugCandidateGeneratorList(generators: FrozenList, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(567311116)
    if ((((if (runtime.changed(generators)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else if (!generators.isEmpty()) {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_candidate_generators) }, runtime, 0)
        for (model in generators as Iterable<SearchCandidateGeneratorDomainModel>) {
            val spacing = (runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.small
            runtime.call { Spacer(Modifier.height(Dp(spacing))) }
            val sourceLabel = runtime.callValue { stringResource(R.string.debug_source) }
            val source = model.source
            val success = model.success
            val attributes = model.attributes
            LayoutKit.labelValueRow(sourceLabel, source, 0L, runtime, 0, 4)
            val successLabel = runtime.callValue { stringResource(R.string.debug_success) }
            val successValue = if (success) {
                SharedHelpers.groupedStringResource(runtime, 1827827259, R.string.debug_yes, runtime, false)
            } else {
                SharedHelpers.groupedStringResource(runtime, 1827906588, R.string.debug_no, runtime, false)
            }
            val successColor: Long
            if (success) {
                runtime.startReplaceGroup(1828034494)
                successColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).successColor()
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(1828110878)
                successColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).errorColor()
                runtime.endReplaceGroup()
            }
            LayoutKit.labelValueRow(successLabel, successValue, successColor, runtime, 0, 0)
            val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
            var stageRef = attributes.stageRef
            if (stageRef == null) {
                stageRef = ""
            }
            LayoutKit.labelValueRow(stageRefLabel, stageRef, 0L, runtime, 0, 4)
            LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
            val executionTime = attributes.executionTime
            runtime.startReplaceGroup(-274818980)
            if (executionTime != null) {
                // Execution time is shown through toInt with an "ms" suffix and colored by
                // selectContentColor. Example: 42 shows "42ms" in the success color.
                val millis = executionTime.toInt()
                LayoutKit.labelValueRow(
                    runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                    selectContentColor(runtime, millis), runtime, 0, 0
                )
            }
            runtime.endReplaceGroup()
            val properties = attributes.properties
            runtime.startReplaceGroup(-274810643)
            if (properties != null) {
                DebugExpandableSection(properties, runtime, 0)
            }
            runtime.endReplaceGroup()
            Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugCandidateGeneratorList(generators, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Maps each item's payload through NearbyMapper; null items give a response with an empty list.
 */
fun NearbyEnvelope.toNearbyResponse(): NearbyResponse {
    val list = (items as Iterable<NearbyItem>?)?.map { NearbyMapper.map(it.payload) }
    return NearbyResponse(list ?: emptyList())
}

/**
 * Composes the login form that LoginHeader uses for DeactivatedAccountState. It passes three
 * localized strings, five remembered callbacks and the caller's flags to LoginForms.loginForm.
 * isNativeAppleSignInEnabled is forwarded from the caller, whereas LoginButtons passes false.
 */
fun LoginContent(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    isNativeAppleSignInEnabled: Boolean,
    isEmailLoginEnabled: Boolean,
    isOneAccountFeatureEnabled: Boolean,
    onSocialLoginClick: Function0<*>,
    isLoaderEnabled: Boolean?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(572885597)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(isNativeAppleSignInEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(isEmailLoginEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOneAccountFeatureEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (runtime.changedInstance(onSocialLoginClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isLoaderEnabled)) 8388608 else 4194304)
    }
    // 0x492493 covers the force bit and the unchanged bit of all eight parameter slots. If dirty
    // matches 0x492492 and the composer is skipping, the body is skipped.
    if ((0x492493 and dirty) == 4793490 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val title = runtime.callValue { stringResource(R.string.orion_log_in_to_velvizo) }
        val subtitle = runtime.callValue { stringResource(R.string.velvizo_native_login_deactivate_account_subtitle_v2) }
        val buttonText = runtime.callValue { stringResource(R.string.common_Continue) }
        runtime.startReplaceGroup(5004770)
        // ViewModelCallback 0 is rebuilt only for a different viewModel instance. The callbacks
        // below follow the same rule for whatever each one captures.
        val viewModelChanged = runtime.changedInstance(viewModel)
        var first = runtime.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || first == empty) {
            first = ViewModelCallback(viewModel, 0)
            runtime.updateRememberedValue(first)
        }
        val onFirst = first as Function1<*, *>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val secondChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var second = runtime.rememberedValue()
        if (secondChanged || second == empty) {
            second = FragmentLoginCallback(fragment, viewModel, 0)
            runtime.updateRememberedValue(second)
        }
        val onSecond = second as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val thirdChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var third = runtime.rememberedValue()
        if (thirdChanged || third == empty) {
            third = FragmentLoginCallback(fragment, viewModel, 1)
            runtime.updateRememberedValue(third)
        }
        val onThird = third as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        // The close wrapper is keyed on onSocialLoginClick's slot, bits 19-21. There, 1048576
        // means the caller passed a different lambda.
        val closeChanged = (dirty and 0x380000) == 1048576
        var close = runtime.rememberedValue()
        if (closeChanged || close == empty) {
            close = CallbackWrapper(15, onSocialLoginClick)
            runtime.updateRememberedValue(close)
        }
        val onClose = close as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val viewModelChanged2 = runtime.changedInstance(viewModel)
        var fifth = runtime.rememberedValue()
        if (viewModelChanged2 || fifth == empty) {
            fifth = ViewModelCallback(viewModel, 1)
            runtime.updateRememberedValue(fifth)
        }
        val onFifth = fifth as Function1<*, *>
        runtime.endReplaceGroup()
        // The last two mask arguments move this function's flag slots to the positions of the
        // matching loginForm parameters. loginForm can then skip on the same information.
        LoginForms.loginForm(
            title, subtitle, buttonText, onFirst, onSecond, onThird, onClose, onFifth, modifier,
            isNativeAppleSignInEnabled, isEmailLoginEnabled, isOneAccountFeatureEnabled, isLoaderEnabled, false, runtime,
            ((dirty shl 24) and 0xe000000) or ((dirty shl 18) and 0x70000000),
            ((dirty shr 12) and 0x7e) or ((dirty shr 15) and 0x380), 8192
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginContent(
            modifier, viewModel, fragment, isNativeAppleSignInEnabled, isEmailLoginEnabled,
            isOneAccountFeatureEnabled, onSocialLoginClick, isLoaderEnabled, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Shows title as small-title text from the theme typography. It skips when title is unchanged and
 * nothing forces recomposition.
 */
fun DebugSectionTitle(title: String, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-809318469)
    val dirty = changed or (if (runtime.changed(title)) 4 else 2)
    if ((dirty and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.call { Text(title, style = (runtime.consume(ThemeLocals.typography) as ThemeTypography).titleSmall) }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugSectionTitle(title, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a clickable rounded surface. It holds a row with a chevron and a properties label, and
 * below that the properties text, revealed by an expand-and-fade animation. The expanded flag
 * starts false and is remembered once for this position, as is the ToggleAction built on it. Both
 * survive recomposition but are lost when the section leaves the composition.
 */
fun DebugExpandableSection(properties: String, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(304721503)
    if (((changed or (if (runtime.changed(properties)) 4 else 2)) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(1849434622)
        var expandedValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (expandedValue == empty) {
            expandedValue = mutableStateOf(false)
            runtime.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableValue
        runtime.endReplaceGroup()
        val root = Modifier
        val background = ModifierOps.background(
            root.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(runtime).small)),
            Theme.colors(runtime).surfaceColor(),
            CornerShapes.rounded(Theme.spacing(runtime).small)
        )
        runtime.startReplaceGroup(5004770)
        var toggleValue = runtime.rememberedValue()
        if (toggleValue == empty) {
            toggleValue = ToggleAction(expanded, 12)
            runtime.updateRememberedValue(toggleValue)
        }
        val onToggle = toggleValue as Function0<*>
        runtime.endReplaceGroup()
        val clickable = background.clickable(onClick = onToggle as () -> Unit).padding(Dp(Theme.spacing(runtime).small))
        val columnPolicy = ColumnPolicies.column(
            Arrangement.spacedBy(Dp(Theme.spacing(runtime).extraSmall)), Alignment.Start, runtime, 0
        )
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(clickable)
        val factory = ComposeUiNode.Constructor
        // Each layout node follows the same steps: start a reusable node, then create it when
        // inserting or reuse the existing one. Next, set the measure policy, composition locals,
        // key hash and modifier before its children. endNode closes it.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(runtime).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(runtime).set(localMap, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(runtime).set(hash, setHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
        val rowModifier = root.fillMaxWidth(1.0f)
        val rowPolicy = RowPolicies.row(
            Arrangement.spacedBy(Dp(Theme.spacing(runtime).small)), Alignment.CenterVertically, runtime, 48
        )
        val expandedState: ReadableState = expanded
        val rowHash = runtime.compoundKeyHash.hashCode()
        val rowLocalMap = runtime.currentCompositionLocalMap
        val rowMaterialized = runtime.materialize(rowModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(runtime).set(rowLocalMap, setLocals)
        Updater<ComposeUiNode>(runtime).set(rowHash, setHash); Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        Updater<ComposeUiNode>(runtime).set(rowMaterialized, setModifier)
        // The chevron points down while expanded and right while collapsed. It reads the same
        // state as the animated visibility below.
        val icon = if (expandedState.getValue() as Boolean) Icon.CHEVRON_DOWN else Icon.CHEVRON_RIGHT
        val iconColor = Theme.colors(runtime).iconColor()
        IconImage(icon, root.size(Dp(Theme.spacing(runtime).medium)), null, iconColor, 0.0f, runtime, 0, 20)
        runtime.call { Text(runtime.callValue { stringResource(R.string.debug_properties) }, style = Theme.typography(runtime).bodySmall) }
        runtime.endNode()
        Visibility.animated(
            expandedState.getValue() as Boolean, null,
            Transitions.expandIn(null, 15).plus(Transitions.fadeIn(null, 0.0f, 3)),
            Transitions.shrinkOut(null, 15).plus(Transitions.fadeOut(null, 3)), null,
            LambdaKit.composableLambda(-1821969747, runtime, PropertiesContent(properties, 4)), runtime, 1600518, 18
        )
        // This endNode closes the outer column; the row was already closed before the animated
        // section.
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugExpandableSection(properties, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Picks the login layout from the view model's uiState. StandardLoginState shows LoginButtons,
 * DeactivatedAccountState shows LoginContent, and any other state shows nothing. It also registers
 * a remembered ViewModelAction through ShapeOutline.onLifecycleEvents and reads the loading flow
 * for the loader.
 */
fun LoginHeader(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    titleVariant: TitleVariant,
    closeButtonClicked: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(116691336)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(titleVariant.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changedInstance(closeButtonClicked)) 16384 else 8192)
    }
    // 0x2493 covers the force bit and the unchanged bit of the five parameter slots.
    if ((dirty and 0x2493) == 9362 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(5004770)
        val viewModelChanged = runtime.changedInstance(viewModel)
        var resumeValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || resumeValue == empty) {
            resumeValue = ViewModelAction(viewModel, 29)
            runtime.updateRememberedValue(resumeValue)
        }
        val onResume = resumeValue as Function0<*>
        runtime.endReplaceGroup()
        ShapeOutline.onLifecycleEvents(null, null, null, onResume, null, null, null, runtime, 0, 247)
        val uiState = CommonUtils.collectAsState(viewModel.uiState, runtime, 0)
        val loading = CommonUtils.collectAsState(viewModel.loading, runtime, 0)
        val state = uiState.getValue() as LandingOldUiState
        if (state is StandardLoginState) {
            runtime.startReplaceGroup(1723554823)
            val emailLoginEnabled = state.emailLoginEnabled
            val oneAccountEnabled = state.oneAccountEnabled
            val optionalFeatureEnabled = state.optionalFeatureEnabled
            val loaderVisible = loading.getValue() as Boolean?
            runtime.startReplaceGroup(5004770)
            // The close wrapper is rebuilt when closeButtonClicked's slot says changed. The two
            // state branches use different CallbackWrapper kinds, 16 and 17, in separate replace
            // groups.
            val closeChanged = (dirty and 0xe000) == 16384
            var closeValue = runtime.rememberedValue()
            if (closeChanged || closeValue == empty) {
                closeValue = CallbackWrapper(16, closeButtonClicked)
                runtime.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            runtime.endReplaceGroup()
            // dirty and 0x3fe passes the modifier, viewModel and fragment slots through unchanged.
            // shl 12 moves the titleVariant slot from bits 10-12 to bits 22-24, where LoginButtons
            // keeps its eighth parameter.
            LoginButtons(
                modifier, viewModel, fragment, onClose, emailLoginEnabled, oneAccountEnabled, loaderVisible,
                titleVariant, optionalFeatureEnabled, runtime, (dirty and 0x3fe) or ((dirty shl 12) and 0x1c00000)
            )
            runtime.endReplaceGroup()
        } else if (state is DeactivatedAccountState) {
            runtime.startReplaceGroup(471256174)
            val nativeAppleSignInEnabled = state.nativeAppleSignInEnabled
            val emailLoginEnabled = state.emailLoginEnabled
            val oneAccountEnabled = state.oneAccountEnabled
            runtime.startReplaceGroup(5004770)
            val closeChanged = (dirty and 0xe000) == 16384
            var closeValue = runtime.rememberedValue()
            if (closeChanged || closeValue == empty) {
                closeValue = CallbackWrapper(17, closeButtonClicked)
                runtime.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            runtime.endReplaceGroup()
            LoginContent(
                modifier, viewModel, fragment, nativeAppleSignInEnabled, emailLoginEnabled, oneAccountEnabled, onClose,
                loading.getValue() as Boolean?, runtime, dirty and 0x3fe
            )
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(1724462968)
            runtime.endReplaceGroup()
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        // The restart lambda is a LambdaWrapper holding the same arguments and the caller's
        // changed flags.
        scope.updateScope(LambdaWrapper(modifier, viewModel, fragment, titleVariant, closeButtonClicked, changed, 10) as (Composer, Int) -> Unit)
    }
}

/**
 * Composes the standard login form. The title comes from TitleVariantMappings.switchMap at
 * titleVariant's ordinal: 1, 2 and 3 each select a string, and any other value throws. Only
 * mapping 2 adds a subtitle. The first callback captures the focus manager from LocalFocusManager,
 * and native Apple sign-in is always passed as false.
 */
fun LoginButtons(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    onCloseClicked: Function0<*>,
    isEmailLoginEnabled: Boolean,
    isOneAccountFeatureEnabled: Boolean,
    isLoaderEnabled: Boolean?,
    titleVariant: TitleVariant,
    isOptionalFeatureEnabled: Boolean,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1581414567)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changedInstance(onCloseClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(isEmailLoginEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOneAccountFeatureEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isLoaderEnabled)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(titleVariant.ordinal)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOptionalFeatureEnabled)) 67108864 else 33554432)
    }
    // 0x2492493 covers the force bit and the unchanged bit of all nine parameter slots.
    if ((0x2492493 and dirty) == 38347922 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val focus = runtime.consume(LocalFocusManager) as FocusController
        val switchMap = TitleVariantMappings.switchMap
        val titleRes = when (switchMap[titleVariant.ordinal]) {
            1 -> R.string.velvizo_native_login_checkout_v3
            2 -> R.string.velvizo_authentication_onboarding_bookers_title
            3 -> R.string.velvizo_native_welcome_to_velvizo
            else -> throw NoWhenBranchMatchedException()
        }
        val title = runtime.callValue { stringResource(titleRes) }
        var subtitle: String? = null
        val subtitleRes: Int? = when (switchMap[titleVariant.ordinal]) {
            2 -> R.string.velvizo_authentication_onboarding_bookers_subtitle
            else -> null
        }
        runtime.startReplaceGroup(-679004858)
        if (subtitleRes != null) {
            subtitle = runtime.callValue { stringResource(subtitleRes) }
        }
        runtime.endReplaceGroup()
        val buttonText = runtime.callValue { stringResource(R.string.orion_userAccount_text_signinorsignup) }
        runtime.startReplaceGroup(-1633490746)
        // FocusCallback 23 is rebuilt when either the focus manager instance or the viewModel
        // instance changes.
        val firstChanged = runtime.changedInstance(focus) or runtime.changedInstance(viewModel)
        var first = runtime.rememberedValue()
        val empty = Composer.Empty
        if (firstChanged || first == empty) {
            first = FocusCallback(23, focus, viewModel)
            runtime.updateRememberedValue(first)
        }
        val onFirst = first as Function1<*, *>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val secondChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var second = runtime.rememberedValue()
        if (secondChanged || second == empty) {
            second = FragmentLoginCallback(fragment, viewModel, 2)
            runtime.updateRememberedValue(second)
        }
        val onSecond = second as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val thirdChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var third = runtime.rememberedValue()
        if (thirdChanged || third == empty) {
            third = FragmentLoginCallback(fragment, viewModel, 3)
            runtime.updateRememberedValue(third)
        }
        val onThird = third as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        // onCloseClicked sits in slot 3, bits 10-12. A value of 2048 there means a different
        // lambda, which rebuilds the wrapper.
        val closeChanged = (dirty and 0x1c00) == 2048
        var close = runtime.rememberedValue()
        if (closeChanged || close == empty) {
            close = CallbackWrapper(18, onCloseClicked)
            runtime.updateRememberedValue(close)
        }
        val onClose = close as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val viewModelChanged = runtime.changedInstance(viewModel)
        var fifth = runtime.rememberedValue()
        if (viewModelChanged || fifth == empty) {
            fifth = ViewModelCallback(viewModel, 2)
            runtime.updateRememberedValue(fifth)
        }
        val onFifth = fifth as Function1<*, *>
        runtime.endReplaceGroup()
        LoginForms.loginForm(
            title, subtitle, buttonText, onFirst, onSecond, onThird, onClose, onFifth, modifier, false,
            isEmailLoginEnabled, isOneAccountFeatureEnabled, isLoaderEnabled, isOptionalFeatureEnabled, runtime,
            (dirty shl 24) and 0xe000000, ((dirty shr 12) and 0x3fe) or ((dirty shr 15) and 0x1c00), 512
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginButtons(
            modifier, viewModel, fragment, onCloseClicked, isEmailLoginEnabled, isOneAccountFeatureEnabled,
            isLoaderEnabled, titleVariant, isOptionalFeatureEnabled, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Composes the messaging list as a column: an optional linear loader, a top bar, then content for
 * the current state. MessagingLoading shows a skeleton, MessagingContent a pull-to-refresh list,
 * and MessagingError an offline or generic error screen. Any other state throws through
 * Errors.noWhenBranch. A remembered CallbackAction over callbacks is registered through
 * ShapeOutline.onLifecycleEvents. modifier must not be null, since it is materialized with !!.
 */
fun MessagingListScreen(
    viewState: MessagingViewState,
    callbacks: MessagingCallbacks,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-1166371053)
    val dirty = changed or (if (runtime.changed(viewState)) 4 else 2) or
        (if (runtime.changed(callbacks)) 32 else 16) or (if (runtime.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(5004770)
        val callbacksChanged = (dirty and 0x70) == 32
        var resumeValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (callbacksChanged || resumeValue == empty) {
            resumeValue = CallbackAction(callbacks, 0)
            runtime.updateRememberedValue(resumeValue)
        }
        val onResume = resumeValue as Function0<*>
        runtime.endReplaceGroup()
        ShapeOutline.onLifecycleEvents(null, null, null, onResume, null, null, null, runtime, 0, 247)
        val isContent = viewState is MessagingContent
        val content = if (isContent) viewState as MessagingContent else null
        val listState = content?.listState
        // The loader shows only for MessagingContent whose listState has showLoader set; the
        // loading and error states never show it.
        val showLoader = content != null && listState != null && listState.showLoader
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        runtime.startReplaceGroup(2078201275)
        if (showLoader) {
            Loaders.linear(null, false, true, runtime, 384, 3)
        }
        runtime.endReplaceGroup()
        val title = runtime.callValue { stringResource(R.string.velvizo_messaging_list_title) }
        runtime.startReplaceGroup(1849434622)
        var firstValue = runtime.rememberedValue()
        if (firstValue == empty) {
            firstValue = SemanticsBlock(18)
            runtime.updateRememberedValue(firstValue)
        }
        // Two SemanticsBlock instances are each remembered once. Modifiers.applyIf chooses between
        // them for the top bar using showLoader.
        val firstBlock = firstValue as Function1<*, *>
        var secondValue = GroupHelpers.nextRemembered(1849434622, runtime, false)
        if (secondValue == empty) {
            secondValue = SemanticsBlock(19)
            runtime.updateRememberedValue(secondValue)
        }
        val secondBlock = secondValue as Function1<*, *>
        runtime.endReplaceGroup()
        val root = Modifier
        val barModifier = Modifiers.applyIf(root, showLoader, firstBlock, secondBlock)
        TopBars.topBar(
            LambdaKit.composableLambda(-543589496, runtime, NavigationIcon(callbacks, 24)), barModifier, title, null,
            0L, 0L, false, false, null, runtime, 6, 504
        )
        if (viewState == MessagingLoading.INSTANCE) {
            runtime.startReplaceGroup(2078225856)
            CommonUtils.InboxSkeleton(
                Modifiers.fillMax(root).testTag(InboxTestTags.INBOX_ITEM_SKELETON.id), runtime, 0
            )
            runtime.endReplaceGroup()
        } else if (isContent) {
            runtime.startReplaceGroup(2078234357)
            // Refreshing is shown exactly when the list's refreshState is REFRESHING, and
            // callbacks.onRefresh is the refresh action.
            PullRefresh.box(
                (viewState as MessagingContent).listState.refreshState == RefreshState.REFRESHING, callbacks.onRefresh,
                null, null, null, null,
                LambdaKit.composableLambda(1640161794, runtime, ContentLambda(19, viewState, callbacks)), runtime, 1572864
            )
            runtime.endReplaceGroup()
        } else {
            if (viewState !is MessagingError) {
                throw Errors.noWhenBranch(2078225214, runtime, false)
            }
            runtime.startReplaceGroup(2078264667)
            val errorInfo = viewState.error
            // viewState.offline picks the offline error view over the generic one for the same
            // error info.
            ErrorScreens.show(
                if (viewState.offline) ErrorViews.offline(errorInfo) else ErrorViews.generic(errorInfo),
                null, null, runtime, 0, 6
            )
            runtime.endReplaceGroup()
        }
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MessagingListScreen(viewState, callbacks, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows one mixer stage: title, stage ref (empty when null), strategy, colored execution time when
 * present, expandable properties when present, and a closing divider. DebugQueryTransformer below
 * follows the same layout under its own title.
 */
fun DebugMixerSection(model: SearchMixerDomainModel, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1468787314)
    if ((((if (runtime.changed(model)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_mixer) }, runtime, 0)
        val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
        val attributes = model.attributes
        val stageRef = attributes.stageRef
        LayoutKit.labelValueRow(stageRefLabel, stageRef ?: "", 0L, runtime, 0, 4)
        LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
        val executionTime = attributes.executionTime
        runtime.startReplaceGroup(-1539617766)
        if (executionTime != null) {
            val millis = executionTime.toInt()
            LayoutKit.labelValueRow(
                runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                selectContentColor(runtime, millis), runtime, 0, 0
            )
        }
        runtime.endReplaceGroup()
        val properties = attributes.properties
        runtime.startReplaceGroup(-1539611069)
        if (properties != null) {
            DebugExpandableSection(properties, runtime, 0)
        }
        runtime.endReplaceGroup()
        Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugMixerSection(model, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Composes the travellers block: a title colored by the disabled flag, an indented list, and an
 * optional add button. Up to four travellers are listed one row each. Five or more collapse into a
 * single row showing the count, with a show-all action. Every row passes viewData.disabled to its
 * action.
 */
fun TravellersSection(
    viewData: TravellersViewData,
    onEditTravellerClicked: Function2<*, *, *>,
    onAddTravellerClicked: Function0<*>,
    onAllTravellersClicked: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-777117111)
    val dirty = changed or (if (runtime.changedInstance(viewData)) 4 else 2) or
        (if (runtime.changedInstance(onEditTravellerClicked)) 32 else 16) or
        (if (runtime.changedInstance(onAddTravellerClicked)) 256 else 128) or
        (if (runtime.changedInstance(onAllTravellersClicked)) 2048 else 1024) or
        (if (runtime.changed(modifier)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val disabled = viewData.disabled
        val travellers = viewData.travellers
        val titleColor: Long
        if (disabled) {
            runtime.startReplaceGroup(-1221831286)
            titleColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).disabledTextColor()
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(-1221778679)
            titleColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).primaryTextColor()
            runtime.endReplaceGroup()
        }
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = ColumnPolicies.column(top, start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        // modifier must not be null, since it is materialized with !!.
        val materialized = runtime.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(runtime).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(runtime).set(localMap, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(runtime).set(hash, setHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
        val title = runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_title) }
        val titleStyle = (runtime.consume(ThemeLocals.typography) as ThemeTypography).titleMedium.copy(
            color = Color(titleColor.toULong())
        )
        val root = Modifier
        runtime.call { Text(title, Modifiers.wrapHeight(root), style = titleStyle) }
        val listModifier = root.padding(start = Dp((runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.extraSmall))
        val listPolicy = ColumnPolicies.column(top, start, runtime, 0)
        val listHash = runtime.compoundKeyHash.hashCode()
        val listLocalMap = runtime.currentCompositionLocalMap
        val listMaterialized = runtime.materialize(listModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(listPolicy, setPolicy)
        Updater<ComposeUiNode>(runtime).set(listLocalMap, setLocals)
        Updater<ComposeUiNode>(runtime).set(listHash, setHash); Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        Updater<ComposeUiNode>(runtime).set(listMaterialized, setModifier)
        val size = travellers.size
        val empty = Composer.Empty
        // Example: four travellers give four rows tagged mmb_hub_travellers_items_0 to _3. Five
        // travellers give one row built from the count string with argument 5.
        if (size <= 4) {
            runtime.startReplaceGroup(1765755671)
            travellers.forEachIndexed { index, item ->
                val traveller = item as BookingTraveller
                val itemModifier = root.ampBlock()
                val icon = Icon.PERSON
                val name = TravellerFormatter.fullName(traveller)
                val trailing = TrailingContent(
                    AnnotatedText(TravellerFormatter.ageGroupLabel(traveller.ageGroup, runtime)), null, null, null, null, 30
                )
                runtime.startReplaceGroup(-1746271574)
                // The edit action is rebuilt when onEditTravellerClicked's slot says changed, or
                // when the index or the traveller differ.
                val editChanged = ((dirty and 0x70) == 32) or runtime.changed(index) or runtime.changedInstance(traveller)
                var editValue = runtime.rememberedValue()
                if (editChanged || editValue == empty) {
                    editValue = EditTravellerAction(onEditTravellerClicked, index, traveller, 2)
                    runtime.updateRememberedValue(editValue)
                }
                val onEdit = editValue as Function0<*>
                runtime.endReplaceGroup()
                val testTag = "mmb_hub_travellers_items_$index"
                val itemDisabled = viewData.disabled
                var action: ItemAction? = ItemAction(null, null, null, onEdit, testTag, itemDisabled, null, 71)
                // A view that is not editable drops the action, so the row has no edit callback.
                if (!viewData.editable) {
                    action = null
                }
                Widgets.listItem(
                    ListItemData(icon, name, null, null, null, null, trailing, null, null, action, null, null, 3516),
                    itemModifier, true, runtime, 384, 0
                )
            }
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(1766763388)
            val count = travellers.size
            val icon = Icon.PERSON
            val args = arrayOf<Any?>(count)
            val countText = UiKit.stringResArgs(R.string.velvizo_native_bookings_mmbHub_travellers_count, args, runtime)
            val trailing = TrailingContent(
                AnnotatedText(runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_showAll) }),
                null, null, null, null, 30
            )
            runtime.startReplaceGroup(-1633490746)
            // The show-all action is keyed on onAllTravellersClicked's slot and on the count, so a
            // new count rebuilds it.
            val showAllChanged = ((dirty and 0x1c00) == 2048) or runtime.changed(count)
            var showAllValue = runtime.rememberedValue()
            if (showAllChanged || showAllValue == empty) {
                showAllValue = ShowAllAction(count, 3, onAllTravellersClicked)
                runtime.updateRememberedValue(showAllValue)
            }
            val onShowAll = showAllValue as Function0<*>
            runtime.endReplaceGroup()
            val itemDisabled = viewData.disabled
            val action = ItemAction(null, null, null, onShowAll, "mmb_hub_travellers_show_all", itemDisabled, null, 71)
            Widgets.listItem(
                ListItemData(icon, countText, null, null, null, null, trailing, null, null, action, null, null, 3516),
                null, true, runtime, 384, 2
            )
            runtime.endReplaceGroup()
        }
        runtime.endNode()
        runtime.startReplaceGroup(1680652104)
        // The add button appears only when canAddTraveller is true and atCapacity is false;
        // viewData.disabled is passed through to the button.
        if (viewData.canAddTraveller && !viewData.atCapacity) {
            val buttonModifier = (Modifiers.wrapHeight(root.fillMaxWidth(1.0f))).testTag("mmb_hub_travellers_btn_add")
            val buttonStyle = ButtonStyle.SECONDARY
            // ((dirty shr 6) and 0xe) moves onAddTravellerClicked's slot from bits 7-9 to bits
            // 1-3, the slot of the button's first argument. 0xc00 marks the fourth argument's slot
            // as static.
            Buttons.button(
                onAddTravellerClicked,
                runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_addAnotherTravellerCTA) },
                buttonModifier, buttonStyle, null, viewData.disabled, false, 0, null, null, false, null, runtime,
                ((dirty shr 6) and 0xe) or 0xc00, 0, 4048
            )
        }
        runtime.endReplaceGroup()
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TravellersSection(
            viewData, onEditTravellerClicked, onAddTravellerClicked, onAllTravellersClicked, modifier, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Shows the search debug panel in a padded, full-width column. With a model, it shows the pipeline
 * id and total time. It then shows the query transformer, candidate generator, mixer and ranker
 * sections, each only when present, separated by spacers. Without a model it shows a no-info text.
 * A trailing spacer ends the column either way.
 */
fun DebugSearchInfo(
    model: FreeTextSearchDebugInfoDomainModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-279382378)
    if (((changed or (if (runtime.changed(model)) 4 else 2)) and 0x13) == 18 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        // modifier must not be null, since !! dereferences it before padding is added.
        val paddedModifier = modifier!!.fillMaxWidth(1.0f).padding(Dp(Theme.spacing(runtime).medium))
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        val root = Modifier
        if (model != null) {
            runtime.startReplaceGroup(460023010)
            DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_pipeline_debug) }, runtime, 0)
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).small))) }
            val configLabel = runtime.callValue { stringResource(R.string.debug_search_pipeline_config) }
            val configStyle = Theme.typography(runtime).bodyMedium
            runtime.call { Text(configLabel, color = Color((Theme.colors(runtime).secondaryTextColor()).toULong()), style = configStyle) }
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).small))) }
            val pipelineIdLabel = runtime.callValue { stringResource(R.string.debug_pipeline_id) }
            val pipelineId = model.pipelineId
            LayoutKit.labelValueRow(pipelineIdLabel, pipelineId ?: "", 0L, runtime, 0, 4)
            val totalTime = model.totalTime
            runtime.startReplaceGroup(153407766)
            // Total time is shown without a color, unlike the per-stage execution times.
            if (totalTime != null) {
                val millis = totalTime.toInt()
                LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_total_time) }, "${millis}ms", 0L, runtime, 0, 4)
            }
            runtime.endReplaceGroup()
            Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val queryTransformer = model.queryTransformer
            runtime.startReplaceGroup(153416323)
            if (queryTransformer != null) {
                DebugQueryTransformer(queryTransformer, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val candidateGenerators = model.candidateGenerators
            runtime.startReplaceGroup(153421350)
            if (candidateGenerators != null) {
                DebugCandidateGeneratorList(candidateGenerators, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val mixer = model.mixer
            runtime.startReplaceGroup(153426008)
            if (mixer != null) {
                DebugMixerSection(mixer, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val rankers = model.rankers
            if (rankers != null) {
                DebugRankers(rankers, runtime, 0)
            }
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(461420800)
            val noInfo = runtime.callValue { stringResource(R.string.debug_no_info_available) }
            val noInfoStyle = Theme.typography(runtime).bodyMedium
            runtime.call { Text(noInfo, color = Color((Theme.colors(runtime).secondaryTextColor()).toULong()), style = noInfoStyle) }
            runtime.endReplaceGroup()
        }
        runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).extraLarge))) }
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaDispatcher2(model, modifier, changed, 10) as (Composer, Int) -> Unit)
    }
}

fun DebugQueryTransformer(
    model: SearchQueryTransformerDomainModel,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-1884065878)
    if ((((if (runtime.changed(model)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_query_transformer) }, runtime, 0)
        val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
        val attributes = model.attributes
        val stageRef = attributes.stageRef
        LayoutKit.labelValueRow(stageRefLabel, stageRef ?: "", 0L, runtime, 0, 4)
        LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
        val executionTime = attributes.executionTime
        runtime.startReplaceGroup(1888906066)
        if (executionTime != null) {
            val millis = executionTime.toInt()
            LayoutKit.labelValueRow(
                runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                selectContentColor(runtime, millis), runtime, 0, 0
            )
        }
        runtime.endReplaceGroup()
        val properties = attributes.properties
        runtime.startReplaceGroup(1888912955)
        if (properties != null) {
            DebugExpandableSection(properties, runtime, 0)
        }
        runtime.endReplaceGroup()
        Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugQueryTransformer(model, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Works like the candidate generator list, with two differences. It adds a model-name row taken
 * from the first meta property keyed modelName. It draws dividers only between rankers, not after
 * the last. An empty list renders nothing.
 */
fun DebugRankers(rankers: FrozenList, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-931013085)
    if ((((if (runtime.changed(rankers)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else if (!rankers.isEmpty()) {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_rankers) }, runtime, 0)
        (rankers as List<*>).forEachIndexed { index, item ->
            val model = item as SearchRankerDomainModel
            val spacing = (runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.small
            runtime.call { Spacer(Modifier.height(Dp(spacing))) }
            val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
            val attributes = model.attributes
            var stageRef = attributes.stageRef
            if (stageRef == null) {
                stageRef = ""
            }
            LayoutKit.labelValueRow(stageRefLabel, stageRef, 0L, runtime, 0, 4)
            LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
            val executionTime = attributes.executionTime
            runtime.startReplaceGroup(-1350354541)
            if (executionTime != null) {
                val millis = executionTime.toInt()
                LayoutKit.labelValueRow(
                    runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                    selectContentColor(runtime, millis), runtime, 0, 0
                )
            }
            runtime.endReplaceGroup()
            val metaProperties = model.metaProperties
            val modelNameProperty = metaProperties?.firstOrNull { it.key == "modelName" }
            runtime.startReplaceGroup(-1350345576)
            if (modelNameProperty != null) {
                LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_model_name) }, modelNameProperty.value, 0L, runtime, 0, 4)
            }
            runtime.endReplaceGroup()
            val properties = attributes.properties
            runtime.startReplaceGroup(-1350340156)
            if (properties != null) {
                DebugExpandableSection(properties, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.startReplaceGroup(-1350337638)
            // Example: three rankers get dividers after indices 0 and 1 only.
            if (index != (rankers as List<*>).lastIndex) {
                Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
            }
            runtime.endReplaceGroup()
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugRankers(rankers, c, updateChangedFlags(changed or 1)) }
    }
}
