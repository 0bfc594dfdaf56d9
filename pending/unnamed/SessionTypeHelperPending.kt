/*
 * Serializes three GraphQL input kinds to JSON by a numeric kind code, and parses one of them
 * back. writeMovedKinds casts value to the type its kind expects. It writes each Optional.Present
 * field under its GraphQL name and skips Absent ones, so an absent field is left out of the object
 * rather than written as null. No object braces are opened here, so before kinds 2 and 11 the
 * caller must already have begun the JSON object that JsonWriter.name writes into. readMovedKinds
 * handles only kind 9 and returns null for every other code.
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

// SessionTypeHelper's writers of kinds 2 (PaymentInput), 9 (CategoryKind) and 11 (PushNotificationSubscriptionsInput)
// and its kind-9 reader, moved out of toJson/fromJson unchanged: no file names these kinds (TYPE_TWO, TYPE_NINE,
// TYPE_ELEVEN) or builds their inputs, and PaymentInput, CategoryKind and the push categories' writer are declared
// nowhere. The kinds fall to the class's fallback branch.
internal fun SessionTypeHelper.writeMovedKinds(type: Int, jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Each branch returns right after writing, so a code with no branch falls out of the when
        // and writes nothing. The cast at the top of a branch throws ClassCastException if value
        // is not that kind's type.
        when (type) {
            2 -> {
                val input = value as PaymentInput
                val paymentMethod = input.a
                val paymentReference = input.b
                if (paymentMethod is Optional.Present) {
                    jsonWriter.name("paymentMethod")
                    // present() writes the value inside the Present wrapper and nullable() lets
                    // that value be null. Present(null) is therefore written as a JSON null, while
                    // Absent was skipped by the check above.
                    Alignment3.paymentMethodType.nullable().present().toJson(jsonWriter, customScalarAdapters, paymentMethod)
                }

                if (paymentReference is Optional.Present) {
                    jsonWriter.name("paymentReference")
                    NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, paymentReference)
                }
                return
            }

            9 -> {
                val categoryKind = value as CategoryKind
                // A kind-9 value is a bare enum, written as its raw string rather than as an
                // object.
                jsonWriter.value(categoryKind.rawValue)
                return
            }

            11 -> {
                val subscriptionsInput = value as PushNotificationSubscriptionsInput
                val disablePushNotifications = subscriptionsInput.disablePushNotifications
                val pushNotificationsCategories = subscriptionsInput.pushNotificationsCategories
                if (disablePushNotifications is Optional.Present) {
                    jsonWriter.name("disablePushNotifications")
                    NullableBooleanAdapter.present().toJson(jsonWriter, customScalarAdapters, disablePushNotifications)
                }

                if (pushNotificationsCategories is Optional.Present) {
                    jsonWriter.name("pushNotificationsCategories")
                    // The categories go through the same nullable and present wrapping as the
                    // other fields, with obj around the category adapter.
                    Alignment3.pushCategoryType.obj(false).nullable().present().toJson(jsonWriter, customScalarAdapters, pushNotificationsCategories)
                }
                return
            }

        }
}

internal fun SessionTypeHelper.readMovedKinds(type: Int, jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        return when (type) {
            // Reads the raw string and compares it with each entry's rawValue. A string that no
            // entry lists maps to UNKNOWN__ instead of throwing.
            9 -> {
                val readText = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                CategoryKind.entries.firstOrNull { it.rawValue == readText } ?: CategoryKind.UNKNOWN__
            }

            else -> null
        }
}
