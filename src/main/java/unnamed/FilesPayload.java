/*
 * Value object pairing a list of files with an optional org id, compared, hashed and printed by
 * both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        super();
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof FilesPayloadBase) {
            String otherOrgId = ((FilesPayload)(((FilesPayloadBase)other))).orgId;
            // A null orgId equals only a null orgId.
            return this.files.equals(((FilesPayload)(((FilesPayloadBase)other))).files) && (this.orgId == null ? otherOrgId == null : this.orgId.equals(otherOrgId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003; an empty list hashes to 1, 1 ^ 1000003 is 1000002, and times 1000003
        // that wraps to -722379962, which a null orgId leaves as is and a non-null one is xored
        // into.
        int hash = (this.files.hashCode() ^ 0xF4243) * 1000003;
        return this.orgId == null ? hash : hash ^ this.orgId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilesPayload{files=");
        builder.append(this.files);
        builder.append(", orgId=");
        builder.append(this.orgId);
        builder.append("}");
        return builder.toString();
    }
}
