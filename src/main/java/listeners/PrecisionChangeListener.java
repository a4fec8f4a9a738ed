/*
 * Stores the seek bar's progress as the number of decimal places and converts again. fromUser is
 * ignored, so a setProgress call from code acts too: setProgress(2) turns 7.5708 into 7.57.
 */
package listeners;

import android.widget.SeekBar;

import com.telrevo.volumeconverter.MainActivity;

/** The seek bar's progress is the number of decimal places shown. */
public final class PrecisionChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public PrecisionChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.decimalPlaces = progress;
        activity.convertVolume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
