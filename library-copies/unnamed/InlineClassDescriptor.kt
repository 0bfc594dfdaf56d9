// Library copy of kotlinx.serialization's internal InlineClassDescriptor (descriptor of a value class serializer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class InlineClassDescriptor(
    name: String,
    generatedSerializer: SingleParamSerializer
) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false

        // Only another InlineClassDescriptor can be equal, even when other is a SerialDescriptor
        // with the same name.
        return if (other is InlineClassDescriptor && other.isInline) {
            serialName == other.serialName &&
                    typeParametersDescriptors.contentEquals(other.typeParametersDescriptors) &&
                    elementsCount == other.elementsCount &&
                    (0 until elementsCount).all {
                        // Elements are matched by serial name and kind, not by full descriptor
                        // equality.
                        getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                                getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
                    }
        } else false
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
