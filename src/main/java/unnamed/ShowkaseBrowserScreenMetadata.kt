/*
 * Tracks the selected group, component, style and key, along with the search state.
 */
package unnamed

data class ShowkaseBrowserScreenMetadata(
    val currentGroup: String?,
    val currentComponentName: String?,
    val currentComponentStyleName: String?,
    val currentComponentKey: String?,
    val isSearchActive: Boolean,
    val searchQuery: String?,
)
