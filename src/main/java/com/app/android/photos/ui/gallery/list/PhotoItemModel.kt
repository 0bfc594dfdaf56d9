package com.app.android.photos.ui.gallery.list

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.app.android.photos.data.model.Photo
import com.squareup.picasso.Picasso
import com.velvizo.mobile.android.R

/** One cell of the gallery grid: the photo, loaded from its url; a tap hands the photo to the listener. */
class PhotoItemModel : EpoxyModel<ImageView>() {

    private var photo: Photo? = null
    private var clickListener: OnPhotoClickListener? = null

    fun photo(photo: Photo) = apply { this.photo = photo }

    fun onClick(listener: OnPhotoClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.view_gallery_photo_item

    override fun bind(view: ImageView) {
        val photo = photo ?: return
        // Picasso refuses an empty path: a photo without a url shows an empty cell.
        if (photo.url.isEmpty()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(null)
        } else Picasso.get().load(photo.url).into(view)
        view.setOnClickListener { clickListener?.onPhotoClick(photo) }
    }

    override fun unbind(view: ImageView) {
        view.setOnClickListener(null)
    }

    // Epoxy diffs models by equals and hashCode: a cell whose photo changed is bound again.
    override fun equals(other: Any?): Boolean = other is PhotoItemModel && super.equals(other) && photo == other.photo

    override fun hashCode(): Int = 31 * super.hashCode() + photo.hashCode()

    fun interface OnPhotoClickListener {
        fun onPhotoClick(photo: Photo)
    }
}

/** Adds a [PhotoItemModel] set up by [init] to the models being built. */
inline fun ModelCollector.photoItem(init: PhotoItemModel.() -> Unit) {
    add(PhotoItemModel().apply(init))
}
