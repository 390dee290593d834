/*
 * Decides whether the screen counts as small by reading display metrics, from the window of an
 * Activity or from the resources of any other Context, and checking whether the height in pixels
 * is 500 or less.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils
{

    public static boolean isSmallScreen(Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // An Activity fills the metrics created above from its window's default display.
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            } else {
                Resources resources = context.getResources();
                displayMetrics = new DisplayMetrics();
                if (resources != null) {
                    // With null resources the fresh metrics keep height 0, so 0 <= 500 counts the
                    // screen as small.
                    displayMetrics = resources.getDisplayMetrics();
                }
            }
        }
        // Without a context or metrics the screen is not treated as small
        return context != null && displayMetrics != null && displayMetrics.heightPixels <= 500;
    }
}
