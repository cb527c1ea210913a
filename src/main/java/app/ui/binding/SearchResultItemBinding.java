/*
 * Holds the views of one search result row, a result text and a show image. inflate() builds the
 * row layout through the default binding component and returns the binding created for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SearchResultItemBinding extends ViewDataBinding {

    public final TextView resultText;

    public final ImageView showImage;

    public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both views are stored as given. The subclass passes them in from slots 1 and 2 of its mapped
     * array.
     */
    public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView resultText, ImageView showImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
        this.showImage = showImage;
    }
}
