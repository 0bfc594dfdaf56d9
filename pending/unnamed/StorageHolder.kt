/*
 * Wraps one EncryptedTravellerStore, which the holder keeps private.
 */
package unnamed

class StorageHolder(
	private val storage: EncryptedTravellerStore
)
