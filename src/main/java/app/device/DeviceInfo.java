/*
 * Works out a log file name once, when the class is first loaded, from the device's manufacturer,
 * model and the current time, and exposes it through the Companion getter. The name has the form
 * "<device name>-<millis>.txt" and stays the same for the rest of the process.
 */
package app.device;

import android.os.Build;

import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder;

import app.core.util.ContextLocator;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceInfo {
    public static final String logFileName;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getLogFileName() {
            return DeviceInfo.logFileName;
        }
    }

    static {
        StringBuilder sb = new StringBuilder();
        Object app = ((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext();
        // If no context is available, class initialization fails with an exception before any name
        // is built.
        if (app == null) {
            Intrinsics.checkNotNullParameter(null, "$this$getDeviceName");
            throw null;
        }
        String name = Build.MANUFACTURER;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Intrinsics.checkNotNullExpressionValue(name, "manufacturer");
        // The comparison is case-sensitive. For example, manufacturer "Maker" with model "Maker
        // Z1" gives "Maker Z1", while model "Z1" gives "Maker Z1" built from both parts.
        if (StringsKt.startsWith(model, name, false)) {
            name = StringsKt.capitalize(model);
        } else {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(StringsKt.capitalize(name));
            nameBuilder.append(" ");
            nameBuilder.append(model);
            name = nameBuilder.toString();
        }
        sb.append(name);
        sb.append('-');
        // The timestamp is taken once during static initialization, so every read of logFileName
        // returns the same value.
        sb.append(System.currentTimeMillis());
        sb.append(".txt");
        logFileName = sb.toString();
    }
}
