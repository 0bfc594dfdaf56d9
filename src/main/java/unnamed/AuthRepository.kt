package unnamed

/**
 * The login role's repository (OperationHolder type 14, read by OperationHolder.login): the view-model map hands that
 * role a SessionRepository (the e-mail sign-in over the auth provider), the one repository of the tree in that place.
 */
typealias AuthRepository = SessionRepository
