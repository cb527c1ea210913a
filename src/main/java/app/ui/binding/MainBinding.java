/*
 * Holds the views of the main map screen and the presenter model bound to it. A subclass maps the
 * layout and passes the views to the constructor, which stores them as public final fields that
 * callers use directly. These include the map type toggles, layer check boxes, toolbar texts,
 * search input, floating action buttons and menu, undo, redo and location buttons, the compass,
 * tool and panel layouts, the map container and wrapper, info labels and a progress bar. Two
 * included bindings, the toolbar and the item detail, are linked as contained bindings, so their
 * rebind requests go through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.torvavio.map.HandInputModel;
import farm.soft.softfarmsupport.helpers.ux.custominfowindowwithbuttons.MapWrapperLayout;

/**
 * Abstract, so it is used through a concrete subclass that maps the views from the layout and
 * takes the presenter.
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Set through setPresenter() in a subclass; it is null until then.
     */
    public HandInputModel mPresenter;

    public final AdView adView;

    public final ToggleButton toggleNormal;

    public final ToggleButton toggleSatellite;

    public final CheckBox checkBoxMarkers;

    public final CheckBox checkBoxPolygons;

    public final CheckBox checkBoxLines;

    public final CheckBox checkBoxLabels;

    public final ConstraintLayout toolbarContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final DrawerLayout drawerLayout;

    public final EditText searchInput;

    public final ImageButton searchButton;

    public final View overlayView;

    public final FloatingActionButton fabAddPoint;

    public final FloatingActionButton fabAddLine;

    public final FloatingActionButton fabAddPolygon;

    public final FloatingActionButton fabImport;

    public final FloatingActionButton fabExport;

    public final ImageButton buttonUndo;

    public final ImageButton buttonRedo;

    public final ImageButton buttonLocate;

    public final ImageView compass;

    public final ImageButton buttonMyLocation;

    public final LinearLayout layoutTools;

    public final LinearLayout layoutLayers;

    public final LinearLayout layoutMeasure;

    public final LinearLayout layoutSettings;

    public final LinearLayout layoutFields;

    public final LinearLayout layoutRoutes;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutTop;

    public final ConstraintLayout containerMap;

    public final MapWrapperLayout mapWrapper;

    public final FloatingActionMenu fabMenu;

    public final ConstraintLayout containerInfo;

    public final ProgressBar progressBar;

    public final TextView labelArea;

    public final TextView labelLength;

    /**
     * Included toolbar binding, linked to this binding in the constructor. The toolbar's own views
     * are reached through it.
     */
    public final CenteredToolbarBinding toolbarLayout;

    public final TextView labelPerimeter;

    public final TextView labelCoordinates;

    public final ImageButton buttonClose;

    public final View divider;

    /**
     * Included item detail binding, linked to this binding in the constructor in the same way as
     * the toolbar.
     */
    public final ItemDetailBaseBinding itemDetail;

    /**
     * Many parameters share a type, so a shifted argument still compiles but stores the wrong view
     * in a field. Callers must match each position exactly.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AdView adView, ToggleButton toggleNormal, ToggleButton toggleSatellite,
                          CheckBox checkBoxMarkers, CheckBox checkBoxPolygons, CheckBox checkBoxLines,
                          CheckBox checkBoxLabels, ConstraintLayout toolbarContainer, TextView titleText,
                          TextView subtitleText, DrawerLayout drawerLayout, EditText searchInput,
                          ImageButton searchButton, View overlayView, FloatingActionButton fabAddPoint,
                          FloatingActionButton fabAddLine, FloatingActionButton fabAddPolygon,
                          FloatingActionButton fabImport, FloatingActionButton fabExport,
                          FrameLayout divider2, ImageView imageView, ImageButton buttonUndo,
                          ImageButton buttonRedo, ImageButton buttonLocate, ItemDetailBaseBinding itemDetail,
                          ImageView compass, ImageButton buttonMyLocation, TextView subtitleText2,
                          LinearLayout layoutTools, LinearLayout layoutLayers, LinearLayout layoutMeasure,
                          LinearLayout subtitleText3, LinearLayout layoutTop2, LinearLayout layoutSettings,
                          LinearLayout layoutFields, LinearLayout layoutRoutes, LinearLayout layoutBottom,
                          LinearLayout layoutTop, ConstraintLayout containerMap, MapWrapperLayout mapWrapper,
                          FloatingActionMenu fabMenu, ConstraintLayout containerInfo2, ConstraintLayout containerInfo,
                          ProgressBar progressBar, TextView labelArea, TextView labelLength,
                          CenteredToolbarBinding toolbarLayout, TextView titleText2, TextView subtitleText4,
                          TextView subtitleText5, TextView containerInfo3, TextView labelArea2,
                          TextView labelPerimeter, TextView labelCoordinates, TextView labelLength2,
                          TextView labelArea3, ImageButton buttonClose, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.toggleNormal = toggleNormal;
        this.toggleSatellite = toggleSatellite;
        this.checkBoxMarkers = checkBoxMarkers;
        this.checkBoxPolygons = checkBoxPolygons;
        this.checkBoxLines = checkBoxLines;
        this.checkBoxLabels = checkBoxLabels;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.drawerLayout = drawerLayout;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.overlayView = overlayView;
        this.fabAddPoint = fabAddPoint;
        this.fabAddLine = fabAddLine;
        this.fabAddPolygon = fabAddPolygon;
        this.fabImport = fabImport;
        this.fabExport = fabExport;
        this.buttonUndo = buttonUndo;
        this.buttonRedo = buttonRedo;
        this.buttonLocate = buttonLocate;
        this.itemDetail = itemDetail;
        // included bindings report to this binding
        ViewDataBinding itemDetailBinding = this.itemDetail;
        // A null detail binding is still stored as given; it is just not linked.
        if (itemDetailBinding != null) {
            setContainedBinding(itemDetailBinding);
        }
        this.compass = compass;
        this.buttonMyLocation = buttonMyLocation;
        this.layoutTools = layoutTools;
        this.layoutLayers = layoutLayers;
        this.layoutMeasure = layoutMeasure;
        this.layoutSettings = layoutSettings;
        this.layoutFields = layoutFields;
        this.layoutRoutes = layoutRoutes;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.containerMap = containerMap;
        this.mapWrapper = mapWrapper;
        this.fabMenu = fabMenu;
        this.containerInfo = containerInfo;
        this.progressBar = progressBar;
        this.labelArea = labelArea;
        this.labelLength = labelLength;
        this.toolbarLayout = toolbarLayout;
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        // Same linking as for the detail binding. A null toolbar binding is skipped.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.labelPerimeter = labelPerimeter;
        this.labelCoordinates = labelCoordinates;
        this.buttonClose = buttonClose;
        this.divider = divider;
    }

    public abstract void setPresenter(HandInputModel presenter);
}
