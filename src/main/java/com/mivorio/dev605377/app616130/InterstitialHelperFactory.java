/*
 * Base for factories that carry a fixed priority and unit id and produce a helper through
 * createHelper.
 */
package com.mivorio.dev605377.app616130;

abstract class InterstitialHelperFactory
{
    final int priority;
    final String unitId;

    public InterstitialHelperFactory(final int priority, final String unitId)
    {
        this.priority = priority;
        this.unitId = unitId;
    }

    abstract InterstitialHelperBase createHelper();
}
