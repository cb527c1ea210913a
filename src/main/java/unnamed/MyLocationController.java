/*
 * Toggles the my-location layer of a HandInputModel's map. If the layer is on, it is switched off
 * directly. If it is off, Dexter asks for fine and coarse location, and the Callback turns the
 * answer into a MyLocationToggleAction of kind 1 or kind 0, run on the UI thread.
 */
package unnamed;

import com.karumi.dexter.Dexter;

import org.jetbrains.anko.AsyncKt;

import app.field.KmlPermissionListener;
import app.field.contracts.ActionHandler;
import app.torvavio.map.HandInputModel;

/** The my-location button: switches the map's my-location layer off, or on once location may be used. */
public final class MyLocationController {
    public final HandInputModel mapHost;

    public MyLocationController(HandInputModel mapHost) {
        this.mapHost = mapHost;
    }

    public void toggle() {
        // Built before the checks so the same handler serves both the direct switch-off and the
        // permission answer.
        Callback callback = new Callback(this);
        // Before the map is ready there is nothing to toggle, so the tap is ignored.
        if (mapHost.googleMap == null) {
            return;
        }
        if (mapHost.googleMap.isMyLocationEnabled()) {
            new MyLocationToggleAction(0, callback).invoke();
            return;
        }
        // Both location permissions are requested together; onSameThread has Dexter report on the
        // calling thread, and the Callback then posts the change to the UI thread itself.
        Dexter.withActivity(mapHost.activity)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .withListener(new KmlPermissionListener(callback))
                .onSameThread()
                .check();
    }

    /** The permission answer: granted switches the layer on, refused leaves it off. */
    public static final class Callback implements ActionHandler {
        public final MyLocationController parent;

        public Callback(MyLocationController parent) {
            this.parent = parent;
        }

        @Override
        public void execute() {
            // Kind 1 on grant; refusal uses kind 0, the same kind toggle uses to switch the layer
            // off.
            AsyncKt.runOnUiThread(this, new MyLocationToggleAction(1, this));
        }

        @Override
        public void showError() {
            AsyncKt.runOnUiThread(this, new MyLocationToggleAction(0, this));
        }
    }
}
