// Stand-in for the minified support library's activity base class, which no registry here serves
// under this name. Only what MainActivity uses.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
	/** The activity's own back handling, apart from any onBackPressed override. */
	public final a_1 f = new a_1();

	public class a_1 {
		/** The default back action: Activity's, which finishes the activity. */
		public void a() {
			l.super.onBackPressed();
		}
	}
}
