/*
 * Collects the parts of an event payload in public fields that callers set one at a time. build
 * then passes them to EventPayload2 in constructor order. Fields never set are passed as null, and
 * sequence as 0.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadBuilder {
    public JSONObject metadata;
    public Date timestamp;
    public JSONArray items;
    public JSONObject payload;
    public long sequence;
    public JSONArray events;

    public final EventPayload2 build() throws JSONException {
        return new EventPayload2(
                metadata,
                timestamp,
                items,
                payload,
                sequence,
                events
        );
    }
}
