// Library copy of AndroidX Activity ActivityResultRegistry.register's returned ActivityResultLauncher (launch / unregister); only other copies name it, out of the build: the build uses the library itself.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Launcher that starts a registered activity-result request by looking up its key's request code
 * in the registry and handing the input to the registry's doLaunch; it does no launching itself.
 */
public final class ActivityResultLauncherWrapper extends ActivityResultLauncher {
    /**
     * Registry that owns the key-to-request-code map and the set of pending keys that launch2
     * reads and updates.
     */
    public final ActivityResultRegistryImpl registry;
    public final String key;
    public final ActivityResultContract contract;
    /**
     * Chooses the launch2 branch. 0 takes the first case, and any other value takes the default,
     * which runs the same steps.
     */
    public final int kind;

    public ActivityResultLauncherWrapper(ActivityResultRegistryImpl activityRegistryImpl,
                                         String key,
                                         ActivityResultContract contract,
                                         int kind) {

        this.kind = kind;
        this.registry = activityRegistryImpl;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Unregister removes the key's request code, so a launch after unregister finds no code and
     * throws.
     */
    @Override
    public final void launch2(Object input) {
        switch (kind) {
            case 0: {
                ActivityResultRegistryImpl registryImpl = this.registry;
                String launchKey = this.key;
                // The request code exists only while the key is registered; a missing entry means
                // unregister ran or registration never happened.
                Object requestCodeObj = registryImpl.keyToCode.get(this.key);
                ActivityResultContract launchContract = this.contract;
                int requestCode;
                if (requestCodeObj == null) {
                    StringBuilder message = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    message.append(launchContract);
                    message.append(" and input ");
                    message.append(input);
                    message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    // Fails fast with the contract and input in the message instead of launching
                    // with no request code.
                    throw new IllegalStateException(message.toString());
                }

                requestCode = ((Number) requestCodeObj).intValue();
                // Marks the key pending before doLaunch so a result that arrives during the launch
                // can be matched to this key.
                registryImpl.pendingKeys.add(launchKey);

                try {
                    registryImpl.doLaunch(requestCode, launchContract, input);
                } catch (Exception e) {
                    // If doLaunch throws, the pending mark is removed so the key is not left
                    // waiting for a result that will never come, and the same exception is
                    // rethrown.
                    registryImpl.pendingKeys.remove(launchKey);
                    throw  e;
                }
                break;
            }
            // Repeats the lookup, pending mark and rollback of case 0 for every nonzero kind.
            default: {
                ActivityResultRegistryImpl registryImpl = registry;
                Object requestCodeObj = registryImpl.keyToCode.get(key);
                ActivityResultContract launchContract = contract;
                int requestCode;
                if (requestCodeObj == null) {
                    StringBuilder message = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    message.append(launchContract);
                    message.append(" and input ");
                    message.append(input);
                    message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(message.toString());
                }

                requestCode = ((Number) requestCodeObj).intValue();
                registryImpl.pendingKeys.add(key);

                try {
                    registryImpl.doLaunch(requestCode, launchContract, input);
                } catch (Exception e) {
                    registryImpl.pendingKeys.remove(key);
                    throw  e;
                }
                break;
            }
        }

    }

    /**
     * Delegates to the registry, which owns all key bookkeeping; the launcher keeps its key,
     * contract and kind after this.
     */
    public void unregister() {
        this.registry.unregisterKey(this.key);
    }
}
