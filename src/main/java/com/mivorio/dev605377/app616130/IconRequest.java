/*
 * One queued icon lookup: the icon index and the callback to receive it, tied to its loader.
 */
package com.mivorio.dev605377.app616130;

final class IconRequest {

	final IconLoader loader;
	public DrawableCallback callback;
	public int iconId;

	private IconRequest(IconLoader loader) {
		this.callback = null;
		this.iconId = 0;
		this.loader = loader;
	}
	
	IconRequest(IconLoader loader, byte ignored) {
		this(loader);
	}

}
