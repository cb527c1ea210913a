package app.location2;

import p.m_2;
import p.s.b.a;
import p.s.c.j;

public final class ScanStarter extends j implements a {
    public final LocationHelper tracker;

    public ScanStarter(LocationHelper tracker) {
        super(0);
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        // The client is connected before the delayed start is requested.
        LocationHelper.connectClient(this.tracker);
        LocationHelper.runDelayedStart(this.tracker, false, 500L);
        return m_2.a;
    }
}
