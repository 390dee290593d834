/*
 * Swaps a view for a freshly inflated layout in the same parent, keeping the old view's position
 * among its siblings.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer
{

    public static View replaceWithLayout(View view, int layoutId)
    {
        if (view != null) {
            LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // The index is read before removal so the new view takes the same slot, e.g.
                    // index 2 stays index 2.
                    int index = parent.indexOfChild(view);
                    parent.removeView(view);
                    // With attachToRoot false the parent supplies layout params but adds nothing,
                    // so addView inserts it once.
                    View newView = inflater.inflate(layoutId, parent, false);
                    parent.addView(newView, index);
                    return newView;
                }
            }
        }
        // Null when the view, inflater or parent is missing, leaving the view in place.
        return null;
    }
}
