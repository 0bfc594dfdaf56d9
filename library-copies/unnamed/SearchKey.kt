// Library copy of Compose Material 3 SnackbarHostState.SnackbarVisualsImpl (message, actionLabel, withDismissAction, duration), out of the build: the build uses the library itself.
package unnamed

class SearchKey(
    val title: String,
    val subtitle: String?,
    val kind: SearchIcon,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SearchKey
        return title == other.title && subtitle == other.subtitle && kind == other.kind
    }

    override fun hashCode(): Int {
        // Built from the same three fields that equals compares, so equal keys always hash alike.
        val result = HashCodes.addBoolean((title.hashCode() * 31 + (subtitle?.hashCode() ?: 0)) * 31, 31, false)
        return kind.hashCode() + result
    }
}
