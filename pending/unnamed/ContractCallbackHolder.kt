package unnamed

/**
 * Both types are star-projected, so nothing here checks that contract and callback agree.
 */
class ContractCallbackHolder(val contract: lb<*, *>, val callback: jb<*>)
