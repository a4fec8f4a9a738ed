// Stand-in for the Material library's MaterialButton, which is served only as an AAR that needs the
// AppCompat activity stack. A plain Button that layout inflation can build.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Plain Button; Material attributes are ignored, unlike the real class.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
