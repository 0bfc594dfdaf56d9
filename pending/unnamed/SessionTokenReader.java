/*
 * Peeks, without removing, the head string of the prefs queue and splits it on "!" into the two
 * parts of a QueuedOperation.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class SessionTokenReader {
    public static WeakReference instanceRef;
    public ContinuationOwner3 prefs;

    public final synchronized QueuedOperation readToken() {
        String stringPeek;
        ContinuationOwner3 continuationOwner3 = this.prefs;
        synchronized (((ArrayDeque) continuationOwner3.queue)) {
            stringPeek = (String) ((ArrayDeque) continuationOwner3.queue).peek();
        }
        Pattern pattern = QueuedOperation.namePattern;
        if (!TextUtils.isEmpty(stringPeek)) {
            String[] strArrSplit = stringPeek.split("!", -1);
            // Exactly two parts are required: an empty or null head, no "!", or several of them
            // gives null. The -1 limit keeps an empty trailing part, so "a!" yields "a" and "".
            if (strArrSplit.length == 2) {
                return new QueuedOperation(strArrSplit[0], strArrSplit[1]);
            }
        }
        return null;
    }
}
