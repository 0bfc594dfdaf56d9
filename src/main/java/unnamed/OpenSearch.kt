/*
 * A SnackbarAction that carries search text. Its equality, hash and string form all depend only on
 * that text.
 */
package unnamed

public class OpenSearch(
	public val searchText: String,
) : SnackbarAction() {
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpenSearch) return false
		
		if (searchText != other.searchText) return false
		
		return true
	}
	
	public override fun hashCode(): Int = searchText.hashCode()
	public override fun toString(): String = "OpenSearch(searchText=$searchText)"
}
