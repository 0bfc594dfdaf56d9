package unnamed

abstract class ProductFaqTypes {
    
    companion object {
        /**
         * Schema type ProductFaq has no possible types, upcast targets or supertypes.
         */
        val type: ObjectTypeDefinition
        
        init {
            type = ObjectTypeDefinition(
                name = "ProductFaq",
                possibleTypes = emptyList(),
                upcastTargetTypes = emptyList(),
                allSuperTypes = emptyList()
            )
        }
    }
}
