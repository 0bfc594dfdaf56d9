/*
 * Runs a timed slideshow over image URLs. The URLs become a ring of Slide nodes, and each step is
 * posted through a Handler as a SlideRunnable after EACH_SLIDE_DURATION. Lifecycle callbacks
 * control the timing: onPause and onDestroy drop every pending post, and onResume reposts from
 * currentSlide. The two image views are held weakly, so the helper does not keep them alive.
 */
package com.velvizo.android.util.views

import android.os.Handler
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.common.views.slideshow.SlideRunnable
import java.lang.ref.WeakReference

class ImageUrlSlideshowHelper(frontImageView: ImageView, backImageView: ImageView)
  : DefaultLifecycleObserver {

  class Slide(val imageUrl: String) {
    var next: Slide? = null
  }

  val frontImageRef: WeakReference<ImageView> = WeakReference(frontImageView)
  val backImageRef: WeakReference<ImageView> = WeakReference(backImageView)

  val handler = Handler()

  var currentSlide: Slide? = null

  override fun onResume(owner: LifecycleOwner) {
    // Clearing first keeps repeated resumes from stacking several timers.
    handler.removeCallbacksAndMessages(null)
    currentSlide?.let { slide ->
      handler.postDelayed(SlideRunnable(this, slide), EACH_SLIDE_DURATION)
    }
  }

  /**
   * Links the URLs into a ring of slides, starting from the first (already shown in the front
   * view), and schedules the first change after 7000 ms. Null URLs are left out.
   */
  fun startSlideshowFromUrls(imageUrls: List<String?>) {
    handler.removeCallbacksAndMessages(null)
    val slides = imageUrls.filterNotNull().map { Slide(it) }
    // With no usable URLs, pending posts are still cancelled but currentSlide keeps its old value,
    // so a later onResume restarts the earlier ring.
    if (slides.isEmpty()) return
    // The modulo closes the ring; with 3 slides, index 2 links to (2 + 1) % 3 = 0, the first
    // slide.
    slides.forEachIndexed { index, slide -> slide.next = slides[(index + 1) % slides.size] }
    currentSlide = slides.first()
    handler.postDelayed(SlideRunnable(this, slides.first()), EACH_SLIDE_DURATION)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    handler.removeCallbacksAndMessages(null)
  }

  override fun onPause(owner: LifecycleOwner) {
    handler.removeCallbacksAndMessages(null)
  }

  internal companion object {
    val EACH_SLIDE_DURATION: Long = 7000
  }

}
