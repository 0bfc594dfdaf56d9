// Library copy of an SDK's Compose introspection helper (reflective lookup of LayoutNode's private nodes field, like its sibling ZSortedChildrenFieldLookup); nothing in the app names it, out of the build.
package unnamed

import java.lang.reflect.AccessibleObject

object NodesFieldLookup : Function0<AccessibleObject?> {
    /**
     * Gives null when the holder class is absent or when the field can't be found or made
     * accessible. Every Throwable is swallowed.
     */
    override fun invoke(): AccessibleObject? = LayoutNodeReflection.holderClass.value?.let {
        try {
            it.getDeclaredField("nodes").apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
    }
}
