package app.field.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

/** The GPS offset: moves each recorded point offsetMeters to the right of the direction of travel. */
public class MeasurePolyline implements MeasureListener {
    public double offsetMeters;

    /** Takes the offset as text in metres ("1.25"); text that is no number means no offset. */
    public void setCorrection(String meters) {
        try {
            offsetMeters = Double.parseDouble(meters);
        } catch (NumberFormatException e) {
            offsetMeters = 0;
        }
    }

    @Override
    public List<LatLng> correct(List<LatLng> recorded) {
        int n = recorded.size();
        List<LatLng> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            LatLng from = recorded.get(Math.max(i - 1, 0)), to = recorded.get(Math.min(i + 1, n - 1));
            out.add(offsetMeters == 0 || from.equals(to) ? recorded.get(i)
                    : SphericalUtil.computeOffset(recorded.get(i), offsetMeters, SphericalUtil.computeHeading(from, to) + 90));
        }
        return out;
    }
}
