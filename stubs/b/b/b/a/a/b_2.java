// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a;

/** Told of an ad's events. Each does nothing unless overridden. */
public abstract class b_2 {
	/** The ad was closed. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}

	public void c() {
	}

	/** The ad loaded. */
	public void d() {
	}

	public void e() {
	}
}
