/*
 * Maps DepartureDateTime to and from Apollo JSON field by field. toJson writes four named fields
 * in a fixed order, and each field goes through its own adapter. fromJson repeatedly asks
 * selectName for an index into RESPONSE_NAMES and decodes the matching field. It stops once the
 * index falls outside 0..3. productDateTime and productTimezone are required and are checked after
 * the loop. departureTime and operatorOpeningHours may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import unnamed.ZoneIdAdapter2 as ZoneIdAdapter

internal object ProductScheduleAdapter : Adapter<DepartureDateTime> {
    /**
     * The list position is the index that fromJson's when matches. For example, "productTimezone"
     * maps to 2.
     */
    val RESPONSE_NAMES = listOf("productDateTime", "departureTime", "productTimezone", "operatorOpeningHours")
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DepartureDateTime
    ) {
      writer.name("productDateTime")
      // This formatter is the one handed to PayloadUtils.formatDateTime to turn productDateTime
      // into its string.
      val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      // built but never used
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
      writer.value(PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", formatter))
  
      writer.name("departureTime")
      // The nullable wrapper lets a null departureTime be written as JSON null.
      MultiRoleAdapter(kind = 0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
  
      writer.name("productTimezone")
      ZoneIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
  
      writer.name("operatorOpeningHours")
      // The cast turns the stored List<*>? into the element type the list adapter expects.
      OpeningHoursAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.operatorOpeningHours as List<OpeningHours>?)
    }
  
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime {
      var productDateTime: OffsetDateTime? = null
      var departureTime: LocalTime? = null
      var productTimezone: ProductTimezone? = null
      var operatorOpeningHours: List<*>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productDateTime = PayloadUtils.fromJson(reader, customScalarAdapters)
          // The nullable adapter's result is cast to LocalTime? to fit the local variable.
          1 -> departureTime = MultiRoleAdapter(kind = 0).nullable().fromJson(reader, customScalarAdapters) as LocalTime?
          2 -> productTimezone = ZoneIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
          3 -> operatorOpeningHours = OpeningHoursAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      // missingField throws, so execution only reaches the constructor once both required fields
      // are non-null.
      if (productDateTime == null) {
        missingField(reader, "productDateTime")
      }
  
      if (productTimezone == null) {
        missingField(reader, "productTimezone")
      }
  
      return DepartureDateTime(
        productDateTime = productDateTime,
        departureTime = departureTime,
        productTimezone = productTimezone,
        operatorOpeningHours = operatorOpeningHours
      )
    }
  }
