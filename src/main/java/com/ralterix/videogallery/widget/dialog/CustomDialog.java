/*
 * A dialog with the CustomDialogStyle theme that, each time it is shown, makes its window fill the
 * screen, requests a translucent status bar and turns off dimming behind it.
 */
package com.ralterix.videogallery.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ralterix.videogallery.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void show() {
        // The window settings are applied before super.show() so the window appears with them;
        // with no window, the dialog shows unchanged.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setDimAmount(0.0f);
        }
        super.show();
    }
}
