package unnamed

object CartSpecs {
  val cartSpec: ObjectTypeDefinition

  init {
    // Cart is defined with all three lists empty.
    cartSpec = ObjectTypeDefinition(
      "Cart",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
