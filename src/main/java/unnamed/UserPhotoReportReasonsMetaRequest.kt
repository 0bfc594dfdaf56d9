package unnamed

// Request key of a MultiRoleHolder query role: the query it selects takes no variables, so the request holds nothing.
object UserPhotoReportReasonsMetaRequest
