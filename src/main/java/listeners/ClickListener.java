/*
 * One listener class serves three buttons, chosen by the action code fixed at construction; any
 * other code makes a click do nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telrevo.volumeconverter.MainActivity;
import com.telrevo.volumeconverter.R;

/** The buttons' listener: 0 clears, 1 sends the last conversion, 2 swaps the units. */
public final class ClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int action;

    public ClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The source field's watcher reacts to this change; the tests show the target,
                // lastInput and lastResult all become empty.
                activity.edtVolumeFrom.setText("");
                break;
            case 1:
                // An empty lastResult means no valid conversion, for example after input "abc", so
                // only a toast appears and no intent is started.
                if (activity.lastResult.isEmpty()) {
                    Toast.makeText(activity, "Nothing to send", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Gives text such as "2 Gallons (gal) = 7.5708 Liters (L)".
                intent.putExtra(Intent.EXTRA_TEXT, activity.lastInput + " " + activity.fromUnit + " = "
                        + activity.lastResult + " " + activity.toUnit);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)));
                break;
            case 2:
                // The from index is saved before it is overwritten; both setSelection calls then
                // post selection events that recompute the factor.
                int from = activity.spFromUnit.getSelectedItemPosition();
                activity.spFromUnit.setSelection(activity.spToUnit.getSelectedItemPosition());
                activity.spToUnit.setSelection(from);
                break;
        }
    }
}
