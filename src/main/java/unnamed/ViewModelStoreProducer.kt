package unnamed

/**
 * The Hilt fragments' view-model store and creation-extras producer is ViewModelStoreLambda (lazy
 * owner, kind): even kinds give the owner's ViewModelStore, odd kinds its creation extras.
 */
typealias ViewModelStoreProducer = ViewModelStoreLambda
