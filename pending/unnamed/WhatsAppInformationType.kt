package unnamed

object WhatsAppInformationType {
	/**
	 * Declares WhatsAppInformation with all three lists empty.
	 */
	val type = ObjectTypeDefinition("WhatsAppInformation", emptyList<String>(), emptyList<ObjectType>(), emptyList())
}
