package unnamed

/**
 * GraphQL adapter for an object with a single nullable "type" field.
 */
object TypeNameAdapter : lc<TypeName> {
    val RESPONSE_NAMES: List<String> = listOf("type")
    override fun j(writer: nda, customScalarAdapters: dl5, value: TypeName) {
        writer.p("type")
        vc.b(MultiTypeAdapter.reviewRefAdapter).toJson(writer, customScalarAdapters, value.type)
    }

    override fun h(reader: qca, customScalarAdapters: dl5): TypeName {

        var type : TypeRef? = null

        while (true) {
            // Only "type" is recognised. Any other selector result ends the loop, and an absent
            // field leaves type null.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> type = vc.b(MultiTypeAdapter.reviewRefAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TypeName(
            type = type
        )
    }
}
