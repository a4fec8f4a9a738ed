/*
 * Only afterTextChanged acts. Every edit of the source field, including setText from code such as
 * the clear button, runs convertVolume once the new text is in place.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.telrevo.volumeconverter.MainActivity;

/** Converts again whenever the source field's text changes. */
public final class VolumeTextWatcher implements TextWatcher {
    private final MainActivity activity;

    public VolumeTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.convertVolume();
    }
}
