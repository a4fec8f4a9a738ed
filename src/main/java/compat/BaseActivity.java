/*
 * Activity base whose onCreate first hands the incoming saved state to the shared CallbackRegistry
 * and then runs every added ContextListener, all before the platform's onCreate. On save, the
 * platform writes first and the registry then adds each registered callback's Bundle. Listeners
 * run only inside onCreate, so they must be added before it starts.
 */
package compat;

import android.app.Activity;
import android.os.Bundle;

import state.CallbackRegistry;

import java.util.ArrayList;
import java.util.List;

/** The activity base: saves registered state and runs context listeners when creation starts. */
public class BaseActivity extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();

    private final List<ContextListener> contextListeners = new ArrayList<>();

    /** Holds the registry of saved-state callbacks. */
    public static final class SavedStateController {
        public final CallbackRegistry registry = new CallbackRegistry();
    }

    public final void addOnContextAvailableListener(ContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the listeners read their values through consumeRestoredState,
        // which returns null until restore has run.
        savedStateController.registry.restore(savedInstanceState);
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Registry Bundles are added after the platform's own entries, under the keys they were
        // registered with.
        savedStateController.registry.save(outState);
    }
}
