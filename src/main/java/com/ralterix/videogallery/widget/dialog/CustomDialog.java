package com.ralterix.videogallery.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ralterix.videogallery.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The window is set to full size, given an extra flag and left undimmed before super.show()
     * displays it.
     */
    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.addFlags(67108864);
            window.setDimAmount(0.0f);
        }
        super.show();
    }
}
