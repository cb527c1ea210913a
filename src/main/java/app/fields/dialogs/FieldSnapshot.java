/*
 * Pairs a field record with a bitmap snapshot of it and declares the pair Parcelable, though a
 * parcel round trip keeps neither member: the restored copy holds a fresh empty TorvaVioData and
 * no bitmap.
 */
package app.fields.dialogs;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSnapshot implements Parcelable {
    /**
     * Starts as an empty record, and the setter refuses null, so it is never null.
     */
    public TorvaVioData fieldData = new TorvaVioData();
    /**
     * Stays null until setSnapshot gives it a bitmap.
     */
    public Bitmap snapshot;

    // Nothing is written to the parcel, so an empty instance is restored
    public static final Creator<FieldSnapshot> CREATOR = new Creator() {

        @Override
        public FieldSnapshot createFromParcel(Parcel parcel) {
            return new FieldSnapshot();
        }

        @Override
        public FieldSnapshot[] newArray(int size) {
            return new FieldSnapshot[size];
        }
    };

    public final void setFieldData(TorvaVioData fieldData) {
        if (fieldData == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.fieldData = fieldData;
    }

    public final void setSnapshot(Bitmap snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
