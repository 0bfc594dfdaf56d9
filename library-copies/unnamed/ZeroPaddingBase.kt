// Library copy of kotlinx-datetime's zero-padded unsigned field format directive base (the non-null field requirement and the zero-padding getter); nothing in the app names it (only the ZeroPaddingShape copy), out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

abstract class ThirdZero(
    final override val field: FieldDescriptor,
    val zerosToAdd: kotlin.collections.List<Int>,
) : PadZeroToGetterFromZeroToFieldMapping {

    /**
     * The field is required to be non-null, which matches the getterNotNull read in toGetter.
     */
    final override fun toFieldMapping(): FieldRequirement =
        FieldRequirement(
            listOf(RequirementSpan(listOf(NotNullFieldRequirement(field.accessor, field.type)))),
            emptyList()
        )

    // Reads the field through the accessor's non-null getter and pads it with the configured zeros.
    final override fun toGetter(): TemplateNode = ZeroPaddingTemplateNode(
        field.accessor::getterNotNull,
        zerosToAdd
    )
}
