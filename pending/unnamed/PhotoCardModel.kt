/*
 * Epoxy model that shows one image in a VtrImageView. bind sets the aspect ratio, equal rounded
 * corners, the image request and the click listener; unbind clears only the listener, so a
 * recycled view no longer calls this model's handler.
 */
package unnamed

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.shape.CornerFamily
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.mobile.android.R

internal class PhotoCardModel(
    id: String,
    private val image: ItemSource?,
    private val imageAspectRatio: ImageAspectRatio,
    private val cornerRadius: Float,
    private val onClickListener: View.OnClickListener?,
) : EpoxyModel<VtrImageView>() {

  init {
    id(id)
  }

  override fun bind(view: VtrImageView) {
    view.aspectRatio = imageAspectRatio
    // Builds from the view's current shape so its other shape settings are kept and only the
    // corners change.
    view.shapeAppearanceModel =
      view.shapeAppearanceModel
        .toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
        .build()
    view.applyImageRequest(image)
    view.setOnClickListener(onClickListener)
  }

  override fun unbind(view: VtrImageView) {
    view.setOnClickListener(null)
  }

  override fun getDefaultLayout() = R.layout.card_photo
}
