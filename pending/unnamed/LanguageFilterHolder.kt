package unnamed

object LanguageFilterHolder {
    /**
     * Built once with three empty lists, and every caller shares this one instance.
     */
    val languageFilter: ObjectTypeDefinition =
        ObjectTypeDefinition("LanguageFilterValue", emptyList(), emptyList(), emptyList())
}
