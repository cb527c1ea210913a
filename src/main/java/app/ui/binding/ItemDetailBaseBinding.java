/*
 * Declares the view references and the item field for a detail row layout, and leaves setItem to a
 * concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.torvavio.map.ProfileMenuHandler;

/**
 * Base for a detail row backed by mItem; it keeps only the header and title views.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public ProfileMenuHandler mItem;
    public final ConstraintLayout mHeaderLayout;
    public final TextView mTitleText;

    public ItemDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivItemSettingsIcon, ConstraintLayout rootView, TextView titleText, LinearLayout profileLayout) {
        super(bindingComponent, root, localFieldCount);
        // mHeaderLayout is the view passed as rootView, not the binding's root view.
        this.mHeaderLayout = rootView;
        this.mTitleText = titleText;
    }

    /**
     * A concrete binding defines how the item is stored and how rebinding is scheduled.
     */
    public abstract void setItem(ProfileMenuHandler item);
}
