package unnamed

internal object MemberPasswordRequirementsDefaults {
  /**
   * Policy named MemberPasswordRequirements with all three lists empty.
   */
  internal val passwordRequirements: FakeResolver.FieldPolicy = FakeResolver.FieldPolicy("MemberPasswordRequirements", emptyList(), emptyList(), emptyList())
}
