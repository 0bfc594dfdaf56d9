/*
 * Wraps a window's callback so registered listeners and interceptors see events before the
 * delegate does. Focus listeners all run first. Each content-changed listener unregisters itself
 * from its registry, then receives its window's decor view. Touch and key events pass through a
 * chain of interceptors. Each interceptor gets the event and a function that forwards to the next
 * one. The delegate's boolean answer is the last step, mapped to Consumed or NotConsumed.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class DispatchingWindowCallback(private val delegate: Window.Callback) : ForwardingWindowCallback(delegate) {
  private val listeners = ListenerLookup(18)

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    listeners.focusChangedListeners.forEach { it.onWindowFocusChanged(hasFocus) }
    delegate.onWindowFocusChanged(hasFocus)
  }

  override fun onContentChanged() {
    for (listener in listeners.contentChangedListeners) {
      // One-shot listener: unregisters itself before receiving the decor view.
      listener.registry.contentChangedListeners.remove(listener)
      listener.onDecorView(listener.window.peekDecorView())
    }
    delegate.onContentChanged()
  }

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    if (event != null) {
      // All links share one iterator, so each interceptor runs at most once per event. An
      // interceptor that never calls the forwarding function ends the chain, and the delegate
      // never sees the event.
      val iterator = listeners.touchEventInterceptors.iterator()
      // Hands the event to the next interceptor, or to the delegate once all have run.
      val dispatchNext = object : (MotionEvent) -> DispatchResult {
        override fun invoke(nextEvent: MotionEvent): DispatchResult =
          if (iterator.hasNext()) iterator.next().intercept(nextEvent, this)
          else if (delegate.dispatchTouchEvent(nextEvent)) Consumed else NotConsumed
      }
      // Starts the chain; only a final Consumed result reports true, so an interceptor's returned
      // result decides the answer.
      return (if (iterator.hasNext()) iterator.next().intercept(event, dispatchNext)
        else if (delegate.dispatchTouchEvent(event)) Consumed else NotConsumed) is Consumed
    }
    // Null events skip the interceptors and go straight to the delegate.
    return delegate.dispatchTouchEvent(event)
  }

  override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
    if (event != null) {
      val iterator = listeners.keyEventInterceptors.iterator()
      // Hands the event to the next interceptor, or to the delegate once all have run.
      val dispatchNext = object : (KeyEvent) -> DispatchResult {
        override fun invoke(nextEvent: KeyEvent): DispatchResult =
          if (iterator.hasNext()) iterator.next().intercept(nextEvent, this)
          else if (delegate.dispatchKeyEvent(nextEvent)) Consumed else NotConsumed
      }
      return (if (iterator.hasNext()) iterator.next().intercept(event, dispatchNext)
        else if (delegate.dispatchKeyEvent(event)) Consumed else NotConsumed) is Consumed
    }
    return delegate.dispatchKeyEvent(event)
  }

  companion object {
    private val wrapperClass by lazy(LazyThreadSafetyMode.NONE) { findWrapperClass() }
    private val wrappedCallbackField by lazy(LazyThreadSafetyMode.NONE) { findWrappedCallbackField() }
    private val instanceMap = WeakHashMap<Window, WeakReference<DispatchingWindowCallback>>()
    private val lock = Any()
  }
}
