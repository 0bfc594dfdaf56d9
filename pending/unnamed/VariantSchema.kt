package unnamed

/**
 * Schema object type named Variant, declared with three empty lists.
 */
object VariantSchema {
    @JvmField
    val variant: ObjectType = ObjectType("Variant", emptyList(), emptyList(), emptyList())
}
