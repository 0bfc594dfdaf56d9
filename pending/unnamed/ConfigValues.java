/*
 * Reads string values and key sets out of two JSON-backed config caches, an active one and a
 * default one, and tells registered listeners about updates. The static helpers each take the
 * cache or payload to read, so the caller picks which config to query. Listeners live in a shared
 * set that is only walked under its own lock, and each notification is handed to the executor
 * rather than run inline. The two static patterns give the accepted textual spellings of true and
 * false.
 */
package unnamed;

import com.google.android.gms.common.util.BiConsumer;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class ConfigValues {
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    public final ConfigCache activeConfig;
    public final Executor executor;
    public final ConfigCache defaultConfig;
    public final HashSet listeners = new HashSet();

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so "YES", "On" and "t" all match.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        // The trailing empty alternative makes the empty string count as false.
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public ConfigValues(Executor executor, ConfigCache activeConfig, ConfigCache defaultConfig) {
        this.executor = executor;
        this.activeConfig = activeConfig;
        this.defaultConfig = defaultConfig;
    }

    /**
     * Gives an empty set when the cache holds no payload.
     */
    public static HashSet keySetOf(ConfigCache config) {
        HashSet keySet = new HashSet();
        EventPayload2 payload = config.get();
        if (payload != null) {
            Iterator<String> keys = payload.json.keys();
            while (keys.hasNext()) {
                keySet.add(keys.next());
            }
        }
        return keySet;
    }

    /**
     * The TreeSet returns matches sorted; keys "a_y", "b", "a_x" with prefix "a_" yield [a_x,
     * a_y].
     */
    public static TreeSet keysWithPrefix(String prefix, EventPayload2 eventPayload2) {
        TreeSet treeSet = new TreeSet();
        Iterator<String> keys = eventPayload2.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.startsWith(prefix)) {
                treeSet.add(key);
            }
        }
        return treeSet;
    }

    /**
     * Null means either no payload is loaded or getString threw JSONException, for example because
     * the key is absent.
     */
    public static String getStringOrNull(ConfigCache config, String key) {
        EventPayload2 payload = config.get();
        if (payload == null) {
            return null;
        }
        try {
            return payload.json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A null payload notifies nobody; otherwise each listener gets its own task on the executor,
     * posted while the listeners lock is held.
     */
    public final void notifyListeners(String key, EventPayload2 payload2) {
        if (payload2 == null) {
            return;
        }
        synchronized (this.listeners) {
            for (BiConsumer listener : (HashSet<BiConsumer>) this.listeners) {
                this.executor.execute(new LayoutTask(listener, key, payload2, 3));
            }
        }
    }
}
