/*
 * Registers back-press callbacks on a lazily created dispatcher and binds each one to a lifecycle
 * host. addCallback ignores destroyed hosts, adds a disabled entry to the registry and observes
 * the lifecycle; the callback keeps both the entry and a closeable that removes that observer.
 * registerOnBackInvoked adds two inputs over one platform dispatcher.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

class BackPressedDispatcher(@JvmField val onBackPressedRunnable: Runnable?) {

   @JvmField
   val dispatcherHelper: Lazy<*> = lazy(LazyInitializer(this, 28))

   fun addCallback(owner: LifecycleHost, onBackPressedCallback: BackPressCallback) {
      val lifecycle = owner.lifecycle
      if (lifecycle.state == State.DESTROYED) {
         return
      }
      val info = BackCallbackInfo(owner, onBackPressedCallback)
      val entry = BackCallbackEntry(onBackPressedCallback, info)
      onBackPressedCallback.entries.add(entry)
      entry.setEnabled(false)
      CallbackRegistry.addEntry(impl().registry, entry)
      val observer = LifecycleCallbackObserver(entry, this, lifecycle)
      lifecycle.addObserver(observer)
      // Closing the callback detaches its lifecycle observer
      val closeable = AutoCloseable { lifecycle.removeObserver(observer) }
      onBackPressedCallback.closeables.add(closeable)
   }

   /**
    * The first call builds the dispatcher through the lazy initializer, and later calls reuse it.
    */
   fun impl(): BackDispatcher {
      return dispatcherHelper.value as BackDispatcher
   }

   fun registerOnBackInvoked(invoker: OnBackInvokedDispatcher) {
      val registry = impl().registry
      registry.addInput(InvokedDispatcherInput(invoker, 0), 1)
      val registry1 = impl().registry
      registry1.addInput(InvokedDispatcherInput(invoker, 1000000), 0)
   }

}
