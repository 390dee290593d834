/*
 * Builds the app's startup notice, titled with the app name, without showing it; the caller
 * decides when to show the returned dialog.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory
{
    /**
     * The startup notice; its OK button dismisses it.
     */
    public static Dialog createDialog(final Activity activity)
    {
        return new AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(R.string.startup_message)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
