/*
 * Five plain constants with no fields or methods of their own.
 */
package com.mivorio.dev605377.app616130;

public enum AdRunPolicy
{
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}
