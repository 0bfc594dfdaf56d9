/*
 * Value holder for the outcome of a block request. Two results are equal exactly when their flags
 * match, and hashCode follows the same flag.
 */
package unnamed;

public final class BlockUserResult {
    public final boolean successful;

    public BlockUserResult(boolean successful) {
        this.successful = successful;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockUserResult)) {
            return false;
        }
        BlockUserResult other = (BlockUserResult) o;
        return successful == other.successful;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(successful);
    }

    @Override
    public final String toString() {
        // Gives text such as "BlockUser(successful=true)".
        return MiscUtils2.appendBoolChar(new StringBuilder("BlockUser(successful="), successful, ')');
    }
}
