package unnamed

/** The account info screen's back button or system back (MultiActionLambda3 kind 1 and ConsumeFlowEvents go back). */
object BackClicked : AccountAction()

/** The account info screen's deactivate row (the deactivate account screen opens, to_deactivate_account). */
object DeactivateAccountClicked : AccountAction()
