package app.mobile.core.photos.ui.full

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.app.android.photos.data.model.Photo
import com.squareup.picasso.Picasso

/** The full photo viewer's pages: one photo each, fitted to the page. */
class PhotoPagerAdapter(val photos: List<Photo>) : PagerAdapter() {

    override fun getCount(): Int = photos.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        val url = photos[position].url
        // Picasso refuses an empty path: a photo without a url shows an empty page.
        if (url.isNotEmpty()) Picasso.get().load(url).into(image)
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
