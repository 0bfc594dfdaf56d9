package unnamed

object ImageAdapter : ResponseAdapter2<Destination4> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Destination4) {
        writer.name("image")
        CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter14, true)).toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * image is nullable, so an absent field yields Destination4 with a null image and no
     * missing-field check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Destination4 {
        var image: DestinationImage? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            image = CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter14, true)).fromJson(reader, customScalarAdapters)
        }
        return Destination4(image)
    }
}
