// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a.q;

/** Called once initialization is done. */
public interface c {
	void a(b_2 status);
}
