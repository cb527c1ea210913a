package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.login.presenter.LoginPresenterContract;

/**
 * Binding for the field edit form, with fieldModel set through setFieldModel. Code can reach the
 * name edit, the note edit and the cancel and save rows through the kept fields.
 */
public abstract class FieldEditBinding
        extends ViewDataBinding {

    @Bindable
    public LoginPresenterContract fieldModel;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextInputEditText noteEdit;

    @NonNull
    public final LinearLayout cancelRow;

    @NonNull
    public final LinearLayout saveRow;

    public FieldEditBinding(
            Object component,
            View root,
            int fieldId,
            EditText nameEdit,
            TextInputEditText noteEdit,
            ImageView segment1,
            ImageView segment2,
            ImageView segment3,
            ImageView segment4,
            LinearLayout rowCancel,
            LinearLayout rowSave,
            TextView tvNameEdit,
            TextView tvSave
    ) {
        super(component, root, fieldId);
        this.nameEdit = nameEdit;
        this.noteEdit = noteEdit;
        this.cancelRow = rowCancel;
        this.saveRow = rowSave;
    }

    public abstract void setFieldModel(
            @Nullable LoginPresenterContract fieldModel
    );
}
