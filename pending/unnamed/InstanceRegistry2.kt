/*
 * Keeps factories in a map keyed by type name and qualifier, and bases registry identity only on a
 * random UUID; the eager, scoped and produced-type collections are only declared here.
 */
package unnamed

import kotlin.uuid.Uuid

/**
 * Instance registry identified by a random UUID.
 * Factories are stored under "<type name>::<qualifier>".
 */
class InstanceRegistry2 {
    val uuid: String = Uuid.random().toString()
    val eagerInstances = LinkedHashSet<Any?>()
    val instances = mutableMapOf<String, SingleInstance>()
    val producedTypes = mutableSetOf<Class<Any>>()
    val scopedInstances = ArrayList<Any?>()

    fun registerFactory(instanceFactory: SingleInstance) {
        val definition = instanceFactory.beanDefinition
        // The key joins the type's full name and the qualifier with "::", so a second factory with
        // the same type and qualifier replaces the first one in the map.
        val mapping = fullName(definition.primaryType) + "::" + definition.scopeQualifier
        instances[mapping] = instanceFactory
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is InstanceRegistry2) return false
        // Equality depends on the UUID alone, so two registries with identical contents are still
        // unequal.
        return uuid == other.uuid

    }

    override fun hashCode() =  uuid.hashCode()


}
