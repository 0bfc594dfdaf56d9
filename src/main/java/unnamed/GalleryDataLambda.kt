/*
 * Wraps the requested page and page size in a GalleryDataResponse without loading anything.
 */
package unnamed

import com.velvizo.android.photoviewer.domain.models.GalleryDataResponse

/**
 * Gallery data lambda.
 */
public class GalleryDataLambda {

    public suspend fun invoke(
        page: Int,
        pageSize: Int
    ): GalleryDataResponse {
        return GalleryDataResponse(page, pageSize)
    }
}
