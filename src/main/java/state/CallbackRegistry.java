/*
 * Shared through BaseActivity. save writes each callback's Bundle into the outgoing state under
 * its key; restore keeps the whole incoming state; consumeRestoredState looks up one key in it.
 * restore must run before any lookup, or every lookup gives null.
 */
package state;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the saved-state callbacks by key, and the Bundles restored for them. */
public final class CallbackRegistry {
    /**
     * Keeps registration order for save; registering a key again replaces its callback.
     */
    private final Map<String, ActivityStateCallback> callbacks = new LinkedHashMap<>();
    private Bundle restored;

    public void register(String key, ActivityStateCallback callback) {
        callbacks.put(key, callback);
    }

    /** Takes the Bundles saved under the registered keys from an activity's saved state. */
    public void restore(Bundle savedInstanceState) {
        restored = savedInstanceState;
    }

    /** Writes each registered callback's Bundle under its key. */
    public void save(Bundle outState) {
        for (Map.Entry<String, ActivityStateCallback> entry : callbacks.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }

    /** Hands back the Bundle restored under the key; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        // The stored state is left as it is, so a second call for the same key returns the same
        // Bundle.
        return restored == null ? null : restored.getBundle(key);
    }
}
