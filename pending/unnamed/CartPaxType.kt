package unnamed

internal sealed class CartPaxType {
  companion object {
    /**
     * Definition named CartPax, built with all three list arguments empty.
     */
    val cartPaxType: ObjectTypeDefinition = ObjectTypeDefinition("CartPax", emptyList(),
        emptyList(), emptyList())
  }
}
