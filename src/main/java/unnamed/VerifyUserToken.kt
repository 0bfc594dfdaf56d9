package unnamed

/**
 * The verifyUserToken mutation's result (SelectionSets2.typeSelections: error, user { id },
 * visitorRef); every field may be null. VisitorErrorAdapter reads and writes it.
 */
data class VerifyUserToken(
    val error: String?,
    val user: UserId?,
    val visitorRef: String?,
)

/** The name VisitorErrorAdapter gives the verifyUserToken result. */
typealias VisitorError = VerifyUserToken
