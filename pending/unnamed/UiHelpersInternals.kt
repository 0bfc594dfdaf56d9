/*
 * Gathers extension helpers, mostly on UiHelpers.Companion, that work independently of each other.
 * Several of them treat a Long as two packed Floats, with x's raw bits in the high 32 bits and y's
 * in the low 32, and project that pair onto one axis. packAxisValue and packAxisOffset do this for
 * a pointer's position or offset. addVelocityPoint first smooths the position over a three-slot
 * ring buffer held in a VelocityTrackerState, then sends the projected point, shifted by an
 * origin, to the session's MotionSink. The remaining helpers validate line counts and navigation
 * types, create bitmaps, binary-search intervals, test layout nodes for lookahead, attach and read
 * cache context, and record SDK features found in a stack trace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.facebook.FacebookSdk
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.util.Preconditions
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Keeps only the component selected by gu.axis and places it on the slot chosen by wad1, zeroing
 * the other. For example, with x=3f and y=4f, axis 1 and Horizontal give (3f, 0f), while axis 1
 * and any other orientation give (0f, 3f).
 */
fun UiHelpers.Companion.packAxisValue(hu: StateHolder2, wad1: FloatAnimation?, gu: AxisInfo): Long {
    // A null orientation means no projection, so the packed position is returned unchanged.
    if (wad1 == null) {
        return hu.position
    }
    // Axis 1 reads the high half (x) and axis 2 reads the low half (y). Any other axis value
    // leaves the position unprojected.
    val vel = when (gu.axis) {
        1 -> Float.fromBits((hu.position shr 32).toInt())
        2 -> Float.fromBits((hu.position and 0xFFFFFFFFL).toInt())
        else -> return hu.position
    }

    // The float's raw bits are re-packed, and the zero float fills the unused half so the result
    // is still a valid packed pair.
    return if (wad1 == FloatAnimation.Horizontal) ((vel.toRawBits().toLong() shl 32) or
        (0F.toRawBits().toLong() and 0xFFFFFFFFL)) else ((0F.toRawBits().toLong() shl 32) or
        (vel.toRawBits().toLong() and 0xFFFFFFFFL))
}

/**
 * Applies the same projection as packAxisValue, but to the pointer's offset instead of its
 * absolute position.
 */
fun UiHelpers.Companion.packAxisOffset(hu: StateHolder2, wad1: FloatAnimation?, gu: AxisInfo): Long {
    val offset = hu.offset
    if (wad1 == null) {
        return offset
    }
    // The same axis codes apply here: 1 selects the high half and 2 selects the low half. An
    // unknown code returns the offset as it is.
    val vel = when (gu.axis) {
        1 -> Float.fromBits((offset shr 32).toInt())
        2 -> Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        else -> return offset
    }

    return if (wad1 == FloatAnimation.Horizontal) ((vel.toRawBits().toLong() shl 32) or
        (0F.toRawBits().toLong() and 0xFFFFFFFFL)) else ((0F.toRawBits().toLong() shl 32) or
        (vel.toRawBits().toLong() and 0xFFFFFFFFL))
}

/**
 * Copies type as is and stores value through toString, so the entry holds the text form of
 * whatever value contains.
 */
fun AnnotatedText.toTextEntry(): MoneyDto {
    return MoneyDto(type, value.toString())
}

/**
 * Both rules must hold before any min/max line pair is used. Each violation is reported separately
 * through requirementFailed with its values in the message.
 */
fun UiHelpers.Companion.checkLineRange(minLines: Int, maxLines: Int) {
    // This is checked first, so (0, 5) is reported here even though 0 <= 5 would pass the ordering
    // check.
    if (!(minLines > 0 && maxLines > 0)) {
        Preconditions.requirementFailed("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    // Equal values are accepted, so (3, 3) passes, while (3, 2) is reported.
    if (minLines > maxLines) {
        Preconditions.requirementFailed("minLines $minLines must be less than or equal to maxLines $maxLines")
    }
}

/**
 * Resolves the Bitmap.Config from configId, chooses a platform ColorSpace, and wraps a new mutable
 * bitmap with alpha in a coil BitmapImage.
 */
fun UiHelpers.Companion.createImageBitmap(width: Int, height: Int, configId: Int): BitmapImage {
    val colorSpace = ColorSpaces.srgb
    ComposeInterop.bitmapConfigOf(configId)
    val sdkInt = Build.VERSION.SDK_INT
    val config = ComposeInterop.bitmapConfigOf(configId)
    val space: ColorSpace? = if (colorSpace == colorSpace) {
        ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (colorSpace == ColorSpaces.aces) {
        ColorSpace.get(ColorSpace.Named.ACES)
    } else if (colorSpace == ColorSpaces.acescg) {
        ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (colorSpace == ColorSpaces.adobeRgb) {
        ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (colorSpace == ColorSpaces.bt2020) {
        ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (colorSpace == ColorSpaces.bt709) {
        ColorSpace.get(ColorSpace.Named.BT709)
    } else if (colorSpace == ColorSpaces.cieLab) {
        ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (colorSpace == ColorSpaces.cieXyz) {
        ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (colorSpace == ColorSpaces.dciP3) {
        ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (colorSpace == ColorSpaces.displayP3) {
        ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (colorSpace == ColorSpaces.extendedSrgb) {
        ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (colorSpace == ColorSpaces.linearExtendedSrgb) {
        ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (colorSpace == ColorSpaces.linearSrgb) {
        ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (colorSpace == ColorSpaces.ntsc1953) {
        ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (colorSpace == ColorSpaces.proPhotoRgb) {
        ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (colorSpace == ColorSpaces.smpteC) {
        ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else {
        // Android 14 can convert the space directly; otherwise build an Rgb space by hand
        val platformSpace = if (sdkInt < 34) null else ColorSpaceApi34.toPlatform(colorSpace)
        // On API 34 and above, a space that ColorSpaceApi34 can convert is used directly. Below
        // that level platformSpace is always null, so the manual paths run.
        if (platformSpace != null) {
            platformSpace
        } else if (colorSpace != null) {
            val name = colorSpace.name
            val whitePoint = colorSpace.whitePoint.toXyz()
            val transfer = colorSpace.transferParameters
            // Parametric transfer functions are copied coefficient by coefficient with their
            // gamma, which lets the platform Rgb use its parametric form.
            val parameters = if (transfer != null) {
                ColorSpace.Rgb.TransferParameters(
                    transfer.coeffA,
                    transfer.coeffB,
                    transfer.coeffC,
                    transfer.coeffD,
                    transfer.coeffE,
                    transfer.coeffF,
                    transfer.gamma
                )
            } else {
                null
            }
            if (parameters != null) {
                ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, parameters)
            } else {
                // Without parameters, the OETF and EOTF are wrapped as TransferOperator objects,
                // and the range min..max is passed on so the value limits carry over.
                ColorSpace.Rgb(
                    name,
                    colorSpace.primaries,
                    whitePoint,
                    TransferOperator(0, colorSpace.oetf),
                    TransferOperator(1, colorSpace.eotf),
                    colorSpace.min,
                    colorSpace.max
                )
            }
        } else {
            // A null space falls back to platform sRGB.
            ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    // The first argument is the DisplayMetrics slot, left null. true requests an alpha channel.
    val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
    return BitmapImage(bitmap)
}

/**
 * Processes one pointer change. It smooths x and y over up to three samples, projects the result
 * like packAxisValue, offsets it by origin, and reports it to session.sink with the change's id.
 */
fun UiHelpers.Companion.addVelocityPoint(
    session: SessionHelper,
    change: StateHolder2,
    orientation: FloatAnimation?,
    axisInfo: AxisInfo,
    tracker: VelocityTrackerState,
    origin: Long,
) {
    // samples holds at most three changes. nextIndex is the slot that gets overwritten once all
    // three are filled, so the oldest sample is always the one replaced.
    val samples = tracker.samples
    val position = change.position
    val pressed = change.pressed
    var x = Float.fromBits((position shr 32).toInt())
    var y = Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
    val previousPressed = change.previousPressed

    // a new press starts a fresh sample window
    if (!previousPressed && pressed) {
        tracker.nextIndex = 0
        samples.clear()
    }
    // average the last three samples to smooth the position
    if (!isSettled(change) && (previousPressed || !pressed)) {
        // While fewer than three samples exist they are appended and nextIndex stays 0. After that
        // each change overwrites one slot and advances the index.
        if (samples.size == 3) {
            samples[tracker.nextIndex++] = change
        } else {
            samples.add(change)
        }
        // Wraps the ring index so the fourth change replaces slot 0, the fifth replaces slot 1,
        // and so on.
        if (tracker.nextIndex == 3) {
            tracker.nextIndex = 0
        }
        val xs = ArrayList<Float>(samples.size)
        for (index in 0 until samples.size) {
            xs.add(Float.fromBits(((samples[index] as StateHolder2).position shr 32).toInt()))
        }
        x = xs.average().toFloat()
        val ys = ArrayList<Float>(samples.size)
        for (index in 0 until samples.size) {
            ys.add(Float.fromBits(((samples[index] as StateHolder2).position and 0xFFFFFFFFL).toInt()))
        }
        y = ys.average().toFloat()
    }

    // Repacks the possibly averaged coordinates. For example, x samples of 10, 12 and 14 pack x as
    // 12f.
    var pack = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    if (orientation != null) {
        // As in packAxisValue, an unrecognised axis skips projection, but the unprojected point is
        // still reported before returning.
        val vel = when (axisInfo.axis) {
            1 -> Float.fromBits((pack shr 32).toInt())
            2 -> Float.fromBits((pack and 0xFFFFFFFFL).toInt())
            else -> {
                (session.sink as MotionSink).onMove(change.id, OffsetUtils.offsetBy(pack, origin))
                return
            }
        }

        // The horizontal orientation keeps the chosen value in x, and any other orientation places
        // it in y, with 0f in the other half.
        pack = if (orientation == FloatAnimation.Horizontal) ((vel.toRawBits().toLong() shl 32) or
            (0F.toRawBits().toLong() and 0xFFFFFFFFL)) else ((0F.toRawBits().toLong() shl 32) or
            (vel.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    (session.sink as MotionSink).onMove(change.id, OffsetUtils.offsetBy(pack, origin))
}

/** Binary search for the index of the interval that contains [value]. */
fun UiHelpers.Companion.findIntervalIndex(value: Int, vector: ItemVector): Int {
    // Assumes the starts in content ascend. The result is the last interval whose start is <=
    // value, and 0 if value lies before every start or the vector is empty.
    var high = vector.size - 1
    var low = 0
    while (low < high) {
        val mid = (high - low) / 2 + low
        val content = vector.content
        val start = (content[mid] as IntervalItem).start
        if (start == value) {
            return mid
        }
        // A start past the value excludes mid and everything after it. For starts [0, 10, 20] and
        // value 5, high drops to 0 and 0 is returned.
        if (start >= value) {
            high = mid - 1
            continue
        }
        // low is at most high here, so content[low] is in range. For starts [0, 10, 20] and value
        // 15, the next start 20 exceeds 15, so mid 1 is returned.
        low = mid + 1
        if (value < (content[low] as IntervalItem).start) {
            return mid
        }
    }
    // The loop converged. For value 25 on [0, 10, 20], low reaches 2, the last interval.
    return low
}

/**
 * True only on the frame where a pointer goes from pressed to released.
 */
fun UiHelpers.Companion.isSettled(hu: StateHolder2): Boolean {
    return hu.previousPressed && !hu.pressed
}

/**
 * Forwards cacheInfo to the receiver's f.
 */
fun com.lansano.otpublishers.headless.UI.TVUI.datautils.a.applyCacheInfo(cacheInfo: CacheInfo) {
    f(cacheInfo)
}

/**
 * Resolves the argument type, preferring the type already found and falling back to
 * expectedNavType when none was set.
 */
@Throws(XmlPullParserException::class)
fun UiHelpers.Companion.checkNavType(
    value: TypedValue,
    navType: ArgumentType?,
    expectedNavType: ArgumentType,
    argType: String?,
    foundType: String,
): ArgumentType {
    // The check uses identity, not equality. A mismatch produces a message such as "Type is
    // <argType> but found <foundType>: <data>", with the TypedValue's raw data appended.
    if (navType != null && navType !== expectedNavType) {
        throw XmlPullParserException(
            StringConcat.builderOf("Type is ", argType, " but found ", foundType, ": ").append(value.data)
                .toString()
        )
    }
    if (navType == null) {
        return expectedNavType
    }
    return navType
}

/** Turns off every SDK feature that shows up in the stack trace and records them for analysis. */
fun UiHelpers.Companion.reportPotentialComposeRuntimeError(error: Throwable?) {
    // Does nothing unless debugMode is on and an error is given. Each stack frame's class name is
    // matched to at most one feature.
    if (debugMode && error != null) {
        val featureSet = HashSet<String>()
        for (element in error.stackTrace) {
            val className = element.className
            // The shared mapping is filled on the first call only and is read and built while
            // holding the FeatureRegistry.INSTANCE lock, so concurrent callers do not fill it
            // twice.
            val mapping = synchronized(FeatureRegistry.INSTANCE) {
                val map = FeatureRegistry.featureMapping
                if (map.isEmpty()) {
                    map.put(SdkFeature.AAM, arrayOf("com.facebook.appevents.aam."))
                    map.put(SdkFeature.CodelessEvents, arrayOf("com.facebook.appevents.codeless."))
                    map.put(SdkFeature.CloudBridge, arrayOf("com.facebook.appevents.cloudbridge."))
                    map.put(SdkFeature.ErrorReport, arrayOf("com.facebook.internal.instrument.errorreport."))
                    map.put(SdkFeature.AnrReport, arrayOf("com.facebook.internal.instrument.anrreport."))
                    map.put(SdkFeature.PrivacyProtection, arrayOf("com.facebook.appevents.ml."))
                    map.put(SdkFeature.SuggestedEvents, arrayOf("com.facebook.appevents.suggestedevents."))
                    map.put(
                        SdkFeature.RestrictiveDataFiltering,
                        arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                    )
                    map.put(
                        SdkFeature.IntelligentIntegrity,
                        arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                    )
                    map.put(
                        SdkFeature.ProtectedMode,
                        arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                    )
                    map.put(
                        SdkFeature.MACARuleMatching,
                        arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                    )
                    map.put(
                        SdkFeature.BlocklistEvents,
                        arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                    )
                    map.put(
                        SdkFeature.FilterRedactedEvents,
                        arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                    )
                    map.put(
                        SdkFeature.FilterSensitiveParams,
                        arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                    )
                    map.put(SdkFeature.EventDeactivation, arrayOf("com.facebook.appevents.eventdeactivation."))
                    map.put(
                        SdkFeature.OnDeviceEventProcessing,
                        arrayOf("com.facebook.appevents.ondeviceprocessing.")
                    )
                    map.put(SdkFeature.IapLogging, arrayOf("com.facebook.appevents.iap."))
                    map.put(SdkFeature.Monitoring, arrayOf("com.facebook.internal.logging.monitor"))
                    map.put(SdkFeature.GPSARATriggers, arrayOf("com.facebook.appevents.gps.ara.GpsARAManager"))
                    map.put(
                        SdkFeature.GPSPACAProcessing,
                        arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                    )
                    map.put(
                        SdkFeature.GPSTopicsObservation,
                        arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                    )
                }
                map
            }
            var feature = SdkFeature.Unknown
            // The first prefix match in the map's iteration order wins. Full class-name entries
            // also match nested classes, because startsWith accepts names such as Manager$Inner.
            search@ for (entry in mapping.entries) {
                val prefixes = entry.value as Array<*>
                for (prefix in prefixes) {
                    if (className.startsWith(prefix as String)) {
                        feature = entry.key as SdkFeature
                        break@search
                    }
                }
            }
            // Frames from unmapped classes are skipped. A matched feature gets a version string
            // stored under its key in the feature-manager preferences, and apply writes it
            // asynchronously.
            if (feature != SdkFeature.Unknown) {
                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0)
                    .edit()
                    .putString(feature.toKey(), "18.2.3").apply()
                featureSet.add(feature.toString())
            }
        }
        // featureSet is a HashSet, so a feature seen in many frames is listed once. No report is
        // written when nothing matched or reporting is not allowed.
        if (ReportSettings.canReport() && !featureSet.isEmpty()) {
            val array = JSONArray(featureSet)
            val report = InstrumentReport()
            report.type = ReportType.Analysis
            // The timestamp is in whole seconds and also names the file. For example, a timestamp
            // of 1234 gives "analysis_log_1234.json".
            val timestamp: Long = System.currentTimeMillis() / 1000
            report.timestamp = timestamp
            report.features = array
            report.fileName = StringBuffer("analysis_log_").append(timestamp.toString()).append(".json").toString()
            report.save()
        }
    }
}

/**
 * plus returns the combined context, which is stored back so the request carries a
 * CacheContextElement.
 */
fun RequestBuilder.addCacheContext() {
    val element = CacheContextElement()
    val updated = executionContext.plus(element)
    executionContext = updated
}

/**
 * Looks up the CacheInfo stored under CacheInfo.KEY and returns null when the lookup yields
 * nothing.
 */
fun ApiResponse.cacheInfo(): CacheInfo? {
    return executionContext.get(CacheInfo.KEY) as CacheInfo?
}

/**
 * Nodes with no lookaheadRoot always return false.
 */
fun UiHelpers.Companion.needsLookaheadPass(node: LayoutNode): Boolean {
    if (node.lookaheadRoot != null) {
        val parent = node.parent
        // True for a node that starts its lookahead scope, because it has no parent or its parent
        // has no lookaheadRoot, or for any node in a scope whose layoutDelegate.b is true.
        if ((parent?.lookaheadRoot) == null || node.layoutDelegate.b) {
            return true
        }
    }
    return false
}
