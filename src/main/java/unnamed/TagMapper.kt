/*
 * Builds a Tag from a TagDto, turning each image into a PhotoSize with a string URL; null images
 * give none.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Tag

object TagMapper {
    fun toTag(from: TagDto) = Tag(
        id = from.id,
        photoSizes = from.images?.map { Media.PhotoSize(it.url.toString(), it.width, it.height) } ?: emptyList(),
        localisedName = from.localisedName,
    )
}
