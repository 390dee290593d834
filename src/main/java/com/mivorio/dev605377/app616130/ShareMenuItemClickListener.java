/*
 * Handles a share menu click by asking ShareIntentResolver, keyed on the provider's context and
 * history file name, for the intent matching the clicked item, then starting it from that context.
 */
package com.mivorio.dev605377.app616130;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuItem.OnMenuItemClickListener;

final class ShareMenuItemClickListener implements OnMenuItemClickListener
{
    final ShareActionProvider provider;

    private ShareMenuItemClickListener(final ShareActionProvider parent)
    {
        provider = parent;
    }

    // The byte argument is ignored
    ShareMenuItemClickListener(final ShareActionProvider parent, final byte marker)
    {
        this(parent);
    }

    /**
     * @see com.actionbarsherlock.view.MenuItem.OnMenuItemClickListener#onMenuItemClick(com.actionbarsherlock.view.MenuItem)
     */
    public boolean onMenuItemClick(MenuItem item)
    {
        // The item id is passed to chooseActivity as the choice, so menu item ids must match what
        // the resolver expects; a null intent launches nothing.
        final Intent launchIntent = ShareIntentResolver.get(provider.context, provider.historyFileName).chooseActivity(item.getItemId());
        if (launchIntent != null)
        {
            provider.context.startActivity(launchIntent);
        }
        // Always true, so the click counts as consumed even when nothing was started.
        return true;
    }
}
