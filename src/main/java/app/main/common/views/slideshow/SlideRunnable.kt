package app.main.common.views.slideshow

import com.squareup.picasso.Picasso
import com.velvizo.android.util.views.ImageUrlSlideshowHelper

/**
 * One change of [helper]'s URL slideshow: the front view loads the slide after [slide] while the
 * back view, brought forward, shows [slide]; the next change is then scheduled. A cleared view
 * reference skips its part.
 */
class SlideRunnable(
  private val helper: ImageUrlSlideshowHelper,
  private val slide: ImageUrlSlideshowHelper.Slide,
) : Runnable {

  override fun run() {
    val next = slide.next ?: return
    helper.frontImageRef.get()?.let { Picasso.get().load(next.imageUrl).into(it) }
    helper.backImageRef.get()?.let {
      it.bringToFront()
      Picasso.get().load(slide.imageUrl).into(it)
    }
    helper.currentSlide = next
    helper.handler.postDelayed(SlideRunnable(helper, next), ImageUrlSlideshowHelper.EACH_SLIDE_DURATION)
  }
}
