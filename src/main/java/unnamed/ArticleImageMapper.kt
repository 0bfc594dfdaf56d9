package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.articles.ArticleImage

/** One size of a CMS image: sizes { width height url } in CmsImageAttributes, read by ImageSizeAdapter (CaptionSizesAdapter). */
typealias CmsImageSize = ImageSizeFragment

/** Maps the CMS image fragment to the app's ArticleImage, keeping every size in order. */
object ArticleImageMapper {
    fun map(image: CmsImageAttributes): ArticleImage =
        ArticleImage(image.caption, image.sizes.map { size -> Media.PhotoSize(size.url, size.width, size.height) })
}
