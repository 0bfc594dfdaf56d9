/*
 * Holds standalone helpers for component casting, view-model lookup, text hit-testing, color math,
 * dependency registration, rect callbacks, network requests and cached model assets. The text
 * helpers pass positions and ranges as packed Longs of two 32-bit halves. They turn screen
 * coordinates into local ones through layoutCoordinates before querying the MultiParagraph.
 * getOffsetForPosition builds on getLineForPosition, and selectionRange builds on offsetInText, so
 * their sentinels (-1 and TextRanges.ZERO) carry through to callers. parseUseCase yields the
 * AssetUploadParams that removeStaleAssetsAndDownload consumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.mobile.android.R

import java.io.File
import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.CardDefaults
import kotlinx.serialization.encoding.Encoder
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.navigation.NavController
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewmodel.ViewModelProviderImpl
import androidx.lifecycle.ViewModelStore
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.MultiParagraph

/**
 * Casts the component of the given holder, unwrapping component managers until a component is found.
 */
public fun castComponent(c: Class<*>, o: Any): Any? {
    // An InjectedComponent is cast with Class.cast, so a holder of the wrong type throws
    // ClassCastException. A manager is unwrapped through component() and checked again, so nested
    // managers are followed to any depth.
    return when (o) {
        is InjectedComponent -> c.cast(o)
        is InjectedComponentManager -> castComponent(c, o.component())
        else -> {
            // Any other holder ends the lookup with IllegalStateException from error(), naming its
            // class and both accepted interfaces.
            error("Given component holder ${o.javaClass} does not implement ${InjectedComponent::class.java} or ${InjectedComponentManager::class.java}")
        }
    }
}

/**
 * Returns the StoredViewModel held in viewModelStore, creating it through
 * StoredViewModelFactory.FACTORY with empty extras only when the store has none under the key
 * below.
 */
public fun viewModelFor(viewModelStore: ViewModelStore): StoredViewModel {
    val factory = StoredViewModelFactory.FACTORY
    val extras = EmptyExtras.INSTANCE
    val provider = ViewModelProviderImpl(viewModelStore, factory, extras)
    val modelClass = StoredViewModel::class
    // The canonical class name forms the store key, so a class without one is rejected before the
    // store is touched.
    val name = ClassNames.canonicalName(modelClass)
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key has the same DefaultKey prefix as the standard ViewModelProvider.get, so both
    // lookups on one store share an instance.
    return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as StoredViewModel
}

/**
 * Returns the line at the packed position, or -1 when the position lies outside the text
 * extended by the tolerance of [viewportMetrics].
 */
public fun MultiParagraph.getLineForPosition(
    position: Long,
    viewportMetrics: ViewportMetrics?,
): Int {
    // Without metrics the tolerance is 0, so only points inside the text bounds match.
    val topPaddingPx = viewportMetrics?.tolerance() ?: 0f
    // The low 32 bits carry y as float bits and the high 32 bits carry x.
    val clampedY = Float.fromBits((position and 0xffffffffL).toInt())
    // The line is picked from y alone, and the checks below reject points beyond its top or
    // bottom, or beyond 0 and width, by more than the tolerance. Example: tolerance 4 and a line
    // spanning y 10 to 30 accept y 33 but return -1 for y 35.
    val line = getLineForVerticalPosition(clampedY)

    if (!(clampedY < getLineTop(line) - topPaddingPx) && !(clampedY > getLineBottom(line) + topPaddingPx)) {
        val clampedX = Float.fromBits((position shr 32).toInt())
        if (!(clampedX < -topPaddingPx) && !(clampedX > width + topPaddingPx)) {
            return line
        }
    }
    return -1
}

public fun ViewPort.offsetInText(
    rect: LayoutRect,
    granularity: Int,
): Long {
    // Characters are matched against the rect with the containsCenter strategy.
    val strategy = Sentinels.containsCenter
    val multiParagraph = textLayout()?.result?.multiParagraph
    val v = layoutCoordinates()
    if (multiParagraph != null && v != null) {
        // screenToLocal of the zero offset is where the screen origin lies locally, so translating
        // by it moves the rect into text coordinates.
        return multiParagraph.getRangeForRect(rect.translate(v.screenToLocal_MK_Hz9U(0L)), granularity, strategy)
    }
    // With no layout or no coordinates the result is the empty range, which selectionRange treats
    // as a miss.
    return TextRanges.ZERO
}

/**
 * A vertical orientation takes the low 32 bits of the packed viewport size; any other orientation
 * takes the high 32 bits.
 */
public fun ScrollLayoutState.mainAxisLength(): Int =
    (if (orientation == FloatAnimation.Vertical) viewportSize() and 0xffffffffL else viewportSize() shr 32).toInt()

/**
 * Returns true only when relative luminance exceeds 0.5, and alpha is ignored. Example: white
 * gives luminance 1.0, so true. Gray 128,128,128 linearizes to about 0.216 per channel, so false.
 */
fun isDarkColor(color: Int): Boolean {
    // A color value of 0 returns false without computing anything.
    if (color != 0) {
        val tempXyz = ColorCompositions.tempXyz
        // The scratch array is created once and stored back in tempXyz, so later calls reuse it.
        var outXyz = tempXyz.get() as DoubleArray?
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            tempXyz.set(outXyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // convert RGB to XYZ
        var r = red / 255.0
        // Each channel goes through the sRGB transfer function: below 0.04045 it is divided by
        // 12.92, otherwise the 2.4 power curve applies.
        r = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
        var g = green / 255.0
        g = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
        var b = blue / 255.0
        b = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)
        // These rows are the sRGB-to-XYZ matrix scaled to 0..100. Only the Y row feeds the result.
        outXyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        outXyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        outXyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0

        val lum = outXyz[1] / 100.0 // the Y component is the luminance
        // Because Y spans 0..100, lum spans 0..1, and the threshold sits at half of full
        // luminance.
        if (lum > 0.5) {
            return true
        }
    }
    return false
}

/**
 * Scales the alpha of [color] by [f] and composites it over [background].
 */
public fun withAlpha(f: Float, background: Int, color: Int): Int {
    // The scaled alpha is rounded to nearest, e.g. alpha 255 with f 0.5 gives 127.5, which becomes
    // 128.
    return ColorCompositions.compositeColors(
        ColorCompositions.setAlpha(
            color,
            (Color.alpha(color) * f).roundToInt(),
        ),
        background,
    )
}

public fun showFragment(graphQlError: GraphQlError, fragment: Fragment, mask: Int) {
    // Only bit 0x10 of mask is read and becomes the last argument. Mask 0x12 passes true, while
    // 0x02 passes false.
    graphQlError.show(fragment, null, null, true, (mask and 0x10) != 0)
}

fun DefinitionBinding.configure(function: ((DefinitionSpec) -> Unit)?) {
    // A null function leaves the binding untouched. Otherwise the function edits the definition in
    // place before secondary types are read, so types it adds get indexed too.
    if (function != null) {
        val factory = this.factory
        val module = this.module
        val definition = factory.definition
        function.invoke(definition)
        if (null != null) {
            module.registerEager(factory)
        }
        if (!definition.secondaryTypes.isEmpty()) {
            // index the factory under each secondary type as well
            val spec = factory.definition
            for (type in spec.secondaryTypes as List<KClass<*>>) {
                val qualifier = spec.scopeQualifier
                // The key joins the type's full name and the scope qualifier with '::'. put
                // replaces any factory already stored under that key, so the last registration
                // wins.
                val mapping = TypeNames.fullName(type) + "::" + qualifier
                module.mappings.put(mapping, factory)
            }
        }
    }
}

/**
 * Callbacks for one semantics id form a singly linked chain headed by the map entry. Each call
 * adds a new callback, so registering twice gives two.
 */
fun registerRect(node: Modifier.Node, function: Function1<*, *>?): RectCallback {
    val layoutNode = NodeAccess.requireLayoutNode(node)
    val semanticsId = layoutNode.semanticsId
    val rectManager = OwnerAccess.requireOwner(layoutNode).rectManager
    val callbacks = rectManager.callbacks
    val callbackMap = callbacks.callbackMap
    val callback = RectCallback(callbacks, semanticsId, node, function)
    var existing = callbackMap.get(semanticsId)
    // The first callback for an id becomes the head, and the identity check below then skips
    // appending it to itself.
    if (existing == null) {
        callbackMap.set(semanticsId, callback)
        existing = callback
    }
    var last = existing as RectCallback
    if (last !== callback) {
        // append to the end of the chain registered for this id
        while (true) {
            // Reaching the tail takes one step per callback already chained for the id.
            val next = last.next ?: break
            last = next
        }
        last.next = callback
    }
    // Only a node already in the rect list gets its entry flagged as updated, but invalidation and
    // a scheduled dispatch happen either way.
    if (NodeAccess.requireLayoutNode(node.node).addedToRectList) {
        rectManager.rects.markUpdated(semanticsId, true)
    }
    rectManager.invalidated = true
    rectManager.scheduleDispatch()
    return callback
}

internal fun ViewPort.getOffsetForPosition(
    position: Long, // in screen coordinates
    viewportMetrics: ViewportMetrics?,
): Int {
    // Returns -1 when the holder, its result or the coordinates are missing, or when the point
    // lies outside the text plus tolerance.
    val holder = this.textLayout()
    if (holder != null) {
        val textLayoutResult = holder.result
        if (textLayoutResult != null) {
            val multiParagraph = textLayoutResult.multiParagraph
            val v = layoutCoordinates()
            if (v != null) {
                // The local point is reused for both the line test and the offset lookup.
                val localPosition = v.screenToLocal_MK_Hz9U(position)
                val lineIndex = multiParagraph.getLineForPosition(localPosition, viewportMetrics)
                if (lineIndex != -1) {
                    val top = multiParagraph.getLineTop(lineIndex)
                    // look up the offset on the vertical center of the line
                    return multiParagraph.getOffsetForPosition(
                        Offsets.copy((multiParagraph.getLineBottom(lineIndex) + top) / 2.0f, 1, localPosition)
                    )
                }
            }
        }
    }
    return -1
}

public fun ViewPort.selectionRange(
    startRect: LayoutRect,
    endRect: LayoutRect,
    granularity: Int,
): Long {
    // A collapsed range from the start handle returns ZERO before the end handle is even resolved.
    val startHandleOffset = offsetInText(startRect, granularity)
    if (TextRanges.isCollapsed(startHandleOffset)) return TextRanges.ZERO
    val endHandleOffset = offsetInText(endRect, granularity)
    if (TextRanges.isCollapsed(endHandleOffset)) return TextRanges.ZERO
    // Start comes from the start handle's range start in the high 32 bits, and end from the end
    // handle's range end in the low 32 bits.
    // Instead, start is the smaller of both handles' range starts, and end the larger of both
    // handles' range ends.
    val start = (startHandleOffset shr 32).toInt()
        .coerceAtMost((endHandleOffset shr 32).toInt())
    val min = Math.min(start, start)
    val end = (endHandleOffset and 0xffffffffL).toInt()
        .coerceAtLeast((startHandleOffset and 0xffffffffL).toInt())
    // Example: start-handle range 5..9 and end-handle range 12..20 give start min(5,12)=5 and end
    // max(20,9)=20, so the result is 5..20.
    return RangeFactory.textRange(min, Math.max(end, end))
}

/**
 * Dispatches again as long as any change of the current batch is still pending.
 */
internal suspend fun CoroutineScope2.dispatchPhases(type: DispatcherType) {
    // An empty change list, or one with nothing pending, returns without dispatching.
    var current: List<*> = state.current.changes
    while (current.any { (it as Phase).pending }) {
        // Each round decides from the batch that dispatch returns, not from state.current.
        current = (dispatch(type) as PhaseBatch).changes
    }
}

/**
 * Collects this source with [function], bound to the caller's coroutine context.
 */
public suspend fun Displayable.runWithCoroutine(function: Function2<*, *, *>) {
    val context: CoroutineContext = coroutineContext
    val collector = ContextCollector(context, function, null)
    (this as FlowSource).collect(collector)
}

/**
 * Parses a model description; returns null when [mapVersion] is null or malformed.
 */
fun parseUseCase(mapVersion: JSONObject?): AssetUploadParams? {
    // useCase stays null until the constructor runs, so any failure before that returns null.
    var useCase: AssetUploadParams? = null
    if (mapVersion == null) {
        return null
    }

    try {
        // use_case, asset_uri, version_id and thresholds are required, and a missing one throws
        // JSONException into the outer catch. rules_uri falls back to null.
        val useCaseString = mapVersion.getString("use_case")
        val assetUri = mapVersion.getString("asset_uri")
        val rulesUri = mapVersion.optString("rules_uri", null)
        val versionId = mapVersion.getInt("version_id")
        val manager = ModelManager.INSTANCE
        val thresholdsJson = mapVersion.getJSONArray("thresholds")
        var thresholds: FloatArray?
        if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(manager) && thresholdsJson != null) {
                    try {
                        // Example: [0.5, "0.7"] gives 0.5f and 0.7f. A non-numeric entry throws
                        // NumberFormatException from toFloat, which reaches the handler below and
                        // nulls the whole array.
                        val values = FloatArray(thresholdsJson.length())
                        thresholds = values
                        val length = thresholdsJson.length()
                        for (i in 0 until length) {
                            try {
                                values[i] = thresholdsJson.getString(i).toFloat()
                            } catch (e: JSONException) {
                                // unparsable entries stay 0
                            }
                        }
                    } catch (e: Throwable) {
                        // The throwable is reported against manager, and the params are still
                        // built with null thresholds.
                        CrashShieldHandler.handleThrowable(e, manager)
                        thresholds = null
                    }
                } else {
                    thresholds = null
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                thresholds = null
            }
        } else {
            thresholds = null
        }

        useCase = AssetUploadParams(useCaseString, assetUri, rulesUri, versionId, thresholds)
    }
    catch (e: Exception) {
        // Do nothing, we'll return whatever we have
    }

    return useCase
}

/**
 * Registers the given KeyValues
 */
fun registerKeyValues(jsonObject: JSONObject) {
    // Each top-level key names one rule, and values that are not JSON objects are skipped.
    val configNames = jsonObject.keys()
    while (configNames.hasNext()) {
        val configName = configNames.next()
        val config = jsonObject.optJSONObject(configName) ?: continue
        // A missing k or v reads as an empty string. An empty k skips the entry, while an empty v
        // is kept.
        val header = config.optString("k")
        val data = config.optString("v")

        if (header.isEmpty()) {
            continue
        }

        // No trimming happens: "a, b" splits into "a" and " b".
        val list = header.split(",")

        KeyValueRule.all().add(KeyValueRule(configName, list, data))
    }
}

fun buildNetworkRequest(
    capabilities: IntArray,
    transports: IntArray
): NetworkRequestCompat {
    val networkRequestBuilder = NetworkRequest.Builder()
    // An IllegalArgumentException is swallowed, so an unsupported capability is left out and the
    // others are still added.
    for (capability in capabilities) {
        try {
            networkRequestBuilder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            WorkLogger.get()
        }
    }
    val removable = SharedDefaults.removableCapabilities
    // Exactly the first three removable capabilities are checked, and each one the caller did not
    // request is removed, clearing any builder default among them.
    for (i in 0 until 3) {
        val capability = removable[i]
        if (!capabilities.contains(capability)) {
            try {
                networkRequestBuilder.removeCapability(capability)
            } catch (e: IllegalArgumentException) {
                WorkLogger.get()
            }
        }
    }
    // Transports are added without a catch, so an invalid one propagates out.
    for (transport in transports) {
        networkRequestBuilder.addTransportType(transport)
    }
    val networkRequest = networkRequestBuilder.build()
    return NetworkRequestCompat(networkRequest)
}

/**
 * Deletes cached files of older versions of [master]'s use case and downloads its asset
 * unless it is cached already; [slaves] are notified with the file.
 */
fun removeStaleAssetsAndDownload(
    master: AssetUploadParams,
    slaves: ArrayList<*>,
) {
    val useCase = master.useCase
    val versionId = master.versionId
    val dir = LayoutDefaults.modelCacheDir()
    if (dir != null) {
        val files = dir.listFiles()
        // A missing directory or an empty listing skips cleanup.
        if (files != null && files.size != 0) {
            val prefix = useCase + "_" + versionId
            for (file in files) {
                val name = file.name
                // For use case abc and version 5, abc_4 is deleted and abc_5 is kept. Any other
                // name starting with abc is deleted too.
                if (name.startsWith(useCase) && !name.startsWith(prefix)) {
                    file.delete()
                }
            }
        }
    }

    val nextId = useCase + "_" + versionId
    val assetUri = master.assetUri
    val downloadListener = DownloadCallback(slaves, 26)
    // The cache file is named useCase_versionId, the same prefix that cleanup keeps.
    val file = File(LayoutDefaults.modelCacheDir(), nextId)

    // With a URI and no cached file, the task downloads and notifies the listener, and this
    // returns at once.
    if (assetUri != null && !file.exists()) {
        FileDownloadTask(
            assetUri,
            file,
            downloadListener
        ).execute()
        return
    }
    // Otherwise the listener is called synchronously, even when assetUri is null and the file does
    // not exist.
    downloadListener.onComplete(file)
}
