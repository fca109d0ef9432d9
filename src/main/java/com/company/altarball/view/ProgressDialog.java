package com.company.altarball.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.company.altarball.R;

/**
 * The loading dialog BaseCallback shows while a request runs: a spinning indicator on a clear
 * background. A touch outside does not close it; Back does. BaseCallback dismisses it when the
 * request ends.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Activity activity) {
        super(activity, R.style.Dialog);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(activity));
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
