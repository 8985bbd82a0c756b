/*
 * Checks that ListActivity lists a category's titles and opens the tapped one, and that
 * StoryActivity's next, back and share buttons work within that category. The story(t, p) helper
 * builds its intent by really tapping a list row, so any change to the extras ListActivity sends
 * is exercised here too. Expected texts are read straight from VratKatha's arrays.
 */
package com.obvivia.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stories.VratKatha;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static ListActivity list(int titles) {
		return start(ListActivity.class, new Intent().putExtra("titles", titles));
	}

	/** The story that tapping row p of category t opens, as the list starts it. */
	private static StoryActivity story(int t, int p) {
		ListActivity list = list(t);
		((LinearLayout) list.findViewById(R.id.linear)).getChildAt(p).performClick();
		// The intent that the list recorded is replayed into a new StoryActivity, because
		// Robolectric does not start it by itself.
		return start(StoryActivity.class, shadowOf(list).getNextStartedActivity());
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int background(View view) {
		// Reports the drawable resource id the background was inflated from, so backgrounds can be
		// compared by id.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static void assertShows(StoryActivity story, int t, int p) {
		assertEquals(VratKatha.b[t][p], text(story.findViewById(R.id.subject)));
		assertEquals(VratKatha.c[t][p], text(story.findViewById(R.id.object)));
	}

	@Test
	public void everyTitleHasItsStory() {
		// VratKatha.a holds one entry per category, b one title per story, and c one text per
		// story, so these lengths must match index for index.
		assertEquals(VratKatha.a.length, VratKatha.b.length);
		assertEquals(VratKatha.b.length, VratKatha.c.length);
		for (int t = 0; t < VratKatha.b.length; t++) {
			assertEquals(VratKatha.b[t].length, VratKatha.c[t].length);
		}
	}

	@Test
	public void listsTheCategorysTitlesOnItsBackground() {
		ListActivity first = list(0);
		LinearLayout rows = first.findViewById(R.id.linear);
		// Category 0 has 35 titles plus two further children. Child 34 is the last title, labelled
		// "35".
		assertEquals(35 + 2, rows.getChildCount());
		assertEquals("35   " + VratKatha.b[0][34], text(rows.getChildAt(34)));
		assertEquals(R.drawable.border, background(rows.getChildAt(34)));
		// Category 0 uses bg2 and category 1 uses bg1, so the background is chosen per category.
		assertEquals(R.drawable.bg2, background(first.findViewById(R.id.rel_layout)));

		ListActivity second = list(1);
		rows = second.findViewById(R.id.linear);
		assertEquals(7 + 2, rows.getChildCount());
		assertEquals("1   " + VratKatha.b[1][0], text(rows.getChildAt(0)));
		assertEquals(R.drawable.bg1, background(second.findViewById(R.id.rel_layout)));
	}

	@Test
	public void tappingATitleOpensItsStory() {
		ListActivity list = list(1);
		((LinearLayout) list.findViewById(R.id.linear)).getChildAt(3).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(StoryActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("titles", -1));
		// Tapping child 3 sends sublist 3, the same zero-based index as the row.
		assertEquals(3, intent.getIntExtra("sublist", -1));
		StoryActivity story = start(StoryActivity.class, intent);
		assertShows(story, 1, 3);
		// The story screen's ad container takes the category's background.
		assertEquals(R.drawable.bg1, background(story.findViewById(R.id.ad3)));
	}

	@Test
	public void nextAndBackStayWithinTheCategory() {
		// Category 1 has 7 stories, indexes 0 to 6. Starting at 5, next reaches 6 and then stays
		// there; back walks down to 0 and stays there, so neither button wraps around.
		StoryActivity story = story(1, 5);
		View next = story.findViewById(R.id.next);
		View back = story.findViewById(R.id.back);
		next.performClick();
		assertShows(story, 1, 6);
		next.performClick();
		assertShows(story, 1, 6);
		for (int p = 5; p >= 0; p--) {
			back.performClick();
			assertShows(story, 1, p);
		}
		back.performClick();
		assertShows(story, 1, 0);
	}

	@Test
	public void shareSendsTheStoryThroughAChooser() {
		StoryActivity story = story(0, 2);
		story.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(story).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(VratKatha.a[0], send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The subject is the category's entry in a, and the shared text is the story followed by
		// one newline.
		assertEquals(VratKatha.c[0][2] + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
