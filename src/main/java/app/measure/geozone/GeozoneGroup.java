/*
 * Models one expandable section of the geozone list: a title and the GeozoneChild rows under it.
 * The superclass gets the same name and list, and GeozoneGroupAdapter reads them through getTitle
 * and getItems. This class keeps its own references to them for equals, hashCode and toString.
 */
package app.measure.geozone;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeozoneGroup extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<GeozoneChild> {

    public final String geozoneName;
    public final List<GeozoneChild> fieldsData;

    /**
     * The name and the list are both required; a null for either throws.
     */
    public GeozoneGroup(String geozoneName, List<GeozoneChild> listFieldsData) {
        super(geozoneName, listFieldsData);
        if (geozoneName == null) {
            Intrinsics.checkNotNullParameter(null, "geozoneName");
            throw null;
        }

        if (listFieldsData == null) {
            Intrinsics.checkNotNullParameter(null, "listFieldsData");
            throw null;
        }

        this.geozoneName = geozoneName;
        this.fieldsData = listFieldsData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeozoneGroup) {
                GeozoneGroup geozoneGroup = (GeozoneGroup) obj;
                // Two groups are equal when their names match and their lists are equal. List
                // equality compares elements in order using GeozoneChild.equals.
                if (Intrinsics.areEqual((Object) this.geozoneName, (Object) geozoneGroup.geozoneName) && Intrinsics.areEqual(fieldsData, geozoneGroup.fieldsData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.geozoneName;
        // Hashes the pair as 31 × name hash + list hash, which stays consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<GeozoneChild> list = this.fieldsData;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeozoneItem(geozoneName=" + this.geozoneName + ", listFieldsData=" + this.fieldsData + ")";
    }

}
