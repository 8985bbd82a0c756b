// Stand-in for the minified ads SDK, which no registry here serves; no ad network exists here.
// Only what app.stories calls.
package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** An ad request, built from its builder. */
public class d {
	/**
	 * The builder and its test device ids are discarded; a real ad request keeps the builder's
	 * settings.
	 */
	public d(a_2 builder, Object other) {
	}

	public static class a_2 {
		public final a_3 a = new a_3();
	}

	public static class a_3 {
		/** The test device ids. */
		public final Set<String> d = new HashSet<>();
	}
}
