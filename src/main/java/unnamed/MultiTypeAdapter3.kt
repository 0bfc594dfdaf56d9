/*
 * Serializes values to and from GraphQL JSON for two adapter interfaces at once, with the integer
 * type fixed at construction choosing the behaviour. The apollo3 pair ignores that type: it reads
 * and writes Admission2 enum raw strings. The apollo pair branches on the type. Some kinds write
 * an input object's fields one by one, nesting other adapters for lists and objects. Kind 2 maps
 * RawValueEnum, and kinds without a branch of their own read and write plain strings. The
 * companion object holds one shared instance per kind, and callers pick the instance that matches
 * the value they pass in.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import android.os.Bundle
import android.util.Base64
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.work.BackoffPolicy

/**
 * type is read only by the apollo toJson and fromJson; the apollo3 overloads give the same result
 * for every instance.
 */
class MultiTypeAdapter3(
  @JvmField val type: Int
) : Adapter<Any>, com.apollographql.apollo3.api.Adapter<Any> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
    // The !! turns a null token into a NullPointerException instead of letting it reach the
    // UNKNOWN__ fallback.
    val rawValue = reader.nextString()!!
    // A linear search over the constants; any string that no constant carries maps to UNKNOWN__
    // rather than throwing.
    return Admission2.values().firstOrNull { it.rawValue == rawValue } ?: Admission2.UNKNOWN__
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: Any,
  ) {
    // The cast throws ClassCastException for anything that is not an Admission2.
    val admission = value as Admission2
    writer.value(admission.rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // No branch calls beginObject or endObject, so for the input kinds the enclosing object must
    // be opened and closed around this call.
    when (type) {
      1 -> {
        // The input type of this adapter is never created, so only null arrives here and is rejected
        if (value != null) throw ClassCastException()
        throw NullPointerException()
      }

      2 -> {
        // Writes the raw string that the kind 2 branch of fromJson maps back to the same constant.
        val enumValue = value as RawValueEnum
        writer.value(enumValue.rawValue)
      }

      4 -> {
        val input = value as CartPaymentInput
        writer.name("cartRef")
        val cartRef = input.cartRef
        // Checks the value, writes it and opens the next field
        WriterHelpers.writeValueThenName(cartRef, "value", writer, cartRef, "defaultPaymentScheme")
        // No name is written before this value because the helper call above was given
        // "defaultPaymentScheme" as the next field to open.
        val paymentScheme = input.defaultPaymentScheme
        writer.value(paymentScheme.rawValue)
        writer.name("promotionContext")
        // obj(false) wraps the promotion context adapter so its fields are written as a nested
        // JSON object.
        PromotionAdapters.PROMOTION_CONTEXT.obj(false)
          .toJson(writer, customScalarAdapters, input.promotionContext)
      }

      9 -> {
        val input = value as TravelersInput
        writer.name("numberOfAdults")
        // numberOfAdults is always written, and the same IntAdapter also encodes each age in the
        // list below.
        val intAdapter = IntAdapter
        intAdapter.toJson(writer, customScalarAdapters, input.numberOfAdults)
        val childrenAges = input.definedChildrenAges
        // An Absent Optional leaves the key out entirely rather than writing null; with Absent
        // ages the fields written hold only numberOfAdults.
        if (childrenAges is Optional.Present) {
          writer.name("definedChildrenAges")
          // present() unwraps the Present value and list() writes the ages as a JSON array, e.g.
          // [4, 9].
          intAdapter.list().present().toJson(writer, customScalarAdapters, childrenAges as Optional.Present<List<Int>>)
        }
      }

      11 -> {
        val input = value as SortInput
        writer.name("sortField")
        // Both sort fields are required and are written as enum raw strings, sortField first.
        val sortField = input.sortField
        writer.value(sortField.rawValue)
        writer.name("sortOrder")
        val sortOrder = input.sortOrder
        writer.value(sortOrder.rawValue)
      }

      12 -> {
        val input = value as CartItemsInput
        writer.name("cartRef")
        val cartRef = input.cartRef
        // Unlike kind 4, cartRef is written directly, without the helper's check.
        writer.value(cartRef)
        writer.name("itemsRefs")
        // A new ItemRefAdapter of kind 29 encodes each element, and list() emits the refs as a
        // JSON array.
        ItemRefAdapter(29).list().toJson(writer, customScalarAdapters, input.itemsRefs)
      }

      14 -> {
        val input = value as RangeInput
        val minimum = input.minimum
        val maximum = input.maximum
        // minimum and maximum are independent: either, both or neither may be written, and a
        // Present wrapper is written even when it holds null.
        if (minimum is Optional.Present) {
          writer.name("minimum")
          AdapterUtils.NULLABLE_NUMBER_ADAPTER.present()
            .toJson(writer, customScalarAdapters, input.minimum as Optional.Present<Any?>)
        }
        if (maximum is Optional.Present) {
          writer.name("maximum")
          AdapterUtils.NULLABLE_NUMBER_ADAPTER.present()
            .toJson(writer, customScalarAdapters, maximum as Optional.Present<Any?>)
        }
      }

      17 -> {
        val input = value as ProfileUpdateInput
        val name = input.name
        val subscribeToCrmEmails = input.subscribeToCrmEmails
        val hometownGeoId = input.hometownGeoId
        val dateOfBirth = input.dateOfBirth
        val phoneNumber = input.phoneNumber
        val email = input.email
        // The output order is name, email, phoneNumber, dateOfBirth, hometownGeoId,
        // subscribeToCrmEmails, not the order the locals were read in above.
        if (name is Optional.Present) {
          writer.name("name")
          // nullable() lets a Present(null) name be written as JSON null instead of an object.
          NameAdapters.NAME.obj(false).nullable().present()
            .toJson(writer, customScalarAdapters, input.name as Optional.Present<NameInput?>)
        }
        if (email is Optional.Present) {
          writer.name("email")
          NullableStringAdapter.present()
            .toJson(writer, customScalarAdapters, email as Optional.Present<String?>)
        }
        if (phoneNumber is Optional.Present) {
          writer.name("phoneNumber")
          PhoneAdapters.PHONE_NUMBER.obj(false).nullable().present()
            .toJson(writer, customScalarAdapters, phoneNumber)
        }
        if (dateOfBirth is Optional.Present) {
          writer.name("dateOfBirth")
          // A new MultiRoleHandler2 is built each time this field is written.
          MultiRoleHandler2(4, 0.toByte()).nullable().present()
            .toJson(writer, customScalarAdapters, dateOfBirth)
        }
        if (hometownGeoId is Optional.Present) {
          writer.name("hometownGeoId")
          AdapterUtils.NULLABLE_NUMBER_ADAPTER.present()
            .toJson(writer, customScalarAdapters, hometownGeoId)
        }
        if (subscribeToCrmEmails is Optional.Present) {
          writer.name("subscribeToCrmEmails")
          NullableBooleanAdapter.present()
            .toJson(writer, customScalarAdapters, subscribeToCrmEmails as Optional.Present<Boolean?>)
        }
      }

      18 -> {
        // The input type of this adapter is never created, so only null arrives here and is rejected
        if (value == null) throw NullPointerException()
        throw ClassCastException()
      }

      else -> writer.value(value as String)
    }
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    return when (type) {
      // Input kinds can only be written, so reading one throws IllegalStateException.
      1, 4, 9, 11, 12, 14, 17, 18 -> throw throw IllegalStateException("Input type used in output position")

      2 -> {
        // Any raw string that no RawValueEnum entry carries becomes UNKNOWN__ instead of an
        // exception.
        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
        RawValueEnum.entries.firstOrNull { it.rawValue == rawValue } ?: RawValueEnum.UNKNOWN__
      }

      else -> StringAdapter.fromJson(reader, customScalarAdapters)
    }
  }

  /**
   * Kind 15 has no instance, and sortTypeAdapter and ADAPTER_11 are separate objects with the same
   * kind.
   */
  companion object {
    /** FilterSortInput's sortType: kind 11 writes a SortInput's fields (sortField, sortOrder). */
    @JvmField
    val sortTypeAdapter: MultiTypeAdapter3 = MultiTypeAdapter3(type = 11)


    /**
     * Kinds 0, 3, 5, 6, 7, 8, 10, 13 and 16 have no branch of their own, so they read and write
     * plain strings.
     */
    @JvmField
    val ADAPTER_0: MultiTypeAdapter3 = MultiTypeAdapter3(type = 0)

    /**
     * Kinds 1 and 18 throw on every write and every read.
     */
    @JvmField
    val ADAPTER_1: MultiTypeAdapter3 = MultiTypeAdapter3(type = 1)

    @JvmField
    val ADAPTER_2: MultiTypeAdapter3 = MultiTypeAdapter3(type = 2)

    @JvmField
    val ADAPTER_3: MultiTypeAdapter3 = MultiTypeAdapter3(type = 3)

    @JvmField
    val ADAPTER_4: MultiTypeAdapter3 = MultiTypeAdapter3(type = 4)

    @JvmField
    val ADAPTER_5: MultiTypeAdapter3 = MultiTypeAdapter3(type = 5)

    @JvmField
    val ADAPTER_6: MultiTypeAdapter3 = MultiTypeAdapter3(type = 6)

    @JvmField
    val ADAPTER_7: MultiTypeAdapter3 = MultiTypeAdapter3(type = 7)

    @JvmField
    val ADAPTER_8: MultiTypeAdapter3 = MultiTypeAdapter3(type = 8)

    @JvmField
    val ADAPTER_9: MultiTypeAdapter3 = MultiTypeAdapter3(type = 9)

    @JvmField
    val ADAPTER_10: MultiTypeAdapter3 = MultiTypeAdapter3(type = 10)

    @JvmField
    val ADAPTER_11: MultiTypeAdapter3 = MultiTypeAdapter3(type = 11)

    @JvmField
    val ADAPTER_12: MultiTypeAdapter3 = MultiTypeAdapter3(type = 12)

    @JvmField
    val ADAPTER_13: MultiTypeAdapter3 = MultiTypeAdapter3(type = 13)

    @JvmField
    val ADAPTER_14: MultiTypeAdapter3 = MultiTypeAdapter3(type = 14)

    @JvmField
    val ADAPTER_16: MultiTypeAdapter3 = MultiTypeAdapter3(type = 16)

    @JvmField
    val ADAPTER_17: MultiTypeAdapter3 = MultiTypeAdapter3(type = 17)

    @JvmField
    val ADAPTER_18: MultiTypeAdapter3 = MultiTypeAdapter3(type = 18)

  }
}
