/*
 * Plain mutable holder that AlertDialogBuilder reads in create; every field is null until set.
 */
package compat;

import android.content.DialogInterface;

/** What an alert dialog shows. */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
