// Stand-in for androidx's activity-result contract under its shortened name; a() parses a result.
package d.a.e.e;

import android.content.Intent;

public abstract class a<I, O> {
    public abstract O a(int resultCode, Intent data);
}
