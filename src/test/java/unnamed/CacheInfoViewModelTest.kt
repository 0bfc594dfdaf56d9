package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/** The debug storage screen lists the app's shared-preferences files with their sizes and its folders as an indented tree. */
class CacheInfoViewModelTest {

    private val dataDir: File = Files.createTempDirectory("app-data").toFile()
    private val viewModel = CacheInfoViewModel(DiskCacheHolder(Files.createTempDirectory("disk-cache").toFile()), MemoryCache(10))

    private fun write(path: String, bytes: Int) = File(dataDir, path).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(bytes))

    @Test
    fun theScreenShowsEachPrefsFileWithItsSizeAndEveryFolderIndentedByDepth() {
        write("shared_prefs/small.xml", 1024)
        write("shared_prefs/large.xml", 3 * 1024)
        write("cache/images/photo.jpg", 10)
        write("notes.txt", 5)

        viewModel.loadStorageInfo(dataDir)

        val state = viewModel.uiState.value
        // Exactly 1024 bytes is not above one KB, so it stays in bytes.
        assertEquals(setOf("small.xml      " to "%.2f B".format(1024f), "large.xml      " to "%.2f KB".format(3f)),
            state.sharedPrefs.toSet())
        // Folders only, depth first: a nested folder follows its parent, four spaces further in.
        val names = state.directories.map { it.first }
        assertEquals(setOf("/cache    ", "    /images    ", "/shared_prefs    "), names.toSet())
        assertEquals(names.indexOf("/cache    ") + 1, names.indexOf("    /images    "))
        assertEquals(dataDir.toString(), state.path)
    }

    @Test
    fun withoutADataFolderTheScreenShowsNoFoldersAndAnEmptyPath() {
        viewModel.loadStorageInfo(null)

        assertEquals(emptyList<Pair<String, String>>(), viewModel.uiState.value.directories)
        assertEquals("", viewModel.uiState.value.path)
    }
}
