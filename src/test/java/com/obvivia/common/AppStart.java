/*
 * Launches whichever activity the manifest marks as the launcher and then dumps that activity's
 * first screen. It prints the text of every TextView in the view tree, depth first, and renders
 * the decor view into a PNG file. Native graphics mode is what makes the drawn bitmap hold real
 * pixels.
 */
package com.obvivia.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would: mvn -B test -Dtest=AppStart. Prints the rows of the first
 * screen and saves it as target/main-screen.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		// The intent comes from the package manager, so the test follows the manifest rather than
		// a fixed activity class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the launcher component is not an Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View root = activity.getWindow().getDecorView();
		print(root);
		// createBitmap throws on a zero width or height, so this relies on setup() having already
		// laid out the decor view.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so Android ignores the quality value of 100 here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
	}

	/**
	 * TextView is tested first, so buttons and other TextView subclasses print their text. Groups
	 * recurse through their children in order. Any other view prints nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
