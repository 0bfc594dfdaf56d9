package unnamed

/**
 * The debug storage screen's state (CacheInfoViewModel.uiState): each shared-preferences file with
 * its size, each folder under the app's data folder (indented by depth) with its size, and the
 * data folder's path. CacheInfoViewModel names it CalendarState, a name the calendar code in this
 * package already uses for the calendar library's state, so it stands here under its own name.
 */
data class StorageInfoState(
    val sharedPrefs: List<Pair<String, String>>,
    val directories: List<Pair<String, String>>,
    val path: String,
)
