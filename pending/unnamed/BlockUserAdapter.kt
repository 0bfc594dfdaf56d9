package unnamed

import kotlin.collections.listOf

object BlockUserAdapter : ResponseAdapter<BlockUserData> {
    override fun read(reader: ResponseReader, customScalarAdapters: ScalarAdapters): BlockUserData {
        var blockUser: BlockUserResult? = null
        while (true) {
            // Loops until selectName gives anything other than 0, which ends the object. Only
            // index 0 is stored.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> blockUser = AdapterFactories.objectAdapter(SuccessfulFieldAdapter, false).read(reader, customScalarAdapters) as BlockUserResult
                else -> {
                    // A missing blockUser is reported before throwing, so null is never returned.
                    if (blockUser == null) {
                        ReaderErrors.missingField(reader, "blockUser")
                        throw NullPointerException()
                    }
                    return BlockUserData(blockUser)
                }
            }
        }
    }

    override fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: BlockUserData) {
        writer.name("blockUser")
        AdapterFactories.objectAdapter(SuccessfulFieldAdapter, false).write(writer, customScalarAdapters, value.blockUser)
    }

    /**
     * Order must match the indices checked in read.
     */
    val RESPONSE_NAMES = listOf("blockUser")
}
