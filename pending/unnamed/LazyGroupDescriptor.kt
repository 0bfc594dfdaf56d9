/*
 * Describes a serialized object-kind structure whose element descriptors are all built together on
 * the first lookup. Each child is an object-kind descriptor named after the parent and its
 * element. Equality, hashing and the text form come from the serial name and the element names,
 * not from the element descriptors.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
class LazyGroupDescriptor(name: String, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    override val kind: SerialKind = StructureKind.OBJECT

    /**
     * Element descriptors, created together on first use.
     * */
    private val childDescriptors: Lazy<Array<SerialDescriptor>> = lazy {
        // Element names are read when the array is first built, so every element name must be
        // added before the first getElementDescriptor call; a parent "Group" with element "a"
        // yields a child named "Group.a".
        Array(elementsCount) { index ->
            buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)
        }
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor = childDescriptors.value[index]

    override fun equals(other: Any?): Boolean {
        return this === other || other is SerialDescriptor &&
            other.kind == StructureKind.OBJECT &&
            serialName == other.serialName &&
            elementNameSet(this) == elementNameSet(other)
    }

    override fun hashCode(): Int {
        var namesHash = 1
        val names = ElementNamesIterator(this)
        while (names.hasNext()) {
            val elementName: String? = names.next()
            namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return serialName.hashCode() * 31 + namesHash
    }

    override fun toString(): String =
        ElementNamesIterable(this).joinToString(", ", "$serialName(", ")")
}
