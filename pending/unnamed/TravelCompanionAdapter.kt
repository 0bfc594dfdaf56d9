package unnamed

object TravelCompanionAdapter : ResponseAdapter2<TravelCompanion3> {
    val RESPONSE_NAMES = listOf("firstName", "isCurrentUser", "lastNameInitial", "travelCompanionRef")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: TravelCompanion3
    ) {
        writer.name("firstName")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.firstName)
        writer.name("isCurrentUser")
        // Writes isCurrentUser, then the name of the next field
        OutlineUtils.writeThenName(value.isCurrentUser, Adapters2.booleanAdapter, writer, customScalarAdapters, "lastNameInitial")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.lastNameInitial)
        writer.name("travelCompanionRef")
        // travelCompanionRef is the only field written through a nullable adapter, so a null value
        // is allowed.
        Adapters2.nullable(MergedLambda(29)).write(writer,
            customScalarAdapters,
            value.travelCompanionRef)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TravelCompanion3 {
        var firstName: String? = null
        var isCurrentUser: Boolean? = null
        var lastNameInitial: String? = null
        var travelCompanionRef: String? = null
        while (true) {
            // Any index outside 0..3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                1 -> isCurrentUser = Adapters2.booleanAdapter.read(reader, customScalarAdapters)
                2 -> lastNameInitial = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                3 -> travelCompanionRef = Adapters2.nullable(MergedLambda(29)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // firstName, isCurrentUser and lastNameInitial are required; when one was not read,
        // missingField is called. travelCompanionRef may stay null.
        val firstNameValue = firstName ?: ReaderErrors.missingField(reader, "firstName")
        val isCurrentUserValue = isCurrentUser ?: ReaderErrors.missingField(reader, "isCurrentUser")
        val lastNameInitialValue = lastNameInitial ?: ReaderErrors.missingField(reader, "lastNameInitial")
        // The constructor order differs from RESPONSE_NAMES: isCurrentUser is passed last.
        return TravelCompanion3(
            firstNameValue,
            lastNameInitialValue,
            travelCompanionRef,
            isCurrentUserValue
        )
    }
}
