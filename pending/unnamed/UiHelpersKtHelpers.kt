/*
 * Helpers that inflate color attributes from XML, find a view's ViewModelStoreOwner, map pricing
 * fragments to UI models, and parse a GraphQL JSON response into an ApiResult. Both color loaders
 * follow the same path: check that the attribute is present, read its TypedValue, use an inline
 * color directly, otherwise resolve a resource id, and return a default when resolution throws.
 * parseGraphQlResponse reads the top-level object in one pass, so the order of its keys decides
 * what each branch can see. The last two functions test a value by identity against the CLOSED
 * sentinel.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.PricingType
import androidx.compose.ui.text.input.TextFieldValue
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.mobile.android.R
import org.xmlpull.v1.XmlPullParser
import java.util.UUID
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.apollographql.apollo.api.EmptyExecutionContext
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import android.view.Surface
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.Text

/**
 * Returns a BackButtonProperty with the color in its third argument. An absent attribute, or a
 * resource that throws or yields null, gives the zero-color default at the end.
 */
fun loadComplexColor(a: TypedArray, p: XmlPullParser, t: Resources.Theme?, name: String, i: Int): BackButtonProperty {
    if (hasAndroidAttribute(p, name)) {
        val tv = TypedValue()
        a.getValue(i, tv)
        // Types 28 through 31 carry the color itself in tv.data, so no resource lookup is needed.
        if (tv.type >= 28 && tv.type <= 31) {
            return BackButtonProperty(null, null, tv.data)
        } else {
            val res = a.resources
            // A missing resource id comes back as 0; an exception from load is swallowed and the
            // default below is returned instead.
            val resId = a.getResourceId(i, 0)
            var complex: BackButtonProperty? = null
            try {
                complex = BackButtonProperty.load(res, resId, t)
            } catch (e: Exception) {
                // Failed to resolve complex color
            }
            if (complex != null) return complex
        }
    }
    return BackButtonProperty(null, null, 0)
}

/**
 * Reads the tint from fixed index 1 of the TypedArray. Returns null when there is no tint
 * attribute or its color state list cannot be inflated.
 */
fun loadTintColorList(a: TypedArray, p: XmlPullParser, t: Resources.Theme?): android.content.res.ColorStateList? {
    if (hasAndroidAttribute(p, "tint")) {
        val tv = TypedValue()
        a.getValue(1, tv)
        // Unlike the inflation failures below, this exception reaches the caller instead of being
        // swallowed.
        if (tv.type == 2) throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tv")
        if (tv.type >= 28 && tv.type <= 31) {
            // An inline color becomes a single-color list through valueOf.
            return android.content.res.ColorStateList.valueOf(tv.data)
        } else {
            val res = a.resources
            val resId = a.getResourceId(1, 0)
            try {
                val xml = res.getXml(resId)
                // The parser is closed in finally whether inflate returns or throws; a throw then
                // reaches the catch, and the function returns null.
                try { return ColorStateListInflater.inflate(res, xml, t) } finally { xml.close() }
            } catch (e: Exception) {
                // Failed to resolve color state list
            }
        }
    }
    return null
}

/**
 * Walks up from this view through disjointParent and returns the nearest owner stored under the
 * view_tree_view_model_store_owner tag, or null if none is found.
 */
fun View.findViewModelStoreOwner(): ViewModelStoreOwner? {
    var current: View? = this
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        if (owner != null) return owner
        // A parent that is not a View ends the walk, as does reaching the root.
        current = (current.disjointParent as? View)
    }
    return null
}

/**
 * Money values go through toTextEntry. Fields that are optional on the fragment stay null in the
 * DTO, while originalPrice and the fields inside fromPriceWithExtraCharges must be present.
 */
inline fun PricingInfoFragment.toUiModel(): PricingInfoDto {
    return PricingInfoDto(
        originalPrice = originalPrice.money.toTextEntry(),
        summaryOriginalPrice = summaryOriginalPrice?.money?.toTextEntry(),
        summaryDiscountedPrice = summaryDiscountedPrice?.money?.toTextEntry(),
        discount = discount,
        ageBands = ageBands?.text,
        includes = includes,
        fromPriceWithExtraCharges = fromPriceWithExtraCharges?.let {
            FromPriceWithExtraCharges(
                originalPrice = it.originalPrice.money.toTextEntry(),
                summaryOriginalPrice = it.summaryOriginalPrice.money.toTextEntry(),
                summaryDiscountedPrice = it.summaryDiscountedPrice.money.toTextEntry(),
                discount = it.discount,
                ageBands = it.ageBands
            )
        },
        fromPrice = fromPrice?.money?.toTextEntry(),
        pricingType = when (pricingType) {
            // The when is exhaustive over PricingTypeDto with no else branch, so every constant
            // must be mapped here; UNKNOWN__ maps to UNKNOWN.
            PricingTypeDto.UNIT -> PricingType.UNIT
            PricingTypeDto.TRAVELLER_BY_AGE_BAND -> PricingType.TRAVELLER_BY_AGE_BAND
            PricingTypeDto.UNKNOWN__ -> PricingType.UNKNOWN
        },
        recommendedPrice = recommendedPrice,
    )
}

/**
 * Builds an ApiResult from a response object whose data, errors and extensions keys may appear in
 * any order; unknown top-level keys are skipped.
 */
fun parseGraphQlResponse(
    jsonReader: JsonReader,
    operation: Operation<*>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    deferredFragmentIds: Set<*>?,
): ApiResult<*> {
    var errors: List<ResponseError>? = null
    var extensions: Map<String, Any?>? = null
    var data: Operation.Data? = null

    jsonReader.beginObject()
    while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
            "data" -> {
                // Variables explicitly set to false are handed to the response adapter
                val falseVariables = (serializeVariables(operation, customScalarAdapters).valueMaps as Map<*, *>)
                    .filter { it.value == false }
                    .keys
                // The response adapters get a copy of the adapter map plus the false variables,
                // deferred fragment ids and errors. errors holds only what has been parsed so far,
                // so it is null when "errors" comes after "data" in the JSON.
                val responseCustomScalars = CustomScalarAdapters(
                    LinkedHashMap(customScalarAdapters.adaptersMap),
                    falseVariables,
                    deferredFragmentIds,
                    errors,
                )
                // nullable() lets a JSON null under "data" produce null data instead of failing.
                data = operation.responseAdapter().nullable().fromJson(jsonReader, responseCustomScalars) as Operation.Data?
            }
            "errors" -> {
                // An explicit null errors value gives an empty list, while a missing errors key
                // leaves errors null in the result.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.nextNull()
                    errors = emptyList()
                } else {
                    errors = mutableListOf<ResponseError>().apply {
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            // These defaults apply when an error object omits a field; a null
                            // message also becomes an empty string.
                            var message = ""
                            var locations: MutableList<ErrorLocation?>? = null
                            var path: MutableList<Any?>? = null
                            // This extensions variable shadows the outer one, so per-error
                            // extensions never overwrite the response-level extensions.
                            var extensions: Map<String, Any?>? = null
                            var errorCustomAttributes: MutableMap<String, Any?>? = null
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                val name = jsonReader.nextName()
                                when (name) {
                                    "message" -> message = jsonReader.nextStringOrNull().orEmpty()

                                    "locations" -> locations = if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        null
                                    } else {
                                        mutableListOf<ErrorLocation?>().apply {
                                            jsonReader.beginArray()
                                            while (jsonReader.hasNext()) {
                                                // A location missing line or column keeps -1 for it;
                                                // for example, {"line": 3} gives ErrorLocation(3,
                                                // -1).
                                                var line = -1
                                                var column = -1

                                                jsonReader.beginObject()
                                                while (jsonReader.hasNext()) {
                                                    when (jsonReader.nextName()) {
                                                        "line" -> line = jsonReader.nextInt()
                                                        "column" -> column = jsonReader.nextInt()
                                                        else -> jsonReader.skipValue()
                                                    }
                                                }
                                                jsonReader.endObject()
                                                add(ErrorLocation(line, column))
                                            }
                                            jsonReader.endArray()
                                        }
                                    }

                                    "path" -> path = if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        null
                                    } else {
                                        mutableListOf<Any?>().apply {
                                            jsonReader.beginArray()
                                            while (jsonReader.hasNext()) {
                                                // Numeric path segments are read as Int and
                                                // everything else as a string or null, so ["hero",
                                                // 0, "name"] keeps 0 as an Int index.
                                                when (jsonReader.peek()) {
                                                    JsonReader.Token.NUMBER,
                                                    JsonReader.Token.LONG -> add(jsonReader.nextInt())
                                                    else -> add(jsonReader.nextStringOrNull())
                                                }
                                            }
                                            jsonReader.endArray()
                                        }
                                    }

                                    "extensions" -> extensions = jsonReader.readAny() as? Map<String, Any?>

                                    else -> {
                                        // The map is created only on the first unknown key, so an
                                        // error with only standard fields passes null custom
                                        // attributes.
                                        if (errorCustomAttributes == null) {
                                            errorCustomAttributes = mutableMapOf()
                                        }
                                        errorCustomAttributes[name] = jsonReader.readAny()
                                    }
                                }
                            }
                            jsonReader.endObject()
                            add(ResponseError(message, locations, path, extensions, errorCustomAttributes))
                        }
                        jsonReader.endArray()
                    }
                }
            }
            "extensions" -> extensions = jsonReader.readAny() as? Map<String, Any?>
            else -> jsonReader.skipValue()
        }
    }

    jsonReader.endObject()

    // A null requestUuid gets a fresh random one. The result has no exception, isLast false, and
    // empty extensions when none were read.
    return ApiResult(
        requestUuid = requestUuid ?: UUID.randomUUID(),
        operation = operation,
        data = data,
        errors = errors,
        exception = null,
        extensions = extensions.orEmpty(),
        executionContext = EmptyExecutionContext,
        isLast = false,
    )
}

/**
 * Unwraps a slot value. CLOSED throws, null returns null, and anything else is cast to Segment,
 * which throws ClassCastException for a non-Segment value.
 */
fun segmentOrThrow(value: Any?): Segment? {
    if (value === CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    return value as Segment?
}

/**
 * Uses identity comparison, so only the CLOSED instance itself counts, not an equal object.
 */
fun isClosed(value: Any?): Boolean = value === CLOSED
