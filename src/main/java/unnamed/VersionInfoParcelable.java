/*
 * Parcelable holding a tag, a label and two version numbers. writeToParcel stores them as
 * id-tagged fields inside one object block, and CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcelable extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfoParcelable> CREATOR = new ParcelCreator(11);
    public final String label;
    public final String tag;
    public final int major;
    public final int minor;

    public VersionInfoParcelable(String tag, String label, int major, int minor) {
        this.tag = tag;
        this.label = label;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.tag);
        ParcelWriter.writeString(parcel, 3, this.label);
        // Each int field gets a header with its id and size 4 before the raw value. Ids 2 to 5 fix
        // the layout, so renumbering them changes the written data.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.finishObject(parcel, start);
    }
}
