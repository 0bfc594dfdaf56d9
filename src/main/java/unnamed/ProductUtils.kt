/*
 * Turns outside data into app values: the claims section of a dot-separated token into nested maps
 * and lists, API product records into a ProductItem list, and SQLite connection state into a
 * change count and an insert id. All logic sits in static companion functions, so callers need no
 * ProductUtils instance, and none of these functions reads processorType. Token parsing passes the
 * decoded JSON to jsonObjectToMap, which recurses with jsonArrayToList through every nested level.
 * toProductItems calls toCategoryIcon once per product, and lastInsertedRowId asks changedRowCount
 * first before it reads the insert id.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import com.google.maps.android.compose.MapProperties
import androidx.compose.runtime.updateChangedFlags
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

public class ProductUtils(@JvmField val processorType: Int) {

    companion object {
        const val ZERO_B = 0
        const val ZERO_C = 0
        const val ZERO_D = 0
        const val ZERO_E = 0
        const val ZERO_F = 0

        /**
         * Returns the claims of a dot-separated token as a map, or an empty map when the token has
         * fewer than two sections, decodes to an empty string, or its claims are not a JSON
         * object. For example, "a.b.c" splits into three sections and only "b" is decoded, while
         * "abc" gives one section and yields an empty map. An empty token is not turned into an
         * empty map; it is stopped by the precondition check at the start.
         */
        @JvmStatic
        fun parseToken(token: String): Map<*, *> {
            Preconditions.checkNotEmpty(token)
            val parts = token.split(".")
            // Only the second section is read, so a token with two sections passes just as one
            // with three or more does.
            if (parts.size < 2) {
                "Invalid token (too few subsections):\n" + token
                return Collections.EMPTY_MAP
            }
            // The claims are in the second, base64url-encoded section.
            val encoded: String = parts[1]
            // The flags match the base64url alphabet: '-' and '_' in place of '+' and '/', no line
            // breaks and no trailing '=' padding.
            val decoded: String
            try {
                decoded = String(
                    Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                    charset("UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                e.toString()
                return Collections.EMPTY_MAP
            }
            // Checking before parsing keeps an empty claims section on the empty-map path instead
            // of letting it reach the JSON parser.
            if (TextUtils.isEmpty(decoded)) {
                return Collections.EMPTY_MAP
            }
            var map: Map<*, *>? = null
            // Text that is not a JSON object, such as a bare array or malformed input, makes the
            // constructor throw, and the catch below turns that into an empty map.
            try {
                val json = JSONObject(decoded)
                if (json !== JSONObject.NULL) {
                    map = jsonObjectToMap(json)
                }
            } catch (e: Exception) {
                e.toString()
                Log.isLoggable("FirebaseAppCheck", Log.DEBUG)
                map = Collections.EMPTY_MAP
            }
            // Callers never get null from this function; every failure path ends in the same
            // shared empty map.
            return map ?: Collections.EMPTY_MAP
        }

        /**
         * Copies a JSONArray into an ArrayList in index order, recursing so that nested arrays
         * become lists and nested objects become maps. Elements of any other type are added as
         * returned by the array, and a JSONException from a nested level reaches the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(json: JSONArray): ArrayList<Any?> {
            val list =
                ArrayList<Any?>()

            // The length is read once per loop step, so an array of length 0 gives an empty list.
            for (i in 0 until json.length()) {
                var value = json[i]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }

            return list
        }

        /**
         * Copies a JSONObject into an ArrayMap, recursing through nested arrays and objects so the
         * result holds only plain maps, lists and leaf values. Keys come from the object, so each
         * key appears once, and the entry order follows the object's key iterator.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): ArrayBackedMap<String, Any?> {
            // Starting at capacity 0 lets the map grow only as entries arrive, which suits small
            // claim sets.
            val map =
                ArrayBackedMap<String, Any?>(0)
            val keys = json.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                var value: Any? = json[key]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map.put(key, value)
            }

            return map
        }

        /**
         * Builds one ProductItem per API product, in input order, in a list presized to the input
         * size. Nullable pricing is handled field by field: prices and savings become null, the
         * special-offer flag becomes false and the pricing unit becomes UNKNOWN, while review,
         * photo and location fields are read directly.
         */
        @JvmStatic
        fun toProductItems(apiProducts: List<BaseProduct>): ArrayList<ProductItem> =
            apiProducts.mapTo(ArrayList(apiProducts.size)) { apiProduct ->
                val pricing = apiProduct.pricing
                // The nullable result has three cases: true gives PER_PERSON, false gives
                // PER_GROUP, and null, which happens only when pricing is missing, gives UNKNOWN.
                val pricingUnit = when (pricing?.allowsAnyGroupSize()) {
                    true -> PricingUnit.PER_PERSON
                    false -> PricingUnit.PER_GROUP
                    else -> PricingUnit.UNKNOWN
                }
                // The literal false arguments are the same for every item built here. For
                // otherSources, a null list stays null, and entries whose candidateSourceRef is
                // null are dropped.
                ProductItem(
                    apiProduct.productCode,
                    apiProduct.title,
                    toCategoryIcon(apiProduct.primaryTagId),
                    apiProduct.itinerary,
                    false,
                    apiProduct.freeCancellation,
                    apiProduct.likelyToSellOut,
                    pricing?.hasSpecialOffer ?: false,
                    pricing?.getDisplayFromPrice(),
                    pricing?.getDisplayComparisonPrice(),
                    pricing?.amountSaved,
                    pricingUnit,
                    ProductLocation(city = apiProduct.city, country = apiProduct.country),
                    apiProduct.reviewSummary.rating.toFloat(),
                    apiProduct.reviewSummary.count,
                    apiProduct.supplierPhotos.photos,
                    apiProduct.latitude,
                    apiProduct.longitude,
                    false,
                    false,
                    apiProduct.usedSearchRef,
                    apiProduct.cgType,
                    apiProduct.cgScore,
                    apiProduct.rankerScore,
                    apiProduct.otherSources?.mapNotNullTo(ArrayList()) { it.candidateSourceRef }
                )
            }

        /**
         * Reads the state's value as a Boolean; the cast throws if the value holds anything else,
         * including null.
         */
        @JvmStatic
        fun readFlag(state: MutableValueState): Boolean {
            return state.value as Boolean
        }

        /**
         * Returns the id of the row from the latest insert, or -1 when changes() reports 0.
         * Checking the count first stops a stale id from an earlier insert being returned after a
         * statement that changed nothing.
         */
        @JvmStatic
        fun lastInsertedRowId(connection: SQLiteConnection): Long {
            val insertedRows = changedRowCount(connection)

            // For example, after an insert of one row changes() is 1, so the second query runs and
            // its single column is returned.
            return when (insertedRows) {
                0 -> -1L
                else -> connection.prepare("SELECT last_insert_rowid()").use {
                    it.step()
                    it.getLong(0)
                }
            }
        }

        /**
         * Returns SQLite's changes() value, the number of rows changed by the most recent
         * completed INSERT, UPDATE or DELETE on this connection, narrowed from Long to Int. The
         * use block closes the prepared statement after the single step.
         */
        @JvmStatic
        fun changedRowCount(connection: SQLiteConnection): Int =
            connection.prepare("SELECT changes()").use {
                it.step()
                it.getLong(0).toInt()
            }

        /**
         * Maps a primary tag id to an icon kind by exact string match. Several ids share one kind,
         * and a null or unlisted id gives OTHER.
         */
        @JvmStatic
        fun toCategoryIcon(tagId: String?): ProductItemKind =
            when (tagId) {
                "9650" -> ProductItemKind.DIAMOND
                "10845" -> ProductItemKind.TREE
                "11885" -> ProductItemKind.SAIL_SHIP
                "11886" -> ProductItemKind.SAIL_SHIP
                "11887" -> ProductItemKind.SAIL_SHIP
                "11888" -> ProductItemKind.SAIL_SHIP
                "11889" -> ProductItemKind.BACKPACK
                "11890" -> ProductItemKind.CUTLERY
                "11891" -> ProductItemKind.WINE
                "11901" -> ProductItemKind.MUSEUM
                "11903" -> ProductItemKind.BIRD
                "11912" -> ProductItemKind.SNORKEL
                "11918" -> ProductItemKind.MOUNTAIN
                "11922" -> ProductItemKind.BACKPACK
                "11928" -> ProductItemKind.SUN
                "11929" -> ProductItemKind.BACKPACK
                "11930" -> ProductItemKind.BUS
                "11938" -> ProductItemKind.DIAMOND
                "11941" -> ProductItemKind.MOUNTAIN
                "11963" -> ProductItemKind.SAIL_SHIP
                "11964" -> ProductItemKind.SAIL_SHIP
                "11965" -> ProductItemKind.SAIL_SHIP
                "11967" -> ProductItemKind.SAIL_SHIP
                "12026" -> ProductItemKind.HELICOPTER
                "12028" -> ProductItemKind.THEATRE_MASK
                "12029" -> ProductItemKind.MUSEUM
                "12034" -> ProductItemKind.CHEF_HAT
                "12035" -> ProductItemKind.ADVENTURE_CAR
                "12044" -> ProductItemKind.CAR
                "12046" -> ProductItemKind.HIKING_FLAG
                "12047" -> ProductItemKind.CANOE_PADDLES
                "12053" -> ProductItemKind.CUTLERY
                "12056" -> ProductItemKind.SHIP
                "12058" -> ProductItemKind.BUS
                "12075" -> ProductItemKind.HIKING_FLAG
                "12077" -> ProductItemKind.MUSEUM
                "12083" -> ProductItemKind.SAIL_SHIP
                "12694" -> ProductItemKind.CUTLERY
                "12716" -> ProductItemKind.FERRIS_WHEEL
                "12972" -> ProductItemKind.HOT_AIR_BALLOON
                "12977" -> ProductItemKind.SAIL_SHIP
                "12978" -> ProductItemKind.SAIL_SHIP
                "12979" -> ProductItemKind.SAIL_SHIP
                "12982" -> ProductItemKind.SAIL_SHIP
                "12987" -> ProductItemKind.SAIL_SHIP
                "12989" -> ProductItemKind.SAIL_SHIP
                "13030" -> ProductItemKind.HIKING_FLAG
                "13130" -> ProductItemKind.HIKING
                "20204" -> ProductItemKind.SAIL_SHIP
                "20238" -> ProductItemKind.CAR
                "20255" -> ProductItemKind.SAIL_SHIP
                "21421" -> ProductItemKind.ADVENTURE_CAR
                "21439" -> ProductItemKind.BIRD
                "21442" -> ProductItemKind.SAIL_SHIP
                "21574" -> ProductItemKind.WINE
                "21631" -> ProductItemKind.BIRD
                "21701" -> ProductItemKind.SAIL_SHIP
                "21707" -> ProductItemKind.SAIL_SHIP
                "21709" -> ProductItemKind.SAIL_SHIP
                "21715" -> ProductItemKind.HIKING_FLAG
                "21725" -> ProductItemKind.MOUNTAIN
                "21729" -> ProductItemKind.SAIL_SHIP
                "21732" -> ProductItemKind.CLOCK
                "21765" -> ProductItemKind.THEATRE_MASK
                "21768" -> ProductItemKind.SAIL_SHIP
                "21911" -> ProductItemKind.CUTLERY
                "21913" -> ProductItemKind.SAIL_SHIP
                "21914" -> ProductItemKind.CAR
                "22046" -> ProductItemKind.ADVENTURE_CAR
                else -> ProductItemKind.OTHER
            }
    }
}
