/*
 * Starts the first story of the first category and checks the AdManager that StoryActivity builds
 * for it: where the two banners sit and how big they are, how the loaded flags steer
 * AdVisibilityTask, how the interstitial is replaced after it closes, and whether lifecycle calls
 * reach the banners. The stub ads finish loading only when the main looper runs its posted tasks,
 * so each test calls idle() before it relies on a loaded flag or on finished layout.
 */
package app.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import b.b.b.a.a.i;

import com.obvivia.common.StoryActivity;
import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	private ActivityController<StoryActivity> controller;
	private StoryActivity story;
	private AdManager ads;

	@Before
	public void start() {
		// Extras "titles" 0 and "sublist" 0 pick row 0 of category 0. setup() takes the activity
		// through create, start and resume, so its adManager and both banners exist before any
		// test body runs.
		controller = Robolectric.buildActivity(StoryActivity.class,
				new Intent().putExtra("titles", 0).putExtra("sublist", 0)).setup();
		story = controller.get();
		ads = story.adManager;
	}

	/**
	 * Runs every task posted to the main looper. This is where the stub loads call their listeners
	 * and where pending layout passes complete.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void addsTwoBannersAtTheBottomOfTheStory() {
		RelativeLayout ad3 = story.findViewById(R.id.ad3);
		int count = ad3.getChildCount();
		// The top banner must be the second-to-last child and the bottom banner the last child, so
		// any view added to ad3 after them fails this check.
		assertSame(ads.topBanner, ad3.getChildAt(count - 2));
		assertSame(ads.bottomBanner, ad3.getChildAt(count - 1));
		assertEquals(View.GONE, ads.topBanner.getVisibility());
		assertEquals(View.VISIBLE, ads.bottomBanner.getVisibility());
		// getRules() returns an array indexed by verb constant, so a set alignment reads back as
		// RelativeLayout.TRUE at that index.
		int[] top = ((RelativeLayout.LayoutParams) ads.topBanner.getLayoutParams()).getRules();
		int[] bottom = ((RelativeLayout.LayoutParams) ads.bottomBanner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, top[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(RelativeLayout.TRUE, bottom[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		DisplayMetrics metrics = story.getResources().getDisplayMetrics();
		// The banner width is the screen width in dp, truncated by the cast. For example, 720 px
		// at density 2.0 gives 360.
		assertEquals((int) (metrics.widthPixels / metrics.density), ads.topBanner.adSize.width);
		// Both banners must share one size object, not two equal ones.
		assertSame(ads.topBanner.adSize, ads.bottomBanner.adSize);
		idle();
		// Layout has only run after the looper idles, so the bottom banner's lower edge is
		// compared with the container height at this point.
		assertEquals(ad3.getHeight(), ads.bottomBanner.getBottom());
	}

	@Test
	public void loadedFlagsDecideWhatAdVisibilityTaskShows() {
		idle();
		assertTrue(ads.topLoaded && ads.bottomLoaded);
		// With both ads loaded, the arguments (false, true) hide the top banner and show the
		// bottom one, and (true, false) do the reverse.
		new AdVisibilityTask(ads, false, true).run();
		assertEquals(View.GONE, ads.topBanner.getVisibility());
		assertEquals(View.VISIBLE, ads.bottomBanner.getVisibility());
		new AdVisibilityTask(ads, true, false).run();
		assertEquals(View.VISIBLE, ads.topBanner.getVisibility());
		assertEquals(View.GONE, ads.bottomBanner.getVisibility());

		// The failure callback clears both loaded flags. After that the same arguments (false,
		// true) show the top banner and hide the bottom one, so the outcome depends on the flags
		// as well as on the arguments.
		ads.topBanner.adListener.a(3);
		ads.bottomBanner.adListener.a(3);
		assertFalse(ads.topLoaded || ads.bottomLoaded);
		new AdVisibilityTask(ads, false, true).run();
		assertEquals(View.VISIBLE, ads.topBanner.getVisibility());
		assertEquals(View.GONE, ads.bottomBanner.getVisibility());
	}

	@Test
	public void closingTheInterstitialLoadsANewOne() {
		idle();
		assertTrue(ads.interstitialLoaded);
		i first = ads.interstitial;
		// The close callback swaps in a new interstitial whose load is still queued, so its flag
		// stays false until the looper idles again.
		first.adListener.a();
		assertNotSame(first, ads.interstitial);
		assertFalse(ads.interstitialLoaded);
		idle();
		assertTrue(ads.interstitialLoaded);
	}

	@Test
	public void pauseResumeAndDestroyReachBothBanners() {
		// The stub banners only record these calls in their paused and destroyed fields, which is
		// what the asserts read back.
		controller.pause();
		assertTrue(ads.topBanner.paused && ads.bottomBanner.paused);
		controller.resume();
		assertFalse(ads.topBanner.paused || ads.bottomBanner.paused);
		controller.pause().stop().destroy();
		assertTrue(ads.topBanner.destroyed && ads.bottomBanner.destroyed);
	}
}
