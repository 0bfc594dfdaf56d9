/*
 * Observes a page index, looks that photo up in the view pager's PhotoPagerAdapter and writes the
 * toolbar title from the photo's place among the photos of its own source, so the pager's adapter
 * must be set before an index arrives.
 */
package app.mobile.core.photos.ui.full

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.app.android.photos.data.model.PhotoSource
import com.velvizo.mobile.android.R

/** Titles the page shown: "Traveler photo 3 of 12" or "Operator photo 1 of 4", counted within the photo's own group. */
class PageObserver(private val fragment: Fragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val photos = (fragment.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as? PhotoPagerAdapter)?.photos
        // An index outside the list, or a pager with no PhotoPagerAdapter yet, leaves the title as
        // it was.
        val photo = photos?.getOrNull(value) ?: return
        // With three SUPPLIER photos followed by five USER photos, index 4 is the second USER
        // photo, so the title counts 2 of 5.
        val group = photos.filter { it.source == photo.source }
        val title = if (photo.source == PhotoSource.USER) {
            R.string.velvizo_mediaviewer_fullscreen_photo_count_traveler
        } else {
            R.string.velvizo_mediaviewer_fullscreen_photo_count_provider
        }
        fragment.requireView().findViewById<TextView>(R.id.toolbar_title).text =
            fragment.getString(title, (group.indexOf(photo) + 1).toString(), group.size.toString())
    }
}
