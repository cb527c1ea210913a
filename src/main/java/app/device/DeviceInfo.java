package app.device;

import android.os.Build;

import farm.soft.fieldsbase.FieldsAppContextHolder;

import fields.core.common.platform.AppServices;

import k.w.v;

import l.c.a.h.b;

import p.s.c.f;
import p.s.c.i;
import p.w.m_2;

public final class DeviceInfo implements b {
    public static final String deviceName;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(f marker) {
        }

        public final String getDeviceName() {
            return DeviceInfo.deviceName;
        }
    }

    static {
        // Computed once when the class loads, so the timestamp stays fixed for the life of the
        // process.
        StringBuilder sb = new StringBuilder();
        Object app = ((FieldsAppContextHolder) AppServices.ContextLocator.get()).this$0;
        String paramName = "$this$getDeviceName";
        // Without an application context the static initializer throws, and the class then stays
        // unusable.
        if (app == null) {
            i.a(paramName);
            throw null;
        }
        String name = Build.MANUFACTURER;
        String modelKey = "model";
        String manufacturerKey = "manufacturer";
        String model = Build.MODEL;
        i.a((Object) model, modelKey);
        i.a((Object) name, manufacturerKey);
        // When the check passes, only the model is used. Otherwise the manufacturer is put in
        // front of it, followed by a space.
        if (m_2.c(model, name, false, 2)) {
            name = v.b(model);
        } else {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(v.b(name));
            nameBuilder.append(" ");
            nameBuilder.append(model);
            name = nameBuilder.toString();
        }
        sb.append(name);
        sb.append('-');
        // Shape of the result: name, dash, current time in milliseconds, ".txt", e.g.
        // "Name-123.txt".
        sb.append(System.currentTimeMillis());
        sb.append(".txt");
        deviceName = sb.toString();
    }
}
