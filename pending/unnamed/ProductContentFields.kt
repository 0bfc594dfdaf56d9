package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductContentFields {

    @JvmField
    val highlightsField: List<CompiledField>

    @JvmField
    val fields: List<CompiledField>

    @JvmField
    val descriptionField: List<CompiledField>

    /**
     * highlightsField and descriptionField are assigned first because the highlights and
     * longDescription fields below use them as their sub-selections.
     */
    init {
        val stringType = StringScalar.type
        // A non-null list of non-null strings, so ["a", "b"] fits but null or ["a", null] does
        // not.
        val highlightsListType = stringType.notNull().list().notNull()
        highlightsField = listOf(
            CompiledField("highlights", highlightsListType, null, emptyList(), emptyList(), emptyList())
        )
        val descriptionType = MiscUtils2.nonNullScalar(stringType, "description", "name", "type")
        descriptionField = listOf(
            CompiledField("description", descriptionType, null, emptyList(), emptyList(), emptyList())
        )
        val highlightsType = ProductHighlightsType.type
        val highlights = CompiledField(
            "highlights",
            highlightsType,
            null,
            MiscUtils2.emptyFieldList(highlightsType, "highlights", "name", "type"),
            PayloadUtils.emptyListChecked("selections", highlightsField),
            highlightsField
        )
        val longDescriptionType = MiscUtils2.nonNullObject(ProductDescriptionType.type, "longDescription", "name", "type")
        val longDescription = CompiledField(
            "longDescription",
            longDescriptionType,
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", descriptionField),
            descriptionField
        )
        val insiderTipsArguments = StaticHelpers.emptyListFor(stringType, "insiderTips", "name", "type")
        val insiderTips = CompiledField(
            "insiderTips",
            stringType,
            null,
            insiderTipsArguments,
            emptyList(),
            emptyList()
        )
        // The order is highlights, longDescription, insiderTips. Only insiderTips is a bare string
        // with no sub-selections.
        fields = listOf(highlights, longDescription, insiderTips)
    }
}
