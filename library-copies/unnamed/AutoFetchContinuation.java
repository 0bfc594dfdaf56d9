// Library copy of Firebase Remote Config's ConfigAutoFetch fetch continuation (auto-fetch of a config update, changed keys against the activated configs); nothing in the app names it, out of the build (Firebase Remote Config is not in the build).
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the inputs of one auto-fetch attempt: the listener to report back to, the fetch task,
 * the activated-config task, a version threshold and the attempt count. then() combines the
 * results of the two stored tasks.
 */
public final class AutoFetchContinuation implements Continuation {
   public final SessionManager listener;
   public final Task configTask;
   public final Task activatedTask;
   /**
    * The fetched template version must reach at least this value for the fetch to count as new. It
    * is also handed back to retryFetch together with attempt.
    */
   public final long startTime;
   public final int attempt;

   public AutoFetchContinuation(SessionManager listener, Task configTask, Task activatedTask, long startTime, int attempt) {
      this.listener = listener;
      this.configTask = configTask;
      this.activatedTask = activatedTask;
      this.startTime = startTime;
      this.attempt = attempt;
   }

   /**
    * The task parameter is ignored, so both stored tasks must already be complete when this runs.
    * A failed task comes back only when a stored task failed; every other path returns a task
    * whose result is null.
    */
   public final Object then(Task task) throws JSONException {
      SessionManager listener = this.listener;
      Task configTask = this.configTask;
      Task activatedTask = this.activatedTask;
      long startTime = this.startTime;
      int attempt = this.attempt;
      // The fetch task is checked first, so when both tasks failed only the fetch failure is
      // reported.
      if (!configTask.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", configTask.getException()));
      } else {
         if (!activatedTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activatedTask.getException()));
         } else {
            IndexedTypedValue fetchResponse = (IndexedTypedValue)configTask.getResult();
            EventPayload2 activatedConfigs = (EventPayload2)activatedTask.getResult();
            EventPayload2 fetchedConfigs = fetchResponse.container;
            boolean isNewVersion;
            // With a container, a template version of 7 against a threshold of 5 counts as new,
            // and 4 does not. Without a container, only a status of 1 counts as new.
            if (fetchedConfigs != null) {
               if (fetchedConfigs.templateVersion >= startTime) {
                  isNewVersion = true;
               } else {
                  isNewVersion = false;
               }
            } else if (fetchResponse.status == 1) {
               isNewVersion = true;
            } else {
               isNewVersion = false;
            }

            // A stale fetch schedules another attempt with the same attempt and threshold values.
            // A new response that carries no container leaves nothing to compare.
            if (!isNewVersion) {
               listener.retryFetch(attempt, startTime);
               return Tasks.forResult((Object)null);
            } else if (fetchResponse.container == null) {
               return Tasks.forResult((Object)null);
            } else {
               EventPayload2 activated = activatedConfigs;
               // A missing activated config becomes an empty one, so every fetched key later
               // counts as changed.
               if (activatedConfigs == null) {
                  activated = EventPayload2.builder().build();
               }

               EventPayload2 fetched = fetchResponse.container;
               JSONObject activatedMetadata = activated.metadata;
               JSONObject fetchedJson = fetched.containerJson;
               JSONObject fetchedValues = fetched.configs;
               JSONObject fetchedMetadata = fetched.metadata;
               // This is a parsed copy of the fetched configs, so removing unchanged keys from it
               // leaves fetched.configs intact.
               JSONObject remainingValues = EventPayload2.fromJson(new JSONObject(fetchedJson.toString())).configs;
               HashMap activatedMaps = activated.parameterMaps();
               HashMap fetchedMaps = fetched.parameterMaps();
               HashSet changedKeys = new HashSet();
               JSONObject activatedValues = activated.configs;
               Iterator keys = activatedValues.keys();

               // An activated key is marked changed when it is absent from the fetch, its value
               // differs, its metadata differs, or its parameter map differs. Otherwise it is
               // dropped from remainingValues. Example: activated {a:1,b:2} and fetched {a:1,c:3}
               // remove a, mark b, and leave c for the next loop.
               while(keys.hasNext()) {
                  String key = (String)keys.next();
                  if (!fetchedValues.has(key)) {
                     changedKeys.add(key);
                  } else if (!activatedValues.get(key).equals(fetchedValues.get(key))) {
                     changedKeys.add(key);
                  } else if ((!activatedMetadata.has(key) || fetchedMetadata.has(key)) && (activatedMetadata.has(key) || !fetchedMetadata.has(key))) {
                     if (activatedMetadata.has(key) && fetchedMetadata.has(key) && !activatedMetadata.getJSONObject(key).toString().equals(fetchedMetadata.getJSONObject(key).toString())) {
                        changedKeys.add(key);
                     } else if (activatedMaps.containsKey(key) != fetchedMaps.containsKey(key)) {
                        changedKeys.add(key);
                     } else if (activatedMaps.containsKey(key) && fetchedMaps.containsKey(key) && !((Map)activatedMaps.get(key)).equals(fetchedMaps.get(key))) {
                        changedKeys.add(key);
                     } else {
                        remainingValues.remove(key);
                     }
                  } else {
                     changedKeys.add(key);
                  }
               }

               // Keys left here are fetched-only keys plus keys already marked as changed. The
               // HashSet keeps one copy of each.
               Iterator remainingKeys = remainingValues.keys();

               while(remainingKeys.hasNext()) {
                  changedKeys.add((String)remainingKeys.next());
               }

               // When nothing differs, the listeners are not touched.
               if (changedKeys.isEmpty()) {
                  return Tasks.forResult((Object)null);
               } else {
                  // The listener set is walked while holding the listener's monitor.
                  synchronized(listener) {
                     Iterator listeners = ((LinkedHashSet)listener.listeners).iterator();

                     while(listeners.hasNext()) {
                        ((ConfigListener)listeners.next()).getClass();
                     }
                  }

                  return Tasks.forResult((Object)null);
               }
            }
         }
      }
   }
}
