/*
 * Picks kotlinx.serialization serializers for runtime values and for reified type information. It
 * also reads styled attributes into a LabeledValueView, builds a Graph API app-indexing request,
 * escapes bytes as backslash-escaped text and hands out provider singletons. serializerForValue
 * and serializerFor call each other, so a nested collection is resolved level by level down to a
 * contextual or class serializer. Every level of a collection must share one element serializer.
 * The other members stand alone and keep no state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import androidx.collection.ArrayMap as ArrayBackedMap
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.sqlite.SQLiteConnection
import com.facebook.AccessToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.core.content.PermissionChecker
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Card

// ProductUtils' library internals whose types exist nowhere (kotlinx.serialization lookups serializerForTypeInfo/
// serializerFor/serializerForValue, the view attributes of LabeledValueView, the Facebook SDK's app-indexing request
// newIndexingRequest, ByteArrayView.escapeBytes, the singleton/value providers), moved out of the companion unchanged
// as extensions: nothing outside calls them.
fun ProductUtils.Companion.serializerForTypeInfo(module: SerializerModule, typeInfo: ReifiedTypeInfo): KSerializer<*> {
    // SerializerLookup is asked only when the kType has type arguments; a plain or absent kType
    // goes straight to the module's contextual serializer and then to a lookup by class. A
    // nullable kType wraps the contextual or class serializer in nullable. A serializer found
    // through the kType is returned exactly as SerializerLookup gives it.
    val kType = typeInfo.kType
    val kClass = typeInfo.kClass
    if (kType != null) {
        val typed = if (kType.arguments.isEmpty()) null else SerializerLookup.serializerOrNull(module, kType)
        if (typed != null) {
            return typed
        }
    }
    val contextual = SerializerModule.contextual(module, kClass)
    if (contextual != null) {
        return if (kType != null && kType.isMarkedNullable) BuiltinSerializers.nullable(contextual) else contextual
    }
    val fallback = SerializerLookup.serializerFor(kClass)
    return if (kType != null && kType.isMarkedNullable) BuiltinSerializers.nullable(fallback) else fallback
}

fun ProductUtils.Companion.applyAttributes(view: LabeledValueView, context: Context, attrs: AttributeSet?) {
    // Reads four attributes from LabeledValueStyleable.ATTRS. Index 2 gives the label and index 0
    // the capitalisation, which defaults to the view's current capitalizeLabel. Index 3 gives the
    // value text, and index 1 the divider, shown by default.
    val array = context.obtainStyledAttributes(attrs, LabeledValueStyleable.ATTRS, 0, 0)
    // One TypedValue is reused, so each coerceToString must run right after its getValue, before
    // the next read overwrites it; an unset label or value becomes null.
    val value = TypedValue()
    val label = (if (array.getValue(2, value)) value else null)?.coerceToString()
    val capitalize = array.getBoolean(0, view.capitalizeLabel)
    val valueText = (if (array.getValue(3, value)) value else null)?.coerceToString()
    val showDivider = array.getBoolean(1, true)
    view.setLabel(label, capitalize)
    view.setValueText(valueText)
    view.setDividerVisibility(showDivider)
    // Recycled only after all three setters have run.
    array.recycle()
}

/**
 * Returns null without building anything when tree is null. Otherwise it posts to
 * appId/app_indexing, with the path formatted in Locale.US. The request's parameters, or a new
 * Bundle when it has none, get the tree, the app's versionName, the platform and the request type.
 * requestType is fixed, so the device session id is always added. Responses go to
 * IgnoreResponseCallback(2).
 */
fun ProductUtils.Companion.newIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphApiRequest? {
    val requestType = "app_indexing"
    if (tree == null) {
        return null
    }
    val request = CommonStatics.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null)
    var parameters = request.parameters
    if (parameters == null) {
        parameters = Bundle()
    }
    parameters.putString("tree", tree)
    val context = FacebookContext.applicationContext()
    var appVersion: String? = ""
    try {
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // The version is sent as an empty string.
    }
    parameters.putString("app_version", appVersion)
    parameters.putString("platform", "android")
    parameters.putString("request_type", requestType)
    if (requestType == "app_indexing") {
        parameters.putString("device_session_id", DeviceSession.sessionId())
    }
    request.parameters = parameters
    request.setCallback(IgnoreResponseCallback(2))
    return request
}

/**
 * Null elements are skipped, each remaining element gets its own serializer, and duplicates are
 * merged by serial name, so at most one may remain. Two kinds, as in ["a", 1], fail the check with
 * IllegalStateException. An empty or all-null collection falls back to the String serializer. For
 * [1, null] the Int serializer is chosen and then wrapped in nullable, since it is not nullable
 * and a null is present.
 */
fun ProductUtils.Companion.serializerFor(collection: Collection<*>, module: SerializerModule): KSerializer<*> {
    val serializers = collection
        .filterNotNull()
        .map { serializerForValue(it, module) }
        .distinctBy { it.descriptor.serialName() }
    check(serializers.size <= 1) {
        "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${serializers.map { serializer -> serializer.descriptor.serialName() }}"
    }
    var serializer = serializers.singleOrNull()
    if (serializer == null) {
        BuiltinSerializers.stringSerializer(String.Companion)
        serializer = StringValueSerializer
    }
    if (!serializer.descriptor.isNullable() && collection.any { it == null }) {
        return BuiltinSerializers.nullable(serializer)
    }
    return serializer
}

/**
 * Bytes are signed, so 0x80 to 0xFF are negative, fail the printable test and get octal. For 0xFF,
 * toInt() is -1 and the three shifts give 3, 7 and 7, so the output is a backslash followed by
 * 377; 0x00 gives a backslash followed by 000. The named escapes are matched before either test.
 */
fun ByteArrayView.escapeBytes(): String {
    // Sized to the byte count, which is the final length only when no byte needs escaping.
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        val b = byteAt(i)
        when (b.toInt()) {
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x0C -> builder.append("\\f")
            0x0A -> builder.append("\\n")
            0x0D -> builder.append("\\r")
            0x09 -> builder.append("\\t")
            0x0B -> builder.append("\\v")
            0x5C -> builder.append("\\\\")
            0x27 -> builder.append("\\\'")
            0x22 -> builder.append("\\\"")
            else ->
                // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are printable
                if (b >= 0x20 && b <= 0x7e) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Any other byte is written as a three-digit octal escape.
                    builder
                        .append('\\')
                        .append(((b.toInt() ushr 6) and 0x3).digitToChar())
                        .append(((b.toInt() ushr 3) and 0x7).digitToChar())
                        .append(((b.toInt() ushr 0) and 0x7).digitToChar())
                }
        }
    }
    return builder.toString()
}

/**
 * Each of the three providers returns the same shared INSTANCE on every call; nothing is created
 * here.
 */
fun ProductUtils.Companion.singletonProvider(): SingletonProvider {
    return DefaultSingletonProvider.INSTANCE
}

fun ProductUtils.Companion.primaryProvider(): ValueProvider {
    return PrimaryValueProvider.INSTANCE
}

fun ProductUtils.Companion.secondaryProvider(): ValueProvider {
    return SecondaryValueProvider.INSTANCE
}

/**
 * Picks a serializer from a value's runtime shape. null gets a nullable String serializer. A List
 * or Set takes its element serializer from serializerFor, and a Map gets one for its keys and one
 * for its values, so nested collections recurse. A non-empty array with a non-null first element
 * gets that element's serializer; other arrays get a list-of-String serializer. Anything else uses
 * the module's contextual serializer for its class, or the class lookup when none is registered.
 */
fun ProductUtils.Companion.serializerForValue(value: Any?, module: SerializerModule): KSerializer<*> {
    if (value == null) {
        BuiltinSerializers.stringSerializer(String.Companion)
        return BuiltinSerializers.nullable(StringValueSerializer)
    }
    if (value is List<*>) {
        return BuiltinSerializers.listSerializer(serializerFor(value, module))
    }
    if (value is Array<*>) {
        val first = value.firstOrNull()
        if (first != null) {
            return serializerForValue(first, module)
        }
        BuiltinSerializers.stringSerializer(String.Companion)
        return BuiltinSerializers.listSerializer(StringValueSerializer)
    }
    if (value is Set<*>) {
        return CollectionValueSerializer(serializerFor(value, module), 2)
    }
    if (value is Map<*, *>) {
        return BuiltinSerializers.mapSerializer(serializerFor(value.keys, module), serializerFor(value.values, module))
    }
    return SerializerModule.contextual(module, value::class) ?: SerializerLookup.serializerFor(value::class)
}
