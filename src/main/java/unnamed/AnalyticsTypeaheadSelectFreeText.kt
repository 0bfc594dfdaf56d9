/*
 * Describes an analytics event for choosing typed free text in a typeahead, reported under a fixed
 * label with index 0.
 */
package unnamed

data class AnalyticsTypeaheadSelectFreeText(
  val textInput: String,

  val prePopulatedText: String?,
) : ComposeUiUtils2() {
  override val label: String
    get() = "vi_typeahead_select_free_text"

  /**
   * Ignores all three arguments and always returns the same three entries, which may include a
   * null pre-populated text.
   */
  override fun emptyMapFor(variant: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
    mapOf("index" to 0, "text_input" to textInput, "pre_populated_text" to prePopulatedText)

  override fun toString(): String =
    "AnalyticsTypeaheadSelectFreeText(index=0, textInput=$textInput, prePopulatedText=$prePopulatedText)"
}
