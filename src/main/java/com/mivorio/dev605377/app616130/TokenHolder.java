/*
 * Holds one shared ConstructorToken, created when this class initializes.
 */
package com.mivorio.dev605377.app616130;

final class TokenHolder {
	public static final ConstructorToken token = new ConstructorToken((byte) 0);
}
