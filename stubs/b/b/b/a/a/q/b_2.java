// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a.q;

/** The status that initialization hands its callback. */
public class b_2 {
}
