/*
 * Answers one query that decides whether a menu action's item is shown.
 */
package com.mivorio.dev605377.app616130;

/**
 * Tells whether an action is offered at the moment.
 */
public interface ActionVisibilityCheck
{
    public boolean isAvailable();
}
