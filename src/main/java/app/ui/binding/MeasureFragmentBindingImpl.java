package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The landscape variant of activity_field_measure's binding: the same views. */
public class MeasureFragmentBindingImpl extends MeasureFragmentBinding {
    public MeasureFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
