/*
 * Shows the apps that can take a share intent as the submenu of an action-bar item, and rebuilds
 * that submenu each time it is prepared. The provider keeps no list of its own: setShareIntent and
 * onPrepareSubMenu both reach the one ShareIntentResolver cached under the history file name, so
 * the submenu lists whatever intent was set last.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Lists the apps that take the share intent in a submenu; the history file orders them.
 */
public final class ShareActionProvider extends ActionProvider
{
    static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history";

    final Context context;
    /**
     * This is never reassigned, so every provider shares one resolver, one intent and one choice
     * history.
     */
    final String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
    /**
     * Null until setShareIntent runs; after that it is the shared resolver itself.
     */
    ShareAvailabilityCheck availabilityCheck;
    final ActionVisibilityCheck visibilityCheck = new ShareAvailabilityProxy(this, (byte) 0);

    public ShareActionProvider(final Context context)
    {
        super(context);
        this.context = context;
    }

    /**
     * The share is available while some app takes this intent.
     */
    public void setShareIntent(final Intent shareIntent)
    {
        final ShareIntentResolver resolver = ShareIntentResolver.get(context, historyFileName);
        resolver.setIntent(shareIntent);
        availabilityCheck = resolver;
    }

    @Override
    public View onCreateActionView()
    {
        // There is no action view; because hasSubMenu returns true, the host opens the submenu
        // instead.
        return null;
    }

    @Override
    public boolean hasSubMenu()
    {
        return true;
    }

    /**
     * One item per app, its id the app's index in the resolver.
     */
    @Override
    public void onPrepareSubMenu(final SubMenu subMenu)
    {
        // Rebuilding from scratch keeps the items in the current history order and stops them
        // piling up across prepares.
        subMenu.clear();
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> activities = ShareIntentResolver.get(context, historyFileName).getActivities();
        for (int i = 0; i < activities.size(); i++)
        {
            final ResolveInfo activity = activities.get(i);
            // Id and order are both the position in the list as sorted here, so a clicked item's
            // id is that app's index.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                .setIcon(activity.loadIcon(packageManager))
                .setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
        }
    }
}
