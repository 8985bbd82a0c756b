// Stand-in for the minified support library's alert dialog, which no registry here serves under
// this name. It hands the work on to android.app.AlertDialog; only what MainActivity uses.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class k {
	/** What the builder is given: the text, whether it cancels, and three buttons. */
	public static class a_4 {
		public CharSequence h;
		public boolean r;
		public CharSequence i;
		public DialogInterface.OnClickListener k;
		public CharSequence l;
		public DialogInterface.OnClickListener n;
		public CharSequence o;
		public DialogInterface.OnClickListener q;
	}

	public static class a_2 {
		public final a_4 a_5 = new a_4();
		private final Context context;

		public a_2(Context context) {
			this.context = context;
		}

		/**
		 * This returns the platform android.app.AlertDialog, whereas the support library's builder
		 * returns its own AlertDialog class.
		 */
		public AlertDialog a() {
			return new AlertDialog.Builder(context).setMessage(a_5.h).setCancelable(a_5.r)
					.setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n)
					.setNeutralButton(a_5.o, a_5.q).create();
		}
	}
}
