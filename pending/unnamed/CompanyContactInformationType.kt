package unnamed

object CompanyContactInformationType {
    /**
     * Declares no interfaces, fields or possible types; only the name identifies it.
     */
    val companyContactInformation = ObjectTypeDefinition(
        name = "CompanyContactInformation",
        interfaces = emptyList(),
        fields = emptyList(),
        possibleTypes = emptyList()
    )
}
