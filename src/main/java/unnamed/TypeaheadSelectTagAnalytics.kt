/*
 * Analytics event for picking a tag from typeahead suggestions, carrying its position, tag id and
 * the text and geo context. Equality covers all five fields, the label is fixed, and emptyMapFor
 * turns the fields into the event's parameter map.
 */
package unnamed

class TypeaheadSelectTagAnalytics(
    val index: Int,
    val tagId: String,
    val textInput: String?,
    val geoId: String?,
    val prePopulatedText: String?
) : ComposeUiUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeaheadSelectTagAnalytics) return false
        val that: TypeaheadSelectTagAnalytics = other
        return this.tagId == that.tagId && this.index == that.index &&
                this.textInput == that.textInput && this.geoId == that.geoId &&
                this.prePopulatedText == that.prePopulatedText
    }

    override fun hashCode(): Int {
        // Starts from tagId and folds index in through MiscUtils2.hashCombine. The nullable fields
        // are then added with factor 31, each null counting as 0.
        var hashResult: Int = this.tagId.hashCode() * 31
        val indexHash: Int = MiscUtils2.hashCombine(this.index, hashResult, 31)
        val textHash: Int = if (this.textInput == null) 0 else this.textInput.hashCode()
        hashResult = indexHash + textHash
        val geoHash: Int
        geoHash = (hashResult * 31) + (if (this.geoId == null) 0 else this.geoId.hashCode())
        return (geoHash * 31) + (if (this.prePopulatedText == null) 0 else this.prePopulatedText.hashCode())
    }

    /**
     * Ignores all three arguments and always returns the same five keys. Null fields stay in the
     * map as null values, and mapOf keeps the listed order.
     */
    public override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        val pairs = arrayOf<Pair<String, Any?>>(
            "tag_id" to this.tagId,
            "index" to this.index,
            "text_input" to this.textInput,
            "geo_id" to this.geoId,
            "pre_populated_text" to this.prePopulatedText
        )
        return mapOf(*pairs)
    }

    override val label: String get() {
        return "vi_typeahead_select_tag"
    }

    override fun toString(): String {
        // The printed prefix, AnalyticsTypeaheadSelectTag, differs from the class name.
        val sb = StringBuilder("AnalyticsTypeaheadSelectTag(tagId=")
        sb.append(this.tagId)
        sb.append(", index=")
        sb.append(this.index)
        sb.append(", textInput=")
        sb.append(this.textInput)
        sb.append(", geoId=")
        sb.append(this.geoId)
        sb.append(", prePopulatedText=")
        sb.append(this.prePopulatedText)
        sb.append(')')
        return sb.toString()
    }
}
