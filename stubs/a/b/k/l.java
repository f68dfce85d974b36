// Stand-in for the support library's activity base class (shrunk name a.b.k.l), which no
// registry reached here serves. It adds nothing to android.app.Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
