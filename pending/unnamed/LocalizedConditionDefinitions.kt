package unnamed

object LocalizedConditionDefinitions {
    /**
     * localizedConditions wraps the string type twice through pc4. The other two are checked
     * string fields.
     */
    val definitions: List<lc4> = listOf(
        lc4("localizedConditions", pc4.a(pc4.b(StringScalar.type)), null, emptyList(), emptyList(), emptyList()),
        lc4("policyCategory", FieldTypes.checkedType(StringScalar.type, "policyCategory", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        lc4("policyDescription", FieldTypes.checkedType(StringScalar.type, "policyDescription", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )
}
