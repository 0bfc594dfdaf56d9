package unnamed

import kotlin.collections.emptyList

object ProductAgeBandType {
    /**
     * This type is declared by name only. It has no fields, interfaces or unions.
     */
    val productAgeBand = ObjectTypeDefinition(
        name = "ProductAgeBand",
        interfaces = emptyList(),
        fields = emptyList(),
        unions = emptyList()
    )
}
