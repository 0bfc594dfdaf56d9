/*
 * A settings bundle naming a record type, an idle time in milliseconds, a batch size, a transport
 * config and a database name. Equality and hashing are written out by hand over all five fields.
 */
package unnamed

data class Config(
    val recordType: String,
    val maxIdleTimeMillis: Long,
    val maxBatchSize: Int,
    val transport: TransportConfig,
    val databaseName: DatabaseName
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false
        if (this.recordType != other.recordType) return false
        if (this.maxIdleTimeMillis != other.maxIdleTimeMillis) return false
        if (this.maxBatchSize != other.maxBatchSize) return false
        if (this.transport != other.transport) return false
        // databaseName is compared by identity, while the other fields use equals.
        return this.databaseName === other.databaseName
    }

    override fun hashCode(): Int {
        // maxIdleTimeMillis goes in through hashLong, with recordType's hash times 31 as the
        // running value; batch size, transport and database name are then folded in with factor
        // 31.
        return ((hashLong(
            this.recordType.hashCode() * 31, 31, this.maxIdleTimeMillis
        ) + this.maxBatchSize) * 31 + this.transport.hashCode()) * 31 + this.databaseName.hashCode()
    }

    override fun toString(): String =
        "Config(recordType=$recordType, maxIdleTimeMillis=$maxIdleTimeMillis, " +
                "maxBatchSize=$maxBatchSize, transport=$transport, databaseName=$databaseName)"
}
