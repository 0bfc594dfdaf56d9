/*
 * One choice record; only message, targetProperty and sourceType may be null.
 */
package unnamed

data class DatabaseExperienceTypeChoices(
        val id: String,
        val parentEntryId: String,
        val message: String?,
        val targetType: String,
        val targetProperty: String?,
        val sourceType: String?,
        val optionType: String,
)
