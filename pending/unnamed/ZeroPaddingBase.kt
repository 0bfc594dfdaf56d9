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
