/*
 * Builds a storage report for a directory and publishes it as UI state. loadStorageInfo lists each
 * file in the directory's shared_prefs folder with its formatted size, then walks every nested
 * subfolder depth-first. It then replaces the state with both lists and the directory path, or an
 * empty path when the directory is null.
 */
package unnamed

import java.io.File
import javax.inject.Inject
import core.app.base.files.FileSizes
import unnamed.MemoryCache as BookingTravellersUseCase
import unnamed.StorageInfoState as CalendarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CacheInfoViewModel
@Inject constructor(
    private val store: DiskCacheHolder,
    private val cacheUseCase: BookingTravellersUseCase
) : BaseViewModel() {

    // Starts with two empty lists and a blank path until loadStorageInfo runs.
    private val stateChannel = MutableStateFlow(CalendarState(emptyList(), emptyList(), ""))
    val uiState = stateChannel.asStateFlow()

    /** The name StorageActivity reads the state by. */
    val apps get() = uiState

    fun loadStorageInfo(directory: File?) {
        val prefsList = File(directory, "shared_prefs").listFiles()?.map {
            "${it.name}      " to FileSizes.formatSize(it)
        } ?: listOf()

        val allDirectoryList = collectDirectoryEntries(directory)

        stateChannel.value = CalendarState(prefsList, allDirectoryList, directory?.toString() ?: "")

    }

    private fun collectDirectoryEntries(
        file: File?,
        result: MutableList<Pair<String, String>> = mutableListOf(),
        indentLevel: Int = 0
    ): List<Pair<String, String>> {
        // Only folders are listed, each before its own subfolders; a null or unlistable folder
        // adds nothing.
        file?.listFiles()?.forEach { entry ->
            if (entry.isDirectory) {
                result.add(
                    "${" ".repeat(indentLevel)}/${entry.name}    " to FileSizes.formatSize(
                        entry
                    )
                )
                // Each level adds four spaces: top-level folders get none, their subfolders four,
                // the next level eight.
                collectDirectoryEntries(entry, result, indentLevel + 4)
            }
        }
        return result
    }

}
