// Library copy of AndroidX Lifecycle's ViewModel.viewModelScope (the scope closeable kept under ViewModelCoroutineScope.JOB_KEY, on the main immediate dispatcher); nothing in the app names it (the Java callers use androidx.lifecycle.ViewModelKt.getViewModelScope), out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val lock: LayoutHelper = LayoutHelper()

public fun BaseViewModel.getViewModelScope(): CoroutineScopeCloseable {
   val viewModelScope: CoroutineScopeCloseable
   // Holding the lock across lookup and addCloseable ensures concurrent callers share one scope
   // instead of each creating one.
   synchronized(lock) {
      val scope = getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CoroutineScopeCloseable?
      if (scope != null) {
         viewModelScope = scope
      } else {
         // Falls back to an empty context when no main dispatcher is available.
         val context: CoroutineContext = try {
            val dispatcher: TaskDispatcher = DispatcherRegistry.primary
            MainDispatcherHolder.dispatcher.immediate
         } catch (e: NotImplementedError) {
            EmptyCoroutineContext
         } catch (e: IllegalStateException) {
            EmptyCoroutineContext
         }
         val newScope = CoroutineScopeCloseable(context.plus(ByteCodec.createDefault()))
         // Must use the same key as the lookup above, or every call would create a new scope.
         addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", newScope)
         viewModelScope = newScope
      }
   }
   return viewModelScope
}
