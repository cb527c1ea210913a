/*
 * Base binding for the dialog that edits a name and a note. It keeps two bindable strings, read
 * through getName and getNote, along with the dialog's edit texts and buttons. The setters are
 * abstract, so the concrete binding can set its own dirty bits and notify observers when either
 * value changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;

public abstract class SetNameDialogBinding
        extends ViewDataBinding {

    @Bindable
    public String mName;

    @Bindable
    public String mNote;

    @NonNull
    public final TextView btCancelFieldName;

    @NonNull
    public final TextView btSaveFiledName;

    @NonNull
    public final Button btnColorFieldSave;

    @NonNull
    public final EditText etFieldName;

    @NonNull
    public final EditText etNoteFieldName;

    @NonNull
    public static SetNameDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewParent,
            boolean attach
    ) {
        // Inflates dialog_set_name_field with the default DataBindingComponent; viewParent may be
        // null here.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_set_name_field, viewParent,
                attach, DataBindingUtil.getDefaultComponent());
    }

    public SetNameDialogBinding(
            Object component,
            View root,
            int fieldId,
            TextView btCancelFieldName,
            TextView btSaveFiledName,
            Button btnColorFieldSave,
            EditText etFieldName,
            EditText etNoteFieldName,
            TextView titleTvFieldNameDialog,
            TextView titleTvFieldNoteDialog,
            TextView tvBorderColorFieldSave
    ) {
        // Eight views are passed but only five are kept; the two title text views and
        // tvBorderColorFieldSave are accepted and dropped.
        super(component, root, fieldId);
        this.btCancelFieldName = btCancelFieldName;
        this.btSaveFiledName = btSaveFiledName;
        this.btnColorFieldSave = btnColorFieldSave;
        this.etFieldName = etFieldName;
        this.etNoteFieldName = etNoteFieldName;
    }

    @Nullable
    public String getName() {
        // Returns the last value stored through setName, which is null until a name is set.
        return mName;
    }

    @Nullable
    public String getNote() {
        return mNote;
    }

    public abstract void setName(
            @Nullable String name
    );

    public abstract void setNote(
            @Nullable String note
    );
}
