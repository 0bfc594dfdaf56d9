package unnamed

import java.time.OffsetDateTime

abstract class StepAdapter : ResponseAdapter2<BookingStartPointAttributes> {
  companion object {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order. Reorder both together.
     */
    @JvmField
    val FIELD_NAMES =
        listOf(
            "address",
            "geoCoordinate",
            "instructions",
            "startPointType",
            "startPointDateTime",
            "rawStartPointText",
            "localAddress",
            "userEnteredFreeTextValue",
        )

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingStartPointAttributes {
      var address: Address4? = null
      var geoCoordinate: GeoCoordinate2? = null
      var instructions: List<LocaleString3?>? = null
      var startPointType: PickupType? = null
      var startPointDateTime: OffsetDateTime? = null
      var rawStartPointText: String? = null
      var localAddress: String? = null
      var userEnteredFreeTextValue: Boolean? = null
      // Reading stops at the first index outside 0..7. A field that never appears keeps its null
      // default.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> address =
              CommonAdapters.nullable(CommonAdapters.list(TypenameObjectAdapter12.INSTANCE,
                  true)).read(reader, customScalarAdapters)
          1 -> geoCoordinate =
              CommonAdapters.nullable(CommonAdapters.list(LocationAdapter2.INSTANCE,
                  true)).read(reader, customScalarAdapters)
          2 -> instructions =
              CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(InstructionsAdapter.INSTANCE,
                  false))).read(reader, customScalarAdapters)
          3 -> {
            val rawValue = AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // An unrecognised raw value maps to UNKNOWN__ instead of failing, so new values still
            // parse.
            startPointType =
                PickupType.entries.find { it.rawValue == rawValue } ?: PickupType.UNKNOWN__
          }
          4 -> startPointDateTime =
              StaticHelpers.invokeWithDefault(reader, customScalarAdapters) as OffsetDateTime?
          5 -> rawStartPointText = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
          6 -> localAddress = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
          7 -> userEnteredFreeTextValue = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // startPointType and userEnteredFreeTextValue are required. If missingField returns, a
      // NullPointerException is thrown. Every other field may stay null.
      if (startPointType == null) {
        AdapterErrors.missingField(reader, "startPointType")
        throw NullPointerException()
      }
      if (userEnteredFreeTextValue == null) {
        AdapterErrors.missingField(reader, "userEnteredFreeTextValue")
        throw NullPointerException()
      }
      return BookingStartPointAttributes(
          address = address,
          geoCoordinate = geoCoordinate,
          instructions = instructions,
          startPointType = startPointType,
          startPointDateTime = startPointDateTime,
          rawStartPointText = rawStartPointText,
          localAddress = localAddress,
          userEnteredFreeTextValue = userEnteredFreeTextValue,
      )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingStartPointAttributes) {
      writer.name("address")
      CommonAdapters.nullable(CommonAdapters.list(TypenameObjectAdapter12.INSTANCE,
          true)).write(writer, customScalarAdapters, value.address)
      writer.name("geoCoordinate")
      CommonAdapters.nullable(CommonAdapters.list(LocationAdapter2.INSTANCE,
          true)).write(writer, customScalarAdapters, value.geoCoordinate)
      writer.name("instructions")
      CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(InstructionsAdapter.INSTANCE,
          false))).write(writer, customScalarAdapters, value.instructions)
      writer.name("startPointType")
      writer.value(value.startPointType.rawValue)
      writer.name("startPointDateTime")
      CommonAdapters.nullable(DispatchHolder(17)).write(writer, customScalarAdapters,
          value.startPointDateTime)
      writer.name("rawStartPointText")
      CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters,
          value.rawStartPointText)
      writer.name("localAddress")
      CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters,
          value.localAddress)
      writer.name("userEnteredFreeTextValue")
      CommonAdapters.booleanAdapter.write(writer, customScalarAdapters,
          value.userEnteredFreeTextValue)
    }
  }
}
