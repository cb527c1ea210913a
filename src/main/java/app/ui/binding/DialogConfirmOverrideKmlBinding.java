/*
 * Holds the views of the KML override confirmation dialog: cancel and confirm buttons shown as
 * text views, and a file name text. The static inflate() inflates the dialog layout through the
 * default binding component and returns the binding created for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogConfirmOverrideKmlBinding extends ViewDataBinding {

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView fileNameText;

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated views are added to root.
     */
    public static DialogConfirmOverrideKmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_confirm_override_kml, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public DialogConfirmOverrideKmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView cancelButton, TextView confirmButton, TextView captionText,
                                              TextView fileNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.fileNameText = fileNameText;
    }
}
