package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class OptionalFieldReader(descriptor: SerialDescriptor) {
    var hasRead: Boolean = false
    val absentFieldReader: FirebasePerfCallback =
        FirebasePerfCallback(descriptor, ::readIfAbsent)

    /**
     * Records that the absent-field callback fired. It always reports true.
     */
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        hasRead = true
        return hasRead
    }
}
