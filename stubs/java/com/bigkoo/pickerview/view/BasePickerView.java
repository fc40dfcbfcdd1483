// Stand-in for Android-PickerView (not served): shows a picker's content in a dialog with cancel and submit buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public abstract class BasePickerView {
    protected final Context context;
    public String title, cancelText, submitText;
    public boolean outSideCancelable = true;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected void show(View content, DialogInterface.OnClickListener onSubmit) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setNegativeButton(cancelText, null).setPositiveButton(submitText, onSubmit).create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
