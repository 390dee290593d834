/*
 * Static helpers shared by the app's screens: they read per-activity manifest data (the action bar
 * mode in meta-data and the declared parent), show or hide the action bar, set up the home button,
 * and build and handle the common menu. getActivityInfo is the single lookup behind both manifest
 * reads, and it turns a missing component into null, which each caller maps to its own default.
 * The menu helpers work in order: addCommonMenuItems prepares the share item when the menu is
 * built, and handleCommonMenuItem answers the home item's selection afterwards.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public final class ActivityUtils
{
    /**
     * Mode 1 hides the action bar; any other mode shows it.
     */
    static final int ACTION_BAR_HIDDEN = 1;

    /**
     * Reads the activity's actionBarMode meta-data from the manifest; without it the bar is shown
     * (mode 0).
     */
    public static int getActionBarMode(final Activity activity)
    {
        final ActivityInfo info = getActivityInfo(activity);
        // Both null checks are needed: the lookup returns null for an unknown component, and
        // metaData is null when the activity declares no meta-data at all.
        return (info != null && info.metaData != null) ? info.metaData.getInt("actionBarMode", 0) : 0;
    }

    public static void applyActionBarMode(final Activity activity, final ActionBar actionBar, final int mode)
    {
        updateActionBar(actionBar, mode);
    }

    /**
     * A null bar is left alone.
     */
    public static void updateActionBar(final ActionBar actionBar, final int mode)
    {
        if (actionBar != null)
        {
            // Only exactly 1 hides the bar; 0, 2 or a negative mode all show it.
            if (mode == ACTION_BAR_HIDDEN)
            {
                actionBar.hide();
            }
            else
            {
                actionBar.show();
            }
        }
    }

    /**
     * Unlike updateActionBar, this needs a non-null bar. One flag drives both the up indicator and
     * whether the home button can be pressed, so a button showing the up arrow is also one that
     * sends android.R.id.home to handleCommonMenuItem.
     */
    public static void setupHomeButton(final ActionBar actionBar, final boolean useLogo, final boolean homeAsUp)
    {
        actionBar.setDisplayUseLogoEnabled(useLogo);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setHomeButtonEnabled(homeAsUp);
    }

    /**
     * The class name of the parent that the manifest declares for the activity, or null.
     */
    public static String findParentActivity(final Activity activity)
    {
        final ActivityInfo info = getActivityInfo(activity);
        return (info != null) ? info.parentActivityName : null;
    }

    private static ActivityInfo getActivityInfo(final Activity activity)
    {
        try
        {
            // GET_META_DATA is required for info.metaData to be filled; without it
            // getActionBarMode would always read null and return 0.
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A missing component gives null instead of an exception, so getActionBarMode falls
            // back to 0 and findParentActivity to no parent.
            return null;
        }
    }

    /**
     * Adds the share item, offered only while some app takes the app's share message.
     */
    public static void addCommonMenuItems(final MenuInflater inflater, final Menu menu)
    {
        inflater.inflate(R.menu.common_menu, menu);

        final MenuItem shareItem = menu.findItem(R.id.share);
        // The cast requires the menu resource to declare this app's ShareActionProvider on the
        // share item; its context and visibilityCheck fields are read directly below.
        final ShareActionProvider provider = (ShareActionProvider) shareItem.getActionProvider();
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, provider.context.getString(R.string.share_message));
        provider.setShareIntent(shareIntent);
        // Visibility is decided once, here, each time the menu is built.
        shareItem.setVisible(provider.visibilityCheck.isAvailable());
    }

    /**
     * The home button goes up to the declared parent, or finishes the activity when it has none.
     * Returns false for any other item.
     */
    public static boolean handleCommonMenuItem(final Activity activity, final MenuItem item)
    {
        if (item.getItemId() != android.R.id.home)
        {
            return false;
        }

        final String parent = findParentActivity(activity);
        if (parent != null)
        {
            final Intent intent = new Intent().setClassName(activity, parent);
            // CLEAR_TOP brings an existing parent instance in the back stack to the front and
            // drops the screens above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityLauncher.launch(activity, intent);
        }
        else
        {
            activity.finish();
        }
        // Both branches return true, marking the home item as consumed.
        return true;
    }
}
