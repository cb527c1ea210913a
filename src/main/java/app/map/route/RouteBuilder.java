/*
 * Records map operations on a HandInputModel as RouteAction objects instead of performing them
 * immediately. Each add method rejects null arguments with an exception and appends exactly one
 * action. The inner action classes keep their points and, when executed, call back into the
 * builder's view model. No method here runs the stored actions. steps keeps them in the order they
 * were added.
 */
package app.map.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.torvavio.map.HandInputModel;

import kotlin.jvm.internal.Intrinsics;

public final class RouteBuilder {
    public final HandInputModel viewModel;
    /**
     * This list is public and mutable. Actions are appended by the add methods and are never
     * removed here.
     */
    public final List<RouteAction> steps;

    public final class PolylineAction implements RouteAction {
        public final List<LatLng> points;

        /**
         * The points are copied into a new list, so later changes to the caller's list do not
         * alter what this action draws. A null list throws instead.
         */
        public PolylineAction(List<LatLng> points) {
            if (points != null) {
                this.points = new ArrayList<>();
                for (LatLng point : points) {
                    this.points.add(point);
                }
                return;
            }
            Intrinsics.checkNotNullParameter(null, "points");
            throw null;
        }

        @Override
        public void execute() {
            // Each run draws the copied points again, so executing the action twice draws twice.
            HandInputModel.drawPolyline(RouteBuilder.this.viewModel, this.points, false, 2);
        }
    }

    public final class ShowMarkerAction implements RouteAction {
        public final LatLng point;

        public ShowMarkerAction(LatLng latLng) {
            if (latLng != null) {
                this.point = latLng;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "latLng");
            throw null;
        }

        @Override
        public void execute() {
            RouteBuilder.this.viewModel.showMarker(this.point, true);
        }
    }

    public final class HideMarkerAction implements RouteAction {
        public final LatLng point;

        public HideMarkerAction(LatLng latLng) {
            if (latLng != null) {
                this.point = latLng;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "latLng");
            throw null;
        }

        @Override
        public void execute() {
            RouteBuilder.this.viewModel.hideMarker(this.point, true);
        }
    }

    public final class RouteSegmentAction implements RouteAction {
        public final LatLng from;
        public final LatLng to;

        public RouteSegmentAction(LatLng from, LatLng to) {
            if (from == null) {
                Intrinsics.checkNotNullParameter(null, "from");
                throw null;
            } else if (to != null) {
                this.from = from;
                this.to = to;
            } else {
                Intrinsics.checkNotNullParameter(null, "to");
                throw null;
            }
        }

        @Override
        public void execute() {
            // The marker at 'to' is hidden before the marker at 'from' is shown. If both points
            // are equal, the marker ends up shown because showMarker runs last.
            RouteBuilder.this.viewModel.hideMarker(this.to, true);
            RouteBuilder.this.viewModel.showMarker(this.from, true);
        }
    }

    /**
     * A start point queues a HideMarkerAction, while addEnd below queues a ShowMarkerAction.
     * Nothing is changed on the map until the action is executed.
     */
    public final void addStart(LatLng latLng) {
        if (latLng != null) {
            this.steps.add(new HideMarkerAction(latLng));
        } else {
            Intrinsics.checkNotNullParameter(null, "latLng");
            throw null;
        }
    }

    public final void addEnd(LatLng latLng) {
        if (latLng != null) {
            this.steps.add(new ShowMarkerAction(latLng));
        } else {
            Intrinsics.checkNotNullParameter(null, "latLng");
            throw null;
        }
    }

    /**
     * Both points are checked, 'from' first, so a call with two nulls reports "from".
     */
    public final void addRoute(LatLng from, LatLng to) {
        if (from == null) {
            Intrinsics.checkNotNullParameter(null, "from");
            throw null;
        } else if (to != null) {
            this.steps.add(new RouteSegmentAction(from, to));
        } else {
            Intrinsics.checkNotNullParameter(null, "to");
            throw null;
        }
    }

    public final void addPolyline(List<LatLng> points) {
        if (points != null) {
            this.steps.add(new PolylineAction(points));
        } else {
            Intrinsics.checkNotNullParameter(null, "points");
            throw null;
        }
    }

    /**
     * A null model throws, and the reported name is "torvavioScreenViewModel" rather than this
     * parameter's name.
     */
    public RouteBuilder(HandInputModel handInputModel) {
        if (handInputModel != null) {
            this.viewModel = handInputModel;
            this.steps = new ArrayList<>();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "torvavioScreenViewModel");
        throw null;
    }
}
