/*
 * Empty class with no members beyond the default constructor.
 */
package com.mivorio.dev605377.app616130;

public final class Placeholder {
}
