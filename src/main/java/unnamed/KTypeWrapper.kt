/*
 * Forwards annotations, arguments, classifier and isMarkedNullable to the wrapped origin and
 * defines its own equality and hash on top of it.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/**
 * This class wraps a [KType]. Two wrappers are equal only when their origins are equal and both
 * classifiers are [KClass]es with the same Java class.
 */
public class KTypeWrapper(public val origin: KType) : KType {

    public override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val otherWrapper = other as? KTypeWrapper
        // For a non-wrapper, otherWrapper is null, and a non-null origin never equals null, so
        // this returns false.
        if (origin != otherWrapper?.origin) return false

        val thisClassifier = origin.classifier
        if (thisClassifier is KClass<*>) {
            // Other is a KTypeWrapper at this point, so its classifier is its own origin's
            // classifier.
            val thatClassifier = (other as? KType)?.classifier
            if (thatClassifier != null && thatClassifier is KClass<*>) {
                return thisClassifier.java == thatClassifier.java
            }
        }

        // Reached when the classifier is not a KClass, such as a type parameter, so such wrappers
        // compare unequal even to an identical wrapper.
        return false
    }

    public override val annotations: List<Annotation>
        get() = origin.annotations
    public override val arguments: List<KTypeProjection>
        get() = origin.arguments
    public override val classifier: KClassifier?
        get() = origin.classifier

    /**
     * Uses origin alone, which agrees with equals because equal wrappers always have equal
     * origins.
     */
    public override fun hashCode(): Int = origin.hashCode()
    public override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
