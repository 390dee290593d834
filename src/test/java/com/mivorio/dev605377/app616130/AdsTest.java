/*
 * Robolectric tests of the banner path on a page. With ads off, no banner is added. The banner the
 * mediator chooses adds a placeholder after the page's content and slides out only on a short
 * screen. The fallback walk swaps the banner at most once until it is reset, and pause dispatch
 * reaches the banner.
 */
package com.mivorio.dev605377.app616130;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	static Custompage410914 page() {
		return Robolectric.buildActivity(Custompage410914.class).setup().get();
	}

	static LinearLayout content(Custompage410914 page) {
		return (LinearLayout) page.findViewById(R.id.contentLayout);
	}

	@Test
	public void withAdsOffAPageAddsNoBanner() {
		// The page's own content is the only child; a banner would be a second one.
		assertEquals(1, content(page()).getChildCount());
	}

	@Test
	@Config(qualifiers = "h480dp")
	public void theMediatorChoosesTheBannerAndItSlidesOutOnASmallScreen() {
		final Custompage410914 page = page();
		final SlideInBanner banner = new FallbackAdMediator().chooseNetwork();
		assertTrue(banner instanceof AdMobNetwork);
		assertTrue(banner.show(page, content(page), SlideDirection.UP));
		final View placeholder = content(page).getChildAt(1);
		assertEquals("Ad", ((TextView) placeholder).getText().toString());

		// Advances the main looper's clock by 21 seconds so that delayed hide work runs. At h480dp
		// the placeholder ends up GONE, while the h640dp test below finds it still VISIBLE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(View.GONE, placeholder.getVisibility());
	}

	@Test
	@Config(qualifiers = "h640dp")
	public void onATallerScreenTheBannerStays() {
		final Custompage410914 page = page();
		new FallbackAdMediator().chooseNetwork().show(page, content(page), SlideDirection.UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(View.VISIBLE, content(page).getChildAt(1).getVisibility());
	}

	@Test
	public void theFallbackWalkReplacesTheBannerOnceUntilReset() {
		final Custompage410914 page = page();
		final FallbackAdMediator mediator = new FallbackAdMediator();
		mediator.chooseNetwork().show(page, content(page), SlideDirection.NONE);
		final View first = content(page).getChildAt(1);

		// The first fallback step detaches the current view and puts a new one at index 1, so the
		// child count stays at 2.
		mediator.tryNextFallbackNetwork(page, first);
		final View second = content(page).getChildAt(1);
		assertNotSame(first, second);
		assertNull(first.getParent());
		assertEquals(2, content(page).getChildCount());

		// Once the walk is used up, further steps leave the second view in place, even when given
		// a null view, until resetFallbackIndex is called.
		mediator.tryNextFallbackNetwork(page, second);
		mediator.tryNextFallbackNetwork(page, null);
		assertSame(second, content(page).getChildAt(1));

		mediator.resetFallbackIndex();
		mediator.tryNextFallbackNetwork(page, second);
		assertNotSame(second, content(page).getChildAt(1));
	}

	@Test
	public void pauseReachesTheCreatedBanner() {
		final Custompage410914 page = page();
		final AdMobNetwork banner = (AdMobNetwork) new FallbackAdMediator().chooseNetwork();
		// Cleared first so the assertion proves that dispatchPause set it on the instance
		// chooseNetwork returned.
		banner.paused = false;
		FallbackAdMediator.dispatchPause(page);
		assertTrue(banner.paused);
	}
}
