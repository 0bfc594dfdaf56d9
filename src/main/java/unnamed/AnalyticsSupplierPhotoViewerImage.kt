/*
 * Analytics event for an image in the supplier photo viewer. Its parameter map holds the five
 * constructor values under fixed keys, whatever arguments emptyMapFor receives.
 */
package unnamed

data class AnalyticsSupplierPhotoViewerImage(
    val itemId: String,
    val geoId: Int?,
    val imageId: String?,
    val imagePosition: Int,
    val imageTotal: Int
) : AnalyticsEvent() {
    override val label: String get() {
        return "vi_supplier_photo_viewer_image"
    }

    override fun emptyMapFor(name: String?, permissionRequestType: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf(
            "item_id" to itemId,
            "geoId" to geoId,
            "imageId" to imageId,
            "imagePosition" to imagePosition,
            "imageTotal" to imageTotal
        )
    }
}
