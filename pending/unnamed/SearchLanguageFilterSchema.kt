package unnamed

/**
 * Type definition for SearchLanguageFilter, with no fields, input fields or arguments.
 */
abstract class SearchLanguageFilterSchema {
    companion object {
        @JvmField
        val type: ObjectTypeDefinition = run {
            val fields: List<Nothing> = emptyList()
            val inputFields: List<Nothing> = emptyList()
            val args: List<Nothing> = emptyList()
            ObjectTypeDefinition("SearchLanguageFilter", fields, inputFields, args)
        }
    }
}
