/*
 * Holds one geozone entry: a field name, an area string and a map location, all final and all
 * required. It can travel in a Bundle or Intent as a Parcelable. writeToParcel writes the name,
 * the area and then the LatLng, and GeozoneChildCreator reads them back in that same order, so the
 * two must change together. equals and hashCode compare all three fields.
 */
package app.measure.geozone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class GeozoneChild implements Parcelable {

    /**
     * The Parcelable framework looks up this Creator to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new GeozoneChildCreator();
    public final String fieldName;
    public final String area;
    public final LatLng location;


    public static final class GeozoneChildCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // The read order must match writeToParcel: name, area, then location. A null
                // parcel throws.
                return new GeozoneChild(parcel.readString(), parcel.readString(), (LatLng) LatLng.CREATOR.createFromParcel(parcel));
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new GeozoneChild[i];
        }
    }

    /**
     * Each argument is checked, and a null throws.
     */
    public GeozoneChild(String fieldName, String area, LatLng location) {
        if (fieldName == null) {
            Intrinsics.checkNotNullParameter(null, "fieldName");
            throw null;
        }

        if (area == null) {
            Intrinsics.checkNotNullParameter(null, "area");
            throw null;
        }

        if (location == null) {
            Intrinsics.checkNotNullParameter(null, "location");
            throw null;
        }

        this.fieldName = fieldName;
        this.area = area;
        this.location = location;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(this.fieldName);
            parcel.writeString(this.area);
            // The location is written with flags 0, matching the plain read in the Creator.
            this.location.writeToParcel(parcel, 0);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    public final String getArea() {
        return area;
    }

    public final String getFieldName() {
        return fieldName;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same instance; otherwise the two are equal only when all
        // three fields match.
        if (this != obj) {
            if (obj instanceof GeozoneChild) {
                GeozoneChild child = (GeozoneChild) obj;
                if (Intrinsics.areEqual((Object) this.fieldName, (Object) child.fieldName) && Intrinsics.areEqual((Object) this.area, (Object) child.area) && Intrinsics.areEqual((Object) this.location, (Object) child.location)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fieldName;
        // Combines the field hashes as 31 × (31 × name + area) + location.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.area;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        LatLng latLng = this.location;
        return hashCode + (latLng != null ? latLng.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeozoneChild(fieldName=" + this.fieldName + ", area=" + this.area + ", location=" + this.location + ")";
    }
}
