/*
 * Direction handed to SlideInBanner.show; NONE means no slide direction.
 */
package com.mivorio.dev605377.app616130;

public enum SlideDirection
{
    NONE,
    DOWN,
    UP
}
