/*
 * Only code in this package can create one, through the constructor taking an ignored byte.
 */
package com.mivorio.dev605377.app616130;

public final class ConstructorToken {
	private ConstructorToken() {}

	ConstructorToken(byte ignored) {
		this();
	}
}
