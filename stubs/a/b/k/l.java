// Stand-in for the support library's activity base class, under the shrunk name a.b.k.l that the
// code calls. It adds nothing to android.app.Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
