/*
 * Forwards availability queries to the check held by a ShareActionProvider.
 */
package com.mivorio.dev605377.app616130;

final class ShareAvailabilityProxy implements ActionVisibilityCheck
{
    final ShareActionProvider provider;

    private ShareAvailabilityProxy(final ShareActionProvider parent)
    {
        provider = parent;
    }

    // The byte argument is ignored
    ShareAvailabilityProxy(final ShareActionProvider parent, final byte marker)
    {
        this(parent);
    }

    /**
     * @see com.mivorio.dev605377.app616130.ActionVisibilityCheck#isAvailable()
     */
    public boolean isAvailable()
    {
        // A null availabilityCheck yields false; the field is read on each call, so a check set
        // later on the provider takes effect.
        return (provider.availabilityCheck != null) && provider.availabilityCheck.isAvailable();
    }
}
