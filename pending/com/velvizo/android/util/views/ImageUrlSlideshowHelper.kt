package com.velvizo.android.util.views

import android.os.Handler
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.common.views.slideshow.SlideRunnable
import java.lang.ref.WeakReference

class ImageUrlSlideshowHelper(frontImage: ImageView, backImage: ImageView)
  : DefaultLifecycleObserver {

  class Slide(val imageUrl: String) {
    var next: Slide? = null
  }

  val frontImageRef: WeakReference<ImageView> = WeakReference(frontImage)
  val backImageRef: WeakReference<ImageView> = WeakReference(backImage)

  val handler = Handler()

  var currentSlide: Slide? = null

  /**
   * Schedules the next change from currentSlide after 7000 ms. Nothing is posted while
   * currentSlide is null.
   */
  override fun onResume(owner: LifecycleOwner) {
    currentSlide?.let { slide ->
      handler.postDelayed(SlideRunnable(this, slide), EACH_SLIDE_DURATION)
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * Clears every pending callback on this handler, so no slide changes while paused.
   */
  override fun onPause(owner: LifecycleOwner) {
    handler.removeCallbacksAndMessages(null)
  }

  private companion object {
    val EACH_SLIDE_DURATION: Long = 7000
  }

}
