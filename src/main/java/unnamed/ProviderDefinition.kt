package unnamed

/** The provider definition that NetworkProviderHolder pairs with its factory; nothing calls a member of it. */
interface ProviderDefinition
