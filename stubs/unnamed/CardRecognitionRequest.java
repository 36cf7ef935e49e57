// Stand-in for the Google Play services wallet card recognition request; it has no fields here.
package unnamed;

import android.os.Parcel;

public final class CardRecognitionRequest extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
