package unnamed

object TextTypeAdapter : mc<LineItems> {
	val responseNames = listOf<String>("text", "type")

	override fun q(
		writer: qda,
		customScalarAdapters: el5,
		value: LineItems,
	) {
		var type: CancellationPolicyType2
		// Fields are written in the same order as responseNames.
		writer.p("text")
		wc.f.toJson(writer, customScalarAdapters, value.text)
		writer.p("type")
		type = value.type
		writer.s(type.rawValue)
	}

	override fun r(
		reader: pca,
		customScalarAdapters: el5,
	): LineItems {
		var type: CancellationPolicyType2? = null
		var s: String?
		s = null
		while (true) {
			// A returns the index of the next known name; any other result means reading is
			// finished and the object is built.
			when (reader.A(responseNames)) {
				0 ->
					s =
						wc.f.fromJson(reader, customScalarAdapters) as String?
				1 -> {
					val rawValue =
						readText(
							reader,
							"reader",
							customScalarAdapters,
							"customScalarAdapters",
						)
					// unknown raw values map to UNKNOWN__
					type = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
					if (type == null) {
						type = CancellationPolicyType2.UNKNOWN__
					}
				}
				else -> {
					// type is required and text is optional; a missing type is reported through
					// f23.s and then throws.
					if (type == null) {
						f23.s(reader, "type")
						throw NullPointerException()
					}
					return LineItems(
						text = s,
						type = type,
					)
				}
			}
		}
	}
}
