/*
 * Runs a landing slideshow through a fixed ring of six drawables. c builds the ring, shows the
 * first image in the front view and schedules a repeating Timer task through SlideTask with a
 * Handler. The task first fires after 7000 ms and then every 7000 ms. b cancels the timer. Both
 * views are held weakly, so once either is collected its updates are skipped.
 */
package com.velvizo.android.login.ui.landing

import android.os.Handler
import android.widget.ImageView
import com.velvizo.mobile.android.R
import app.common.core.login.helper.slideshow.SlideTask
import java.lang.ref.WeakReference
import java.util.Timer
import u.p.e
import u.p.l

class LandingSlideshowHelper(frontImage: ImageView, backImage: ImageView) : e {

        class SlideNode(val imageResId: Int) {
            /**
             * The ring is closed in c, so next is always assigned before the task reads it.
             */
            lateinit var next: SlideNode
        }

        private var slideTimer: Timer? = null

        private val backImage: WeakReference<ImageView> = WeakReference(backImage)
        private val frontImage: WeakReference<ImageView> = WeakReference(frontImage)

        override fun c(owner: l) {
            val lakeNode = SlideNode(R.drawable.lake)
            val motorCyclesNode = SlideNode(R.drawable.motorcycles)
            val archesNode = SlideNode(R.drawable.arches)
            val tokyoNode = SlideNode(R.drawable.tokyo)
            val cruiseBillboardNode = SlideNode(R.drawable.cruise)
            val barcelonaNode = SlideNode(R.drawable.barcelona)

            lakeNode.next = motorCyclesNode
            motorCyclesNode.next = archesNode
            archesNode.next = tokyoNode
            tokyoNode.next = cruiseBillboardNode
            cruiseBillboardNode.next = barcelonaNode
            barcelonaNode.next = lakeNode

            frontImage.get()?.setImageResource(lakeNode.imageResId)
            var nextNode = lakeNode.next
            var currentNode = lakeNode
            // Handler() with no argument binds to the calling thread's Looper, so c must run on a
            // thread that has one.
            val handler = Handler()

            slideTimer = Timer()
            slideTimer!!.schedule(
                SlideTask(handler, {
                    // On the first tick the front view gets motorcycles and the back view is
                    // raised and set to lake. Then currentNode becomes motorcycles and nextNode
                    // becomes arches; after barcelona the ring wraps back to lake.
                    frontImage.get()?.setImageResource(nextNode.imageResId)
                    backImage.get()?.bringToFront()
                    backImage.get()?.setImageResource(currentNode.imageResId)
                    currentNode = nextNode
                    nextNode = currentNode.next
                }), 7000, 7000)
        }

        override fun b(owner: l) {
            // cancel stops future ticks, and purge removes the cancelled task from the timer's
            // queue.
            slideTimer?.cancel()
            slideTimer?.purge()
        }
    }
