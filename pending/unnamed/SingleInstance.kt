/*
 * Holds one lazily created Koin bean instance: get runs a creation block while locked on this
 * object, then returns whatever that block left in instance.
 */
package unnamed

import org.koin.core.definition.BeanDefinition

class SingleInstance(
    val beanDefinition: BeanDefinition,
) {
    var instance: Any? = null

    fun get(
        iocContainer: ServiceHolder,
    ): Any {
        val block = ActionRunner4(
            17,
            this,
            iocContainer,
        )
        synchronized(this) {
            block.invoke()
        }
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
