/*
 * Holds a single StorageFacade reference and defines no behaviour of its own.
 */
package unnamed

class StorageHolder2(val storageFacade: StorageFacade)
