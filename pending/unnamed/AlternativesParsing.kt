/*
 * Pairs a main format with alternative formats: only the main format supplies the schema, while
 * buildLayout builds every format's layout.
 */
package unnamed

class AlternativesParsing(
  val mainFormat: FormatSequence,
  val formats: ArrayList<Structure>
) : UiStateHolder {
  override val schema: TemplateNode
    get() = mainFormat.schema

  override fun buildLayout(): OperationChain {
    val emptyList = emptyList<Nothing>()
    val list = ArrayList<OperationChain>()
    list.add(mainFormat.buildLayout())
    for (format in formats) {
      list.add(format.buildLayout())
    }
    // The result holds the main layout first, then each alternative in list order, after an empty
    // first list.
    return OperationChain(emptyList, list.toList())
  }

  override fun equals(other: Any?): Boolean =
    other is AlternativesParsing && mainFormat == other.mainFormat && formats == other.formats

  // Hashes the main format's parts rather than the main format itself
  override fun hashCode(): Int = mainFormat.parts.hashCode() * 31 + formats.hashCode()

  override fun toString(): String = "AlternativesParsing($formats)"
}
