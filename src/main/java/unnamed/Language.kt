/*
 * A ShelfComposables variant holding a nullable-element list of languages.
 */
package unnamed

data class Language(
    val languages: List<Any?>,
) : ShelfComposables()
