package unnamed

abstract class UserCreditAvailableType {
  companion object {
    /**
     * A single shared hvc named UserCreditAvailable, built with three empty lists.
     */
    val userCreditAvailable: hvc = hvc(
        "UserCreditAvailable",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
