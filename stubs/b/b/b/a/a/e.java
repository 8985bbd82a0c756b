// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a;

import android.content.Context;

/** A banner's size in dp. */
public class e {
	public final int width;
	public final int height;

	private e(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** A banner widthDp wide and 50dp high. */
	public static e a(Context context, int widthDp) {
		return new e(widthDp, 50);
	}
}
