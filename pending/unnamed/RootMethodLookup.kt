/*
 * Looks up the declared getRoot method on ReflectionTargets.rootOwnerClass and makes it
 * accessible; returns null if either step fails.
 */
package unnamed

import java.lang.reflect.Method

object RootMethodLookup : () -> Method? {
    override fun invoke(): Method? {
        val ownerClass = ReflectionTargets.rootOwnerClass.value ?: return null
        return try {
            ownerClass.getDeclaredMethod("getRoot").also {
                it.isAccessible = true
            }
        } catch (error: Throwable) {
            null
        }
    }
}
