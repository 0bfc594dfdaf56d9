/*
 * Pairs a coroutine Job, held as key, with any payload object; both references are final.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Key-value payload.
 */
public final class TypedPayload {

    public final Job key;
    public final Object payload;

    public TypedPayload(Job job, Object obj) {
        this.key = job;
        this.payload = obj;
    }
}
