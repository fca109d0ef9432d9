package com.company.altarball.util;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Short snackbars anchored on a view of the showing screen.
 */
public class SnackbarUtils {

    public static void showSnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
