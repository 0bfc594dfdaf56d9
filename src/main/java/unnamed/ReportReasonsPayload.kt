package unnamed

// ResponseMapper7 kinds 17 and 19 read the report reasons meta queries' data under these names: kind 17
// (UserPhotoReportReasonsMetaQueryResponse) the photo query's, kind 19 (UserReviewReportReasonsMetaQueryResponse)
// the review query's; each reason's attributes are its ReportUserContentReasonMetaAttributes.
typealias ReportReasonsPayload = UserPhotoReportReasonsMetaQuery.Data
typealias ReportReasonsListPayload = UserReviewReportReasonsMetaQuery.Data

val UserPhotoReportReasonsMetaQuery.Data.reasons: List<UserPhotoReportReasonsMetum>? get() = userPhotoReportReasonsMeta
val UserReviewReportReasonsMetaQuery.Data.reasons: List<UserPhotoReportReasonsMetum>? get() = userReviewReportReasonsMeta
val UserPhotoReportReasonsMetum.reportAttributes: ReportUserContentReasonMetaAttributes get() = reportUserContentReasonMetaAttributes

// The comment prompt's visibility (REQUIRED, OPTIONAL, NOT_PERMITTED, UNKNOWN__) is the requirement that
// ScreenHelpers.toCommentLevel maps to a CommentLevel; ResponseMapper7 calls it through CommentLevelMapper.
typealias CommentRequirement = ReportUserContentReasonPromptVisibility
typealias CommentLevelMapper = ScreenHelpers
