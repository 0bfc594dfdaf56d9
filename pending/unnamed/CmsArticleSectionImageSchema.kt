package unnamed

/**
 * Type definition for CmsArticleSectionImage, with no fields, input fields or arguments.
 */
abstract class CmsArticleSectionImageSchema {
    companion object {
        @JvmField
        val type: ObjectTypeDefinition = run {
            val fields: List<Nothing> = emptyList()
            val inputFields: List<Nothing> = emptyList()
            val args: List<Nothing> = emptyList()
            ObjectTypeDefinition("CmsArticleSectionImage", fields, inputFields, args)
        }
    }
}
