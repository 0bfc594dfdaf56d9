/*
 * Every creation call funnels into one path: the final KClass overload converts to a Java class,
 * the extras overload drops the extras, and the class-only overload hands off to a fresh
 * NewInstanceFactory. Subclasses may override the Class overloads but not the KClass one.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelCreator
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * [ViewModelCreator] that creates view models through their no-argument constructor, as
 * Lifecycle's NewInstanceFactory does.
 */
open class ViewModelFactory : ViewModelCreator {
  companion object {
    internal var instance: ViewModelFactory? = null
  }

  override fun <T : BaseViewModel> create(modelClass: Class<T>, extras: ViewModelExtras): T {
    return create(modelClass)
  }

  override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
    return ViewModelProvider.NewInstanceFactory().create(modelClass)
  }

  final override fun <T : BaseViewModel> create(modelClass: KClass<T>, extras: ViewModelExtras): T {
    return create(modelClass.java, extras)
  }
}
