/*
 * Decides per view whether a cached snapshot can be reused or a new AndroidViewSnapshot must be
 * built, and hands out ARGB_8888 bitmaps. resolveViewMask keeps one DirtyViewCollector per
 * ViewTreeObserver in preDrawListeners and reads the view's dirty mark. It weighs that mark
 * against the cached snapshot's type and age. New snapshots take their mask decision from an
 * explicit attribute or the privacy mask level and are stored in bitmapCache by view id.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import java.util.LinkedHashSet

class PixelCopier(
	var privacyConfig: PrivacyConfig,
	private val logger: RenderLogger
) {
	val bitmapCache = BitmapCache(maxEntries = 1000)
	val bitmapPool by lazy {
		BitmapPool()
	}
	val preDrawListeners = ViewObserverRegistry(23)
	val copyThread = HandlerThread("PixelCopyThread").apply { start() }
	val copyHandler by lazy {
		Handler(
			Looper.getMainLooper()
		)
	}
	/**
	 * The pool is locked so two callers can never take the same free bitmap; a miss allocates a
	 * new bitmap instead of waiting.
	 */
	fun obtainBitmap(width: Int, height: Int): Bitmap {
		val pool = bitmapPool
		synchronized(pool) {
			val key = BitmapPool.keyFor(width, height)
			val available = pool.bitmaps.getOrPut(key) { LinkedHashSet() }
			// Reuse a pooled bitmap of the same size when one is free
			val reused = available.firstOrNull()
			if (reused != null) {
				available.remove(reused)
				return reused
			}
			return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		}
	}
	fun resolveViewMask(
		view: View,
		viewId: Int,
		explicitAttr: String?
	): AndroidViewSnapshot {
		val cached = bitmapCache.get(viewId) as? AndroidViewSnapshot
		val observerId = view.viewTreeObserver.hashCode()
		// Only one collector is made per observer; an attached view registers it for pre-draw and
		// unregisters on detach, otherwise it registers on attach and the map entry is dropped at
		// once.
		val observer = preDrawListeners.observers.getOrPut(observerId) {
			DirtyViewCollector(view).apply apply@{
				val attetachedListener = object : View.OnAttachStateChangeListener {
					override fun onViewAttachedToWindow(v: View) {
						view.viewTreeObserver.addOnPreDrawListener(this@apply)
					}
					override fun onViewDetachedFromWindow(v: View) = Unit
				}
				if (view.isAttachedToWindow) {
					view.viewTreeObserver.addOnPreDrawListener(this@apply)
				} else {
					view.addOnAttachStateChangeListener(attetachedListener)
				}
				if (!view.isAttachedToWindow) {
					view.viewTreeObserver.removeOnPreDrawListener(this@apply)
					preDrawListeners.observers.remove(observerId)
				} else {
					view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
						override fun onViewAttachedToWindow(v: View) = Unit
						override fun onViewDetachedFromWindow(v: View) {
							view.removeOnAttachStateChangeListener(this)
							view.viewTreeObserver.removeOnPreDrawListener(this@apply)
							preDrawListeners.observers.remove(observerId)
						}
					})
				}
			}
		}
		// remove both reads and clears the mark, so each dirty mark causes at most one recapture.
		var drawFlag = observer.dirtyViews.remove(view.hashCode())
		cached?.let { entry ->
			val lastCaptureTs = entry.captureTime
			val viewType = entry.snapshotType
			// MLManhwa recaptures only when dirty and older than recaptureDelay (dirty, 1500 ms
			// old, delay 1000 recaptures). MLManga recaptures whenever dirty. MLCommon and MLNovel
			// recapture past 1000 ms, dirty or not.
			val needRecapture = when (viewType) {
				SnapshotType.MLManhwa -> {
					if (drawFlag) {
						val timeSince = System.currentTimeMillis() - lastCaptureTs
						timeSince > entry.recaptureDelay
					} else false
				}
				SnapshotType.MLManga -> drawFlag
				SnapshotType.MLCommon, SnapshotType.MLNovel -> {
					val stale = System.currentTimeMillis() - lastCaptureTs > 1000L
					stale
				}
				else -> false
			}
			if (!needRecapture) return entry
		}
		// An explicit attribute wins over the mask level; each higher level masks more view kinds,
		// and a null level masks nothing.
		val shouldMask = when (explicitAttr) {
			"amp-unmask" -> false
			"amp-mask" -> true
			else -> when (privacyConfig.maskLevel) {
				MaskLevel.Light -> isPasswordField(view)
				MaskLevel.Medium -> isPasswordField(view) || view is EditText
				MaskLevel.Conservative -> isPasswordField(view) || view is EditText || view is TextView
				null -> false
			}
		}
		val loggedView = logger
		val newSnapshot = AndroidViewSnapshot(view, loggedView, shouldMask, this)
		// Replacing the entry makes later calls test against this snapshot.
		bitmapCache.put(viewId, newSnapshot)
		return newSnapshot
	}
}
