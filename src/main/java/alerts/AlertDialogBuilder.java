/*
 * Reads the title, message and positive button from the public params when create is called and
 * hands them to the platform AlertDialog.Builder, so callers must fill params before calling
 * create.
 */
package alerts;

import android.app.AlertDialog;
import android.content.Context;

import compat.AlertParams;

/** Builds the platform's AlertDialog from its params. */
public final class AlertDialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
    }
}
