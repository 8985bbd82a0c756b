// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner: a plain solid strip of its size. A load completes on the main looper. */
public class f extends View {
	public e adSize;
	public b_2 adListener;
	public String adUnitId;
	public boolean paused;
	public boolean destroyed;

	public f(Context context) {
		super(context);
		setBackgroundColor(0xFF2E7D32);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(e adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(b_2 adListener) {
		this.adListener = adListener;
	}

	/** Loads: d() reaches the listener set by then, unless the banner was destroyed. */
	public void a(d request) {
		// Every load here succeeds and never calls the failure callback, whereas a real banner
		// load can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!destroyed && adListener != null) {
				adListener.d();
			}
		});
	}

	public void a() {
		destroyed = true;
	}

	public void b() {
		paused = true;
	}

	public void c() {
		paused = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density),
				adSize == null ? 0 : (int) (adSize.height * density));
	}
}
