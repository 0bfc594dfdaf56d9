// Library copy of kotlinx.serialization ReferenceArraySerializer (an ArrayList-built Array<T> of kClass); nothing in the app creates it (every ArrayListSerializer caller imports kotlinx.serialization.internal.ArrayListSerializer), out of the build: the build uses the library itself.
package unnamed

import java.util.ArrayList
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Deserializes into an ArrayList, then converts to an array typed by kClass.
 */
public class ArrayListSerializer<T>(private val kClass: KClass<T & Any>, eSerializer: KSerializer<T>) :
    CollectionBuilderSerializer<T, Array<T>, ArrayList<T>>(eSerializer) {
    override val descriptor: SerialDescriptor = ArrayDescriptor(eSerializer.descriptor, 0)

    override fun builder(): ArrayList<T> = ArrayList()

    override fun ArrayList<T>.builderSize(): Int = size

    override fun Array<T>.collectionIterator(): Iterator<T> = iterator()

    override fun Array<T>.collectionSize(): Int = size

    override fun Array<T>.toBuilder(): ArrayList<T> = ArrayList(asList())

    // Creates an array of the element class itself, not Array<Any>
    @Suppress("UNCHECKED_CAST")
    override fun ArrayList<T>.toResult(): Array<T> =
        toArray(java.lang.reflect.Array.newInstance(kClass.java, size) as Array<T>)

    override fun ArrayList<T>.insert(index: Int, element: T) {
        // Inserts at index, shifting later elements right.
        add(index, element)
    }
}
