// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;

/** Initializes the ads SDK. */
public class zx1 {
	private static final zx1 instance = new zx1();

	public static zx1 a() {
		return instance;
	}

	/** With no network to reach, initializing only tells the callback. */
	public void a(Context context, String appId, c callback) {
		// Calls back at once inside this call and ignores the app id; the real SDK calls back
		// after initializing asynchronously.
		callback.a(new b_2());
	}
}
