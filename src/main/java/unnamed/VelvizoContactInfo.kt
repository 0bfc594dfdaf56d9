package unnamed

public data class VelvizoContactInfo public constructor(
  public val contactInformation: ContactInformation4,
) {
  /**
   * toString labels the value "Velvizo" rather than using the class name.
   */
  public override fun toString(): String = "Velvizo(contactInformation=$contactInformation)"
}
