/*
 * Declares an empty final public class with no members or behavior.
 */
package com.mivorio.dev605377.app616130;

public final class AdHolder
{
}
