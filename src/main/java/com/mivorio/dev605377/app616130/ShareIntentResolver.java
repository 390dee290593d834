/*
 * Keeps one resolver per history file name in a static map and ranks the activities that can
 * handle its intent by how often each was picked. Each getActivities call queries the
 * PackageManager afresh and sorts by the per-activity counts in the SharedPreferences file.
 * chooseActivity repeats that query and sort, so an index from an earlier listing picks the same
 * app only while the installed apps and the counts are unchanged.
 */
package com.mivorio.dev605377.app616130;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * One resolver per history file. It holds the share intent and lists the apps that take it, most
 * chosen first; the history file (private SharedPreferences of that name) counts the choices.
 */
final class ShareIntentResolver implements ShareAvailabilityCheck
{
    /**
     * Accessed only through the synchronized get; entries are never removed.
     */
    private static final HashMap<String, ShareIntentResolver> resolvers = new HashMap<String, ShareIntentResolver>();

    final String historyFileName;
    private Context context;
    private Intent intent;

    private ShareIntentResolver(final String historyFileName)
    {
        this.historyFileName = historyFileName;
    }

    /**
     * Returns the cached resolver for the name, creating it on first use. It stores the
     * application context each time, so the static map never holds on to an activity.
     */
    static synchronized ShareIntentResolver get(final Context context, final String historyFileName)
    {
        ShareIntentResolver resolver = resolvers.get(historyFileName);
        if (resolver == null)
        {
            resolver = new ShareIntentResolver(historyFileName);
            resolvers.put(historyFileName, resolver);
        }
        resolver.context = context.getApplicationContext();
        return resolver;
    }

    void setIntent(final Intent intent)
    {
        this.intent = intent;
    }

    /**
     * The apps that take the intent now, ordered by how often each was chosen.
     */
    List<ResolveInfo> getActivities()
    {
        if (intent == null)
        {
            return Collections.emptyList();
        }
        final List<ResolveInfo> activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
        final SharedPreferences history = context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
        Collections.sort(activities, new Comparator<ResolveInfo>()
        {
            public int compare(final ResolveInfo first, final ResolveInfo second)
            {
                // Sorts in descending order of count, and a missing entry counts as 0. For
                // example, with 3 picks for one app and 1 for another, compare gives 1 - 3 = -2,
                // so the first app sorts ahead. Collections.sort is stable, so apps with equal
                // counts keep the PackageManager's order.
                return history.getInt(key(second.activityInfo), 0) - history.getInt(key(first.activityInfo), 0);
            }
        });
        return activities;
    }

    public boolean isAvailable()
    {
        return !getActivities().isEmpty();
    }

    /**
     * A copy of the intent aimed at the app at index, with the choice recorded; null for an index
     * outside the list.
     */
    Intent chooseActivity(final int index)
    {
        final List<ResolveInfo> activities = getActivities();
        if (index < 0 || index >= activities.size())
        {
            return null;
        }
        final ActivityInfo chosen = activities.get(index).activityInfo;
        final SharedPreferences history = context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
        // commit writes synchronously, so a getActivities call straight after this sees the new
        // count.
        history.edit().putInt(key(chosen), history.getInt(key(chosen), 0) + 1).commit();

        final Intent choice = new Intent(intent);
        choice.setComponent(new ComponentName(chosen.packageName, chosen.name));
        return choice;
    }

    /**
     * Joins the package and class names, so two activities in one app are counted separately.
     */
    private static String key(final ActivityInfo activity)
    {
        return activity.packageName + "/" + activity.name;
    }
}
