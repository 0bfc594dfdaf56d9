/*
 * Holds the adult count plus the children's ages as an Apollo Optional, which may be absent.
 */
package unnamed

data class SearchPaxInput(
    val numberOfAdults: Int,
    val childrenAges: com.apollographql.apollo.api.Optional<List<Int>>
)
