package unnamed

object MemberPasswordRequirementsAdapter : ResponseAdapter2<MemberPasswordRequirementsData> {
    val RESPONSE_NAMES = listOf("memberPasswordRequirements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MemberPasswordRequirementsData {
        var memberPasswordRequirements: MemberPasswordRequirementsData.MemberPasswordRequirements? = null

        // Stops at the first index other than 0 returned by selectName.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> memberPasswordRequirements = Adapters2.obj(PasswordRequirementsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent field goes to ReaderErrors.missingField instead of producing a null value.
        return MemberPasswordRequirementsData(
            memberPasswordRequirements = memberPasswordRequirements ?: ReaderErrors.missingField(
                reader,
                "memberPasswordRequirements"
            )
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller must frame the object.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MemberPasswordRequirementsData) {
        writer.name("memberPasswordRequirements")
        Adapters2.obj(PasswordRequirementsAdapter, false).write(writer, customScalarAdapters, value.memberPasswordRequirements)
    }
}
