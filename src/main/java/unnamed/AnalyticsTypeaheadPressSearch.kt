/*
 * Analytics event labelled vi_typeahead_press_search that reports the typed text and any
 * pre-populated text. Equality and hashing cover both fields.
 */
package unnamed

/**
 * Analytics data that contains the state of the search query, along with the original query
 * pre-populated in the text field
 */
class AnalyticsTypeaheadPressSearch(
  val textInput: String,
  val prePopulatedText: String?
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_typeahead_press_search"

    /**
     * All three parameters are ignored, and both keys are always present. pre_populated_text maps
     * to null when nothing was pre-populated.
     */
    override fun emptyMapFor(name: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf(
            "text_input" to textInput,
            "pre_populated_text" to prePopulatedText
        )
    }

  override fun toString(): String =
    "AnalyticsTypeaheadPressSearch(textInput=$textInput, prePopulatedText=$prePopulatedText)"

  override fun hashCode(): Int {
    var result = textInput.hashCode()
    // A null prePopulatedText adds 0, which keeps the hash in line with equals treating two nulls
    // as equal.
    result = 31 * result + (prePopulatedText?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsTypeaheadPressSearch) return false

    if (textInput != other.textInput) return false
    if (prePopulatedText != other.prePopulatedText) return false

    return true
  }


}
