/*
 * Uses a flag in the private "app" preferences, which every activity shares, to record whether the
 * startup notice has been shown.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class StartupTasks
{
    private static final String PREFERENCES = "app";
    private static final String STARTUP_NOTICE_SHOWN = "startupNoticeShown";

    /**
     * Shows the startup notice (dialog 0) on the app's first start only.
     */
    public static void run(final Activity activity)
    {
        final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (!preferences.getBoolean(STARTUP_NOTICE_SHOWN, false))
        {
            // The flag is committed before the dialog shows, so the notice will not come back even
            // if this start ends before the dialog is dismissed.
            preferences.edit().putBoolean(STARTUP_NOTICE_SHOWN, true).commit();
            activity.showDialog(0);
        }
    }
}
