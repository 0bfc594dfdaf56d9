// Library copy of kotlinx.serialization.PolymorphicSerializer (lazy descriptor, class annotations, toString); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KClass

public class PolymorphicSerializer : AbstractPolymorphicSerializer {
    public var _annotations: List<Annotation>
    public override val baseClass: KClass<*>
    public val descriptorLazy: Lazy<Any?>

    public override val descriptor: SerialDescriptor
        get() {
            return descriptorLazy.value as SerialDescriptor
        }

    public constructor(baseClass: KClass<*>) : super() {
        _annotations = emptyList()
        this.baseClass = baseClass
        // The descriptor is built on first access. PUBLICATION lets racing threads each compute
        // it, but only the first stored result is kept.
        descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ActionLambda(this, 12))
    }

    /**
     * This replaces the empty annotation list set by the primary constructor.
     */
    public constructor(baseClass: KClass<*>, classAnnotations: Array<Annotation>) : this(baseClass) {
        _annotations = classAnnotations.asList()
    }

    public override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + baseClass + ')'
    }
}
