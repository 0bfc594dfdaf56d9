package unnamed

import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal object ProductScheduleAdapter : mc<DepartureDateTime> {
    /**
     * The order of these names sets the branch numbers in r: 0 is productDateTime and 3 is
     * operatorOpeningHours. Reordering the list changes which field each branch fills.
     */
    val RESPONSE_NAMES = listOf("productDateTime", "departureTime", "productTimezone", "operatorOpeningHours")
  
    override fun q(
      writer: qda,
      customScalarAdapters: el5,
      value: DepartureDateTime
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.p("productDateTime")
      val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      // built but never used
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
      writer.s(DateTimeScalars.formatOffsetDateTime(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", formatter))
  
      writer.p("departureTime")
      wc.b(MultiRoleAdapter(0)).toJson(writer, customScalarAdapters, value.departureTime)
  
      writer.p("productTimezone")
      wc.c(ZoneIdAdapter, false).toJson(writer, customScalarAdapters, value.productTimezone)
  
      writer.p("operatorOpeningHours")
      wc.b(wc.a(wc.c(OpeningHoursAdapter, false))).toJson(writer, customScalarAdapters, value.operatorOpeningHours)
    }
  
    override fun r(
      reader: pca,
      customScalarAdapters: el5
    ): DepartureDateTime {
      var productDateTime: OffsetDateTime? = null
      var departureTime: LocalTime? = null
      var productTimezone: ProductTimezone? = null
      var operatorOpeningHours: List<*>? = null

      while (true) {
        // Any value other than 0 to 3 ends the loop, and the fields read so far are kept.
        when (reader.A(RESPONSE_NAMES)) {
          0 -> productDateTime = DateTimeScalars.fromJson(reader, customScalarAdapters)
          1 -> departureTime = wc.b(MultiRoleAdapter(0)).fromJson(reader, customScalarAdapters) as LocalTime?
          2 -> productTimezone = wc.c(ZoneIdAdapter, false).fromJson(reader, customScalarAdapters)
          3 -> operatorOpeningHours = wc.b(wc.a(wc.c(OpeningHoursAdapter, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      // Only productDateTime and productTimezone are checked here. departureTime and
      // operatorOpeningHours may stay null.
      if (productDateTime == null) {
        f23.s(reader, "productDateTime")
      }
  
      if (productTimezone == null) {
        f23.s(reader, "productTimezone")
      }
  
      return DepartureDateTime(
        productDateTime = productDateTime,
        departureTime = departureTime,
        productTimezone = productTimezone,
        operatorOpeningHours = operatorOpeningHours
      )
    }
  }
