/*
 * Every selection in either spinner, including setSelection calls made by code once the posted
 * event is delivered, makes the activity recompute the factor for the current pair of units.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.volumeconverter.MainActivity;

/** Shared by both unit spinners: a selection picks the factor for the new pair. */
public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    private final MainActivity activity;

    /** The int is the listener's kind; both spinners share kind 0. */
    public UnitSelectionListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.updateConversionFactor();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
