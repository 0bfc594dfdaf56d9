/*
 * SessionTypeHelper is an Apollo Adapter whose behaviour depends on the integer passed to its
 * constructor. toJson writes several GraphQL input objects field by field, and fromJson decodes
 * enum strings while refusing input-only types. The same object also acts as a Tasks continuation
 * that always yields true. The companion holds one shared instance per type code, plus helpers for
 * locale lookup, an all-zero camera state and creating a file's parent directory. Type 4 uses the
 * shared TYPE_EIGHT instance to write each of its list elements, so those two branches work
 * together.
 */
package unnamed

import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.airbnb.epoxy.EpoxyViewHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import com.squareup.moshi.JsonAdapter

/**
 * The type code is fixed at construction, and toJson and fromJson both switch on it. Any code not
 * matched by a branch goes to the else branches, which handle the value as an ErrorTypeCompanion.
 * ERROR_ADAPTER (14), for example, reaches those branches in both directions.
 */
class SessionTypeHelper(private val type: Int) :
    Adapter<Any?>,
    SuccessContinuation<Any?, Boolean> {
    /**
     * The crash check is keyed on this object. Companion instances are shared, so a failure
     * recorded through one caller of, say, TYPE_ZERO silences the message for every other caller
     * of that instance.
     */
    fun reportClockSkew() {
        // Once this instance is tracked, the skew goes unreported. Failures are handed to
        // CrashShieldHandler rather than thrown.
        if (CrashShieldHandler.isObjectCrashing(this)) return

        try {
            UrlAdapter2.logDebug(LoggingBehavior.APP_EVENTS, "ckh", "Clock skew detected")
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Nullable input fields are written only when wrapped in Optional.Present. Any other value omits
     * both the name and the value, so an absent field differs from one explicitly set to null.
     * Types 9, 15 and the fallback write a bare enum string with no field name.
     */
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Each branch casts value to the one class it expects. A mismatched value fails with
        // ClassCastException before anything is written.
        when (type) {
            3 -> {
                val paymentResult = value as CancellationQuoteInput
                // This adapter is reused for pricePaid, priceDifference and fee. present() unwraps
                // the Optional, and nullable() writes JSON null for a null inner value, so
                // Optional.Present(null) produces "fee": null.
                val priceAdapter = MultiTypeAdapter.ADAPTER_8
                val result = paymentResult.result
                val creditCardLastFourDigits = paymentResult.creditCardLastFourDigits
                val pricePaid = paymentResult.pricePaid
                val priceDifference = paymentResult.priceDifference
                val currencyCode = paymentResult.currencyCode
                val paymentMethod = paymentResult.paymentMethod
                val fee = paymentResult.fee
                val feePercentage = paymentResult.feePercentage
                if (result is Optional.Present) {
                    jsonWriter.name("result")
                    NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, result)
                }

                if (creditCardLastFourDigits is Optional.Present) {
                    jsonWriter.name("creditCardLastFourDigits")
                    NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, creditCardLastFourDigits)
                }

                if (pricePaid is Optional.Present) {
                    jsonWriter.name("pricePaid")
                    priceAdapter.obj(false).nullable().present().toJson(jsonWriter, customScalarAdapters, pricePaid)
                }

                if (priceDifference is Optional.Present) {
                    jsonWriter.name("priceDifference")
                    priceAdapter.obj(false).nullable().present().toJson(jsonWriter, customScalarAdapters, priceDifference)
                }

                if (currencyCode is Optional.Present) {
                    jsonWriter.name("currencyCode")
                    ScalarAdapter(24).nullable().present().toJson(jsonWriter, customScalarAdapters, currencyCode)
                }

                if (paymentMethod is Optional.Present) {
                    jsonWriter.name("paymentMethod")
                    GraphqlTypeAdapter.enumAdapter.nullable().present().toJson(jsonWriter, customScalarAdapters, paymentMethod)
                }

                if (fee is Optional.Present) {
                    jsonWriter.name("fee")
                    priceAdapter.obj(false).nullable().present().toJson(jsonWriter, customScalarAdapters, fee)
                }

                if (feePercentage is Optional.Present) {
                    jsonWriter.name("feePercentage")
                    NullableDoubleAdapter.present().toJson(jsonWriter, customScalarAdapters, feePercentage)
                }
                return
            }

            4 -> {
                // Both fields are required and always written. name goes through the non-null
                // StringAdapter.
                val wishlistInput = value as CreateWishlistInput
                jsonWriter.name("name")
                StringAdapter.toJson(jsonWriter, customScalarAdapters, wishlistInput.name)
                jsonWriter.name("wishlistItems")
                // Each element is written through the type-8 branch. obj(false) wraps it in
                // begin/end object, and nullable() lets an element be null. A list of two items
                // therefore writes two objects, each holding only productCode.
                val itemAdapter = TYPE_EIGHT as Adapter<Any>
                itemAdapter.obj(false).nullable().list().toJson(jsonWriter, customScalarAdapters, wishlistInput.wishlistItems)
                return
            }

            5 -> {
                val experimentInput = value as ExperimentAssignmentsInput
                // Only keys and exposedAt are checked for Present. anonymousId, contextAttributes
                // and skipLogging have their names written unconditionally.
                val keys = experimentInput.keys
                val exposedAt = experimentInput.exposedAt
                val skipLogging = experimentInput.skipLogging
                val contextAttributes = experimentInput.contextAttributes
                if (keys is Optional.Present) {
                    jsonWriter.name("keys")
                    StringAdapter.list().nullable().present().toJson(jsonWriter, customScalarAdapters, keys)
                }

                jsonWriter.name("anonymousId")
                StringAdapter.toJson(jsonWriter, customScalarAdapters, experimentInput.anonymousId)
                jsonWriter.name("contextAttributes")
                // The list itself may be null, but each element is a non-null object.
                Alignment3.contextAttributeType.obj(false).list().nullable().present().toJson(jsonWriter, customScalarAdapters, contextAttributes)
                jsonWriter.name("skipLogging")
                NullableBooleanAdapter.present().toJson(jsonWriter, customScalarAdapters, skipLogging)
                if (exposedAt is Optional.Present) {
                    jsonWriter.name("exposedAt")
                    NullableAnyAdapter.present().toJson(jsonWriter, customScalarAdapters, exposedAt)
                }
                return
            }

            8 -> {
                val itemInput = value as NewWishlistItemInput
                jsonWriter.name("productCode")
                // This writes a single bare field. The enclosing object is opened and closed by
                // the obj wrapper in the type-4 branch that calls it.
                jsonWriter.value(itemInput.productCode)
                return
            }

            10 -> {
                val dateRange = value as DateRangeFilterItemInput
                val startDate = dateRange.startDate
                val endDate = dateRange.endDate
                // Each bound is optional on its own, so a range with only startDate writes one
                // field. A fresh adapter instance is built for each bound.
                if (startDate is Optional.Present) {
                    jsonWriter.name("startDate")
                    MultiRoleHandler2(4, 0.toByte()).nullable().present().toJson(jsonWriter, customScalarAdapters, startDate)
                }

                if (endDate is Optional.Present) {
                    jsonWriter.name("endDate")
                    MultiRoleHandler2(4, 0.toByte()).nullable().present().toJson(jsonWriter, customScalarAdapters, endDate)
                }
                return
            }

            12 -> {
                val removeInput = value as RemoveWishlistsInput
                jsonWriter.name("wishlistRefs")
                // Neither the list nor its elements are nullable here, unlike wishlistItems in
                // type 4.
                MultiTypeAdapter(29).list().toJson(jsonWriter, customScalarAdapters, removeInput.wishlistRefs)
                return
            }

            15 -> {
                val suggestionKind = value as SuggestionKind
                jsonWriter.value(suggestionKind.rawValue)
                return
            }

            else -> {
                val errorType = value as ErrorTypeCompanion
                jsonWriter.value(errorType.rawValue)
                return
            }
        }
    }

    /**
     * Input-only type codes throw instead of reading anything. An unknown string maps to the
     * UNKNOWN__ constant instead of failing, so a value the enum lacks still decodes.
     */
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        return when (type) {
            2, 3, 4, 5, 8, 10, 11, 12 -> throw throw IllegalStateException("Input type used in output position")
            15 -> {
                val readText = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                // This is a linear search with case-sensitive equality. "foo" and "FOO" are
                // treated as different raw values.
                SuggestionKind.entries.firstOrNull { it.rawValue == readText } ?: SuggestionKind.UNKNOWN__
            }

            else -> {
                val readText = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                ErrorTypeCompanion.entries.firstOrNull { it.rawValue == readText } ?: ErrorTypeCompanion.UNKNOWN__
            }
        }
    }

    /**
     * The incoming result is ignored apart from the Void? cast. The returned task is already
     * completed with TRUE, so chaining this onto a Task<Void> turns it into a Task<Boolean>.
     */
    override fun then(o: Any?): Task<Boolean> {
        o as Void?
        return Tasks.forResult(java.lang.Boolean.TRUE)
    }

    companion object {
        val TYPE_ZERO = SessionTypeHelper(0)
        @JvmField
        val SESSION_QUANTA_MS = longArrayOf(
            300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L, 259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L
        )
        val TYPE_ONE = SessionTypeHelper(1)
        val TYPE_TWO = SessionTypeHelper(2)
        val TYPE_THREE = SessionTypeHelper(3)
        val TYPE_FOUR = SessionTypeHelper(4)
        val TYPE_FIVE = SessionTypeHelper(5)
        val TYPE_EIGHT = SessionTypeHelper(8)
        val TYPE_NINE = SessionTypeHelper(9)
        val TYPE_TEN = SessionTypeHelper(10)
        val TYPE_ELEVEN = SessionTypeHelper(11)
        val TYPE_TWELVE = SessionTypeHelper(12)
        val TYPE_THIRTEEN = SessionTypeHelper(13)
        /**
         * These four are SettingsHolder instances, not SessionTypeHelper, despite sitting among
         * the type constants.
         */
        val SERIALIZER_SIX = SettingsHolder(6)
        val SERIALIZER_SEVEN = SettingsHolder(7)
        val SERIALIZER_EIGHT = SettingsHolder(8)
        val SERIALIZER_NINE = SettingsHolder(9)
        val ERROR_ADAPTER = SessionTypeHelper(14)
        val TYPE_FIFTEEN = SessionTypeHelper(15)
        val TYPE_SIXTEEN = SessionTypeHelper(16)
        val TYPE_SEVENTEEN = SessionTypeHelper(17)

        /**
         * The keys are copied into a case-insensitive map, so a locale tag "en-US" matches a key
         * "en-us". Matching uses the full tag only, with no step down to "en". If keys in the
         * input differ only in case, the one that appears later in the map's iteration order wins.
         */
        fun getLocalizedValue(value: Map<String, String>): String? {
            val localeName = Locale.getDefault().toLanguageTag()
            val treeMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            treeMap.putAll(value)

            val defaultValue = treeMap["default"]
            // Example: with locale en-US and {"EN-us": "Hi", "default": "Hello"}, the result is
            // "Hi". Under fr-FR it is "Hello". With neither key present, it is null.
            val localizedValue = treeMap[localeName] ?: defaultValue
            return localizedValue
        }

        fun getLocalizedValueOrDefault(map: Map<String, String>): String {
            val localeName = Locale.getDefault().toLanguageTag()
            // When no entry matches, the language tag itself, such as "fr-FR", is returned instead
            // of null.
            return getLocalizedValue(map) ?: localeName
        }

        fun createEmptyCameraState(): MapCameraController {
            // Target (0, 0) with zoom, tilt and bearing all zero.
            val position = CameraPosition(LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f)
            return MapCameraController(position)
        }

        fun ensureParentDirectory(file: File) {
            // A file with no parent path needs nothing created.
            val parent = file.parentFile ?: return
            if (parent.exists() && !parent.isDirectory) {
                // Only a conflicting plain file named "firebaseSessions" is removed. A plain file
                // with any other name stays, and the createDirectories call below then fails and
                // is rethrown as IOException.
                if (parent.name == "firebaseSessions") {
                    if (!parent.delete()) {
                        throw IOException("Failed to delete conflicting file: $parent")
                    }
                }
            }
            // This is checked again after any deletion so the freshly freed path gets created.
            // createDirectories also makes missing ancestors, and it does not fail if another
            // thread creates the directory first.
            if (!parent.isDirectory) {
                try {
                    Files.createDirectories(parent.toPath())
                } catch (e: Exception) {
                    throw IOException("Failed to create directory: $parent", e)
                }
            }
        }
    }
}
