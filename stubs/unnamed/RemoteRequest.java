// Stand-in for a Google Play services request parcel; it has no fields here.
package unnamed;

import android.os.Parcel;

public final class RemoteRequest extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
