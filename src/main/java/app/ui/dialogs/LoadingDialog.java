/*
 * Non-cancelable progress dialog with optional loading text. Create it through withLoadingText or
 * newInstance: both set the arguments that onCreate reads, and without a factory getArguments
 * returns null and onCreate throws. The text travels in the arguments Bundle, so it survives
 * fragment recreation. onCreateView inflates the layout and tints the spinner, and onResume
 * adjusts the window; any failure there is swallowed.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.R;
import app.core.util.ContextLocator;

public class LoadingDialog extends DialogFragment {

    public static final int layoutId = R.layout.loading_dialog_fragment_styled;
    public String loadingText;

    public LoadingDialog() {
    }

    public static LoadingDialog withLoadingText(String loadingText) {
        LoadingDialog dialog = new LoadingDialog();

        Bundle args = new Bundle();

        ContextLocator.INSTANCE.initialize();

        // A null loadingText is stored as null, and the layout's default text stays.
        args.putString("EXTRA_BUNDLE_DIALOG_LOADING_TEXT", loadingText);

        dialog.setArguments(args);

        return dialog;
    }

    public static LoadingDialog newInstance() {
        LoadingDialog dialog = new LoadingDialog();

        Bundle args = new Bundle();

        // An empty Bundle, so onCreate reads null for the text.
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        ContextLocator.INSTANCE.initialize();

        // Missing key yields null, which onCreateView treats like empty text.
        loadingText = arguments.getString("EXTRA_BUNDLE_DIALOG_LOADING_TEXT", null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog using this fragment's theme, over the host activity.
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(layoutId, null);

        final TextView tvLoadingText = view.findViewById(R.id.tv_text_loading_dialog);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // MULTIPLY combines the spinner drawable's colors with the given color.
        progressBar
                .getIndeterminateDrawable()
                .setColorFilter(0xFFF7F7F7, android.graphics.PorterDuff.Mode.MULTIPLY);

        // Back press and outside taps do not close it; the owner must dismiss it.
        setCancelable(false);

        // Empty or null text leaves the layout's own text in place.
        if (loadingText != null && !loadingText.isEmpty()) {
            tvLoadingText.setText(loadingText);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception here, such as a null dialog or window, is ignored and leaves the window as
        // it was.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);


            // Width comes from a dimension resource; height wraps the content.
            int width = (int) getResources().getDimension(R.dimen.width_loading_dialog);
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            // Looks up the title divider by name; when no such view is found, the null check skips
            // it.
            int dividerId = getDialog().getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = getDialog().findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        } catch (Exception ex) {

        }
    }
}
