// Stand-in for androidx appcompat's activity class under its shortened name; its callers use only
// android.app.Activity members, so it hands all on to Activity.
package d.b.k;

import android.app.Activity;

public class j extends Activity {
}
