/*
 * Serves as a single Apollo adapter class whose constructor kind selects its behaviour. Kinds 1,
 * 2, 3, 5, 10 and 13 write GraphQL input objects field by field. Kind 6 and the fallback branch
 * convert between enum values and their raw strings, and kind 18 passes any JSON value through
 * AnyAdapter. Shared instances for kinds 0 to 16 live in the companion, and object kinds reuse
 * them, as kind 1 writes its prices through the kind-2 instance. Separately, formatMessage builds
 * log-line prefixes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The kind is fixed at construction and is read on every toJson and fromJson call to pick a
 * branch.
 */
public open class ErrorDefinition(@JvmField public val kind: Int) :
    Adapter<Any> {
  /** Kind 18 (GraphQlAdapters.anyAdapter): any JSON value; fromJson and toJson route kind 18 here. */
  public fun anyFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    return AnyAdapter.fromJson(reader, customScalarAdapters)
  }

  public fun anyToJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    AnyAdapter.toJson(writer, customScalarAdapters, value)
  }

  /**
   * Returns the message unchanged when both severity and tag are null. Otherwise it adds
   * "severity: " when severity is set and "(tag) " when tag is non-empty. For example, a null
   * severity with tag "net" and message "down" gives "(net) down", and a set severity with an
   * empty tag gives only the severity prefix before the message.
   */
  public open fun formatMessage(severity: Severity?, tag: String?, message: String): String {
    if (severity == null && tag == null) {
      return message
    }
    val builder = StringBuilder()
    if (severity != null) {
      builder.append("$severity:")
      builder.append(" ")
    }
    if (tag != null && tag.length > 0) {
      builder.append("($tag)")
      builder.append(" ")
    }
    return builder.append(message).toString()
  }

  /**
   * Object kinds emit only name/value pairs, so callers wrap them with obj() to get the
   * surrounding braces. The cast in each branch throws ClassCastException if value has another
   * type.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    when (this.kind) {
      1 -> {
        val input = value as AmendBookingQuotationInput
        writer.name("currentPrice")
        val moneyAdapter = ENTRY_2
        // obj(false) wraps the kind-2 instance unbuffered, so each money value gets its own begin
        // and end object around the amount and currency fields that kind 2 writes.
        val priceAdapter = moneyAdapter.obj(false)
        val currentPrice = input.currentPrice
        val rnplAmendment = input.rnplAmendment
        priceAdapter.toJson(writer, customScalarAdapters, currentPrice)
        writer.name("newPrice")
        moneyAdapter.obj(false).toJson(writer, customScalarAdapters, input.newPrice)
        writer.name("priceDifference")
        moneyAdapter.obj(false).toJson(writer, customScalarAdapters, input.priceDifference)
        val paymentDetails = input.paymentDetails
        // Optional fields are written only when Present, so an Absent field is left out of the
        // JSON entirely rather than sent as null. present() unwraps the Present before the
        // nullable adapter writes the inner value.
        if (paymentDetails is Present) {
          writer.name("paymentDetails")
          InputAdapters.paymentDetails.obj(false).nullable().present().toJson(writer, customScalarAdapters, paymentDetails)
        }
        if (rnplAmendment is Present) {
          writer.name("rnplAmendment")
          ProductBadge.rnplAmendmentAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, rnplAmendment)
        }
        return
      }
      2 -> {
        val money = value as BookingQuotationMoneyInput
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, money.amount)
        writer.name("currency")
        val currency = money.currency
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", currency, "value", writer)
        return
      }
      3 -> {
        val promotionContext = value as CheckoutPromotionContext
        val platformIdentifier = promotionContext.platformIdentifier
        val awinLinkId = promotionContext.awinLinkId
        val platform = promotionContext.platform
        // All three fields are independent. With every one Absent the branch writes no names,
        // which leaves an empty object once it is wrapped.
        if (platformIdentifier is Present<*>) {
          writer.name("platformIdentifier")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, promotionContext.platformIdentifier as Present<String?>)
        }
        if (platform is Present) {
          writer.name("platform")
          SharedTypeAdapter.platform.nullable().present().toJson(writer, customScalarAdapters, platform)
        }
        if (awinLinkId is Present) {
          writer.name("awinLinkId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, awinLinkId)
        }
        return
      }
      5 -> {
        val location = value as SearchLocationInput
        writer.name("latitude")
        val doubleAdapter = DoubleAdapter
        doubleAdapter.toJson(writer, customScalarAdapters, location.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, customScalarAdapters, location.longitude)
        return
      }
      6 -> {
        // Enums serialize as their bare raw string, not as an object, so this kind needs no obj()
        // wrapper.
        writer.value((value as TypeEnum).rawValue)
        return
      }
      10 -> {
        val pagination = value as ProductListPaginationInput
        val itemsPerPage = pagination.itemsPerPage
        // pageNum must hold a non-null Int because it goes through IntAdapter. itemsPerPage may
        // hold null through NullableIntAdapter.
        if (pagination.pageNum is Present<*>) {
          writer.name("pageNum")
          IntAdapter.present().toJson(writer, customScalarAdapters, pagination.pageNum as Present<Int>)
        }
        if (itemsPerPage is Present<*>) {
          writer.name("itemsPerPage")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, itemsPerPage as Present<Int?>)
        }
        return
      }
      13 -> {
        val range = value as SearchDurationRangeInput
        val minimum = range.minimum
        val maximum = range.maximum
        // Either bound may be Absent, which leaves that end of the range unstated. A Present null
        // is written as JSON null.
        if (minimum is Present<*>) {
          writer.name("minimum")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, range.minimum as Present<Int?>)
        }
        if (maximum is Present) {
          writer.name("maximum")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, maximum)
        }
        return
      }
      18 -> {
        anyToJson(writer, customScalarAdapters, value)
        return
      }
      else -> {
        // Every kind not matched above lands here, including DEFAULT's kind 0 and kinds 4, 7, 8,
        // 9, 11, 12, 14, 15 and 16. Each is treated as an ApplicableUnit.
        writer.value((value as ApplicableUnit).rawValue)
        return
      }
    }
  }

  /**
   * Only kind 6, kind 18 and the fallback can read. The input-object kinds are write-only and
   * throw IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    when (this.kind) {
      1, 2, 3, 5, 10, 13 -> {
        throw throw IllegalStateException("Input type used in output position")
      }
      6 -> {
        val rawValue: String = StringAdapter.fromJson(reader, customScalarAdapters)
        // The lookup is a linear scan comparing raw strings exactly, so a string matching no entry
        // returns UNKNOWN__ instead of throwing.
        val match: TypeEnum? = TypeEnum.entries.firstOrNull { it.rawValue == rawValue }
        return if (match == null) TypeEnum.UNKNOWN__ else match
      }
      // A JSON null fails here, as in Apollo's AnyAdapter.
      18 -> return anyFromJson(reader, customScalarAdapters)!!
      else -> {
        // Uses the same exact-match scan as kind 6: a raw string with no matching entry yields
        // ApplicableUnit.UNKNOWN__.
        val rawValue: String = StringAdapter.fromJson(reader, customScalarAdapters)
        val match: ApplicableUnit? = ApplicableUnit.entries.firstOrNull { it.rawValue == rawValue }
        return if (match == null) ApplicableUnit.UNKNOWN__ else match
      }
    }
  }

  companion object {
    /**
     * This is a mutable shared slot that starts null, so readers must handle null.
     */
    @JvmField
    public var platformInstance: ErrorDefinition? = null
    /** The log-line formatter (formatMessage) that ConsoleLogger prints with. */
    @JvmField
    public val DEFAULT: ErrorDefinition = ErrorDefinition(0)
    /**
     * Each ENTRY_n is built with kind n. So ENTRY_2 is the money adapter that kind 1 uses, and
     * ENTRY_6 reads and writes TypeEnum.
     */
    @JvmField
    public val ENTRY_1: ErrorDefinition = ErrorDefinition(1)
    @JvmField
    public val ENTRY_2: ErrorDefinition = ErrorDefinition(2)
    @JvmField
    public val ENTRY_3: ErrorDefinition = ErrorDefinition(3)
    @JvmField
    public val ENTRY_4: ErrorDefinition = ErrorDefinition(4)
    @JvmField
    public val ENTRY_5: ErrorDefinition = ErrorDefinition(5)
    @JvmField
    public val ENTRY_6: ErrorDefinition = ErrorDefinition(6)
    @JvmField
    public val ENTRY_7: ErrorDefinition = ErrorDefinition(7)
    @JvmField
    public val ENTRY_8: ErrorDefinition = ErrorDefinition(8)
    @JvmField
    public val ENTRY_9: ErrorDefinition = ErrorDefinition(9)
    @JvmField
    public val ENTRY_10: ErrorDefinition = ErrorDefinition(10)
    @JvmField
    public val ENTRY_11: ErrorDefinition = ErrorDefinition(11)
    @JvmField
    public val ENTRY_12: ErrorDefinition = ErrorDefinition(12)
    @JvmField
    public val ENTRY_13: ErrorDefinition = ErrorDefinition(13)
    @JvmField
    public val ENTRY_14: ErrorDefinition = ErrorDefinition(14)
    @JvmField
    public val ENTRY_15: ErrorDefinition = ErrorDefinition(15)
    @JvmField
    public val ENTRY_16: ErrorDefinition = ErrorDefinition(16)
  }
}
