package unnamed

/**
 * Schema type for ReportUserContentReasonMeta.
 */
internal object ReportUserContentReasonMetaType {
    /**
     * The name string must match the schema type name exactly.
     */
    val META = ObjectTypeDefinition("ReportUserContentReasonMeta", emptyList(), emptyList(), emptyList())
}
