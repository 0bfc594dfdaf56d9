/*
 * Holds four val properties, and the generated equals and hashCode compare all of them.
 */
package unnamed

data class MarkdownComponentModel(
    val content: String,
    val node: TypedElement,
    val typography: MarkdownStyles,
    val extra: ReadOnlyMap<String, Any>,
)
