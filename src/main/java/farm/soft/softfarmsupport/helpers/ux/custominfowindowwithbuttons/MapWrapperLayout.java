package farm.soft.softfarmsupport.helpers.ux.custominfowindowwithbuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The main screen's map container: the map fragment is placed in it. */
public class MapWrapperLayout extends FrameLayout {
    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
