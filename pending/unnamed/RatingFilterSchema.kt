package unnamed

object RatingFilterSchema {
    /**
     * Sub-selection list for ratingBreakdown. It must be declared before ratingBreakdownFields,
     * which reads it during object initialization.
     */
    private val ratingFieldTypes =
        listOf(
            FieldSelection("rating", StaticHelpers.resolveChecked(RatingClassHolder.type, "rating", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("count", StaticHelpers.resolveChecked(RatingClassHolder.type, "count", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("percentage", StaticHelpers.resolveChecked(CountClassHolder.type, "percentage", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Top-level selections. ratingBreakdown is a non-null list whose items select the
     * ratingFieldTypes fields.
     */
    private val ratingBreakdownFields: List<FieldSelection> =
        listOf(
            FieldSelection("exactRating", StaticHelpers.resolveChecked(CountClassHolder.type, "exactRating", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("count", StaticHelpers.resolveChecked(RatingClassHolder.type, "count", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            FieldSelection("ratingBreakdown",
                ArgumentsResolver.notNull(ArgumentsResolver.list(ReviewCountConstants.REVIEW_COUNT)),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked("selections", ratingFieldTypes),
                ratingFieldTypes),
        )

    @JvmName("getRatingBreakdownFields")
    fun getRatingBreakdownFields(): List<FieldSelection> = ratingBreakdownFields
}
