package unnamed

import com.velvizo.android.common.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Product cards show a thumbnail and the gallery a large photo, each picked from the sizes the backend gives. */
class PhotoSizeSelectorTest {

    private fun size(width: Int, url: String = "https://img.example/$width.jpg") = Media.PhotoSize(url, width, width * 2 / 3)

    @Test
    fun theNarrowestSizeWideEnoughIsPickedElseTheWidestThereIs() {
        val photo = Media.Photo(null, listOf(size(1200), size(200), size(600)))

        assertEquals(600, photo.selectThumbnailFromPhoto()?.width)
        assertEquals(1200, photo.selectLargeFromPhoto()?.width)
    }

    @Test
    fun sizesWithoutAnAddressAreSkipped() {
        assertEquals(720, listOf(size(480, url = ""), size(720)).selectThumbnail()?.width)
        assertEquals(300, listOf(size(300), size(480, url = "")).selectThumbnail()?.width)
        assertNull(listOf(size(480, url = "")).selectLarge())
    }
}
