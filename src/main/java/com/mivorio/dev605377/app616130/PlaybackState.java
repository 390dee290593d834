/*
 * The four states a playback can be in, declared in this order.
 */
package com.mivorio.dev605377.app616130;

enum PlaybackState {
	Stopped,
	Preparing,
	Playing,
	Paused;
}
