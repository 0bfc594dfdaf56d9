/*
 * Holds an optional title and description; toString labels it as Text.
 */
package unnamed

data class TitleDescription2(val title: String?, val description: String?) {

   override fun toString(): String = "Text(title=" + title + ", description=" + description + ")"
}
