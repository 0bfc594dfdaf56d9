package unnamed

/** What a click on a Braze in-app message's banner does after the click is logged: close it. */
typealias InAppMessageClickAction = () -> Unit
