package unnamed

object TypenameObjectAdapter7 : ResponseAdapter2<DetailedTicketInBookingItem>
{
	val typenameField: List<String>

	init {
		typenameField = listOf("__typename")
	}

	override fun fromJson(reader: pca, customScalarAdapters: CustomScalarAdapters2): DetailedTicketInBookingItem {
		var typename: String? = null
		// Loops while the next name is __typename; if it repeats, the last value wins.
		while (reader.A(typenameField) == 0) {
			typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters) as String?
		}
		reader.o()
		// The fragment is read from the same object after the typename loop.
		val fragment = ObjectAdapters2.fromJson(reader, customScalarAdapters)
		return DetailedTicketInBookingItem(
			typename ?: run { ReaderErrors.s(reader, "__typename"); throw KotlinNullPointerException() },
			fragment
		)
	}

	override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DetailedTicketInBookingItem) {
		writer.p("__typename")
		Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		ObjectAdapters2.toJson(writer, customScalarAdapters, value.fragment)
	}
}
