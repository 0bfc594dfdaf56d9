package unnamed

object AdditionalInformation5 {

  /**
   * Built once with the object; all three lists are empty.
   */
  val ADDITIONAL_INFORMATION: hvc = hvc(
      "AdditionalInformation",
      listOf(),
      listOf(),
      listOf()
  )
}
