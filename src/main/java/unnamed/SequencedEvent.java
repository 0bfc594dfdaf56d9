/*
 * Immutable event record serialized by Gson under the JSON keys type, timestamp, data and seqId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SequencedEvent {
    @SerializedName("type")
    private final int type;

    @SerializedName("timestamp")
    private final long timestamp;

    @SerializedName("data")
    private final Object data;

    @SerializedName("seqId")
    private final long seqId;

    /**
     * The constructor takes seqId before data, which differs from the order the fields are
     * declared in.
     */
    public SequencedEvent(int type, long timestamp, long seqId, Object data) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.seqId = seqId;
    }
}
