package unnamed

object CmsArticleSectionType {
    @JvmField
    val TYPE = SchemaObjectType(
        "CmsArticleSection",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
