/*
 * CallbackRegistry.save calls saveState to copy six converter fields into a Bundle.
 * ContextListener reads the same keys back on recreation, so a key renamed here must be renamed
 * there too.
 */
package state;

import android.os.Bundle;

import com.telrevo.volumeconverter.MainActivity;

/** Saves the converter's state of a MainActivity so that it outlives recreation. */
public final class ActivityStateCallback {
    private final MainActivity activity;

    public ActivityStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        // A new Bundle on every call, so each save holds that moment's values.
        Bundle state = new Bundle();
        state.putDouble("conversionFactor", activity.conversionFactor);
        state.putInt("decimalPlaces", activity.decimalPlaces);
        state.putString("fromUnit", activity.fromUnit);
        state.putString("toUnit", activity.toUnit);
        state.putString("lastInput", activity.lastInput);
        state.putString("lastResult", activity.lastResult);
        return state;
    }
}
