// Stand-in for androidx's ActivityResult with the shortened field names d.a.e.c_2 reads: b is the
// result code, c the data.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public final int b;
    public final Intent c;

    public ActivityResult(int resultCode, Intent data) {
        b = resultCode;
        c = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeParcelable(c, flags);
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + b + ", data=" + c + "}";
    }
}
