/*
 * Small replacement for the privacy view library's tip: a plain dialog on the given activity.
 */
package com.yxhd.privacyview;

import android.app.Activity;
import android.app.AlertDialog;

public class TipHelper {

    private final Activity activity;

    public TipHelper(Activity activity) {
        this.activity = activity;
    }

    public void showTip(String title, String message) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }
}
