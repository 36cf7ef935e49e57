/*
 * Reads a VersionInfoParcelable from a parcel laid out as an object header followed by fields.
 * Each field has an id in its header's low 16 bits and a size that bounds it. The reader loops
 * until the object's end, picking out fields 2 to 5 and jumping past anything else. newArray gives
 * VersionInfoParcelable arrays whatever kind is.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 11, the only one used, reads what VersionInfoParcelable.writeToParcel writes. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        // In a short header the high 16 bits are the size; all ones there mean the size is in the
        // next int, e.g. header 0x00080004 gives size 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        // The low 16 bits must be the expected object id; any other value is rejected before any
        // field is read.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // readSize consumes any long-form size int first, so end is counted from where the fields
        // begin.
        int end = readSize(parcel, header) + parcel.dataPosition();
        String tag = null;
        String label = null;
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // next is computed before the value is read, so every field, including the known ones,
            // is left by jumping to its end.
            int next = readSize(parcel, header) + parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2 -> tag = parcel.readString();
                case 3 -> label = parcel.readString();
                case 4 -> major = parcel.readInt();
                case 5 -> minor = parcel.readInt();
                default -> { }
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(next);
        }
        // Fields absent from the parcel keep null strings and zero ints.
        return new VersionInfoParcelable(tag, label, major, minor);
    }

    @Override
    public Object[] newArray(int size) {
        // Elements start null; the array holds VersionInfoParcelable whatever kind is.
        return new VersionInfoParcelable[size];
    }
}
