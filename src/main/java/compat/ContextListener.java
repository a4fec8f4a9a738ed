/*
 * Called from BaseActivity.onCreate once the registry holds the incoming state. It copies the six
 * converter values from the Bundle under "androidx:appcompat" back into the activity's fields. The
 * keys must match those written by ActivityStateCallback.saveState.
 */
package compat;

import android.os.Bundle;

import com.telrevo.volumeconverter.MainActivity;

/** Puts the converter's saved state back into a recreated MainActivity before onCreate's body runs. */
public final class ContextListener {
    private final MainActivity activity;

    public ContextListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        Bundle state = activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
        // Null on a first start or when nothing was saved under the key; the fields then keep
        // their initial values.
        if (state == null) {
            return;
        }
        activity.conversionFactor = state.getDouble("conversionFactor");
        activity.decimalPlaces = state.getInt("decimalPlaces");
        activity.fromUnit = state.getString("fromUnit");
        activity.toUnit = state.getString("toUnit");
        activity.lastInput = state.getString("lastInput");
        activity.lastResult = state.getString("lastResult");
    }
}
