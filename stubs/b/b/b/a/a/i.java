// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial. It loads, and nothing shows it. A load completes on the main looper. */
public class i {
	public String adUnitId;
	public b_2 adListener;

	public i(Context context) {
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads: d() reaches the listener set by then. */
	public void a(d request) {
		// The load always succeeds and never reports a failure, unlike a real interstitial load.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null) {
				adListener.d();
			}
		});
	}

	public void a(b_2 adListener) {
		this.adListener = adListener;
	}
}
