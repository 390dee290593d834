/*
 * Computes on the first call, and caches for all later calls regardless of arguments, whether
 * home-as-up applies.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;

public final class HomeAsUpResolver
{
    private boolean resolved;
    private boolean homeAsUpResult;

    public boolean shouldUseHomeAsUp(final Activity activity, final String homeAsUpPref)
    {
        if (!resolved)
        {
            // True unless the preference equals "none" and no parent activity is found; a null
            // preference gives true, and the parent lookup runs only for "none".
            homeAsUpResult = !"none".equals(homeAsUpPref) || ActivityUtils.findParentActivity(activity)!=null;
            resolved = true;
        }

        return homeAsUpResult;
    }
}
