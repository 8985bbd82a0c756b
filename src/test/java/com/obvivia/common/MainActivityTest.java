/*
 * Checks MainActivity's category list and its exit dialog. back() presses Back and fetches the
 * dialog that appeared; press() clicks a button and then runs the main looper so that any posted
 * finish or activity start has happened before the asserts. Each test gets a fresh activity from
 * start().
 */
package com.obvivia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private AlertDialog back() {
		activity.onBackPressed();
		// ShadowDialog records the most recently shown dialog, so this returns the dialog that
		// this Back press produced.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling makes work that the click posted to the looper take effect before the caller
		// checks isFinishing() or the next started activity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsTheCategoriesAndOpensTheTappedOne() {
		LinearLayout linear = activity.findViewById(R.id.linear);
		// Row labels count from 1 and are followed by three spaces.
		assertEquals(4, linear.getChildCount());
		assertEquals("1   व्रत कथाएँ", ((TextView) linear.getChildAt(0)).getText().toString());
		assertEquals("2   करवा चौथ", ((TextView) linear.getChildAt(1)).getText().toString());
		// The second row, labelled 2, sends titles = 1, so the extra is the zero-based row index.
		linear.getChildAt(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("titles", -1));
	}

	@Test
	public void backAsksAndYesExits() {
		AlertDialog dialog = back();
		assertTrue(dialog.isShowing());
		assertEquals(" Do You Want Exit?? ", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("Rate", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noStaysAndTheNextBackAsksAgain() {
		AlertDialog dialog = back();
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		AlertDialog again = back();
		// Dismissing with No does not reuse the old dialog; a later Back must build a new one.
		assertNotSame(dialog, again);
		assertTrue(again.isShowing());
	}

	@Test
	public void rateOpensTheStorePageAndExits() {
		// Rate does two things: it starts a view intent for the store page named after the
		// package, and it finishes the activity.
		press(back(), AlertDialog.BUTTON_NEUTRAL);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id="
				+ "com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha", intent.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterADismissedDialogOnlyClearsTheFlag() {
		// A dialog closed without any button still leaves the first Back's state in place. The
		// second Back is expected only to reset exiting: it shows no new dialog, does not finish
		// and starts nothing.
		AlertDialog dialog = back();
		dialog.dismiss();
		activity.onBackPressed();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertFalse(activity.exiting);
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
