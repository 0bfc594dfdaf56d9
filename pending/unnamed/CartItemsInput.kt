package unnamed

// MultiTypeAdapter3 kind 12 writes cartRef and itemsRefs: the fields of RemoveCartItemsInput, which
// RemoveCartItemsMutation hands to ADAPTER_12.
typealias CartItemsInput = RemoveCartItemsInput
