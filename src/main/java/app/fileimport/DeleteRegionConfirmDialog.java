/*
 * Asks the user to confirm deleting a region in a dialog with a transparent background and cancel
 * and accept text buttons. Launcher.show is the entry point: it creates the fragment, sets
 * callback and shows it under the tag CONFIRM_DIALOG. Accept calls DeleteRegionCallback.onAccept
 * and then dismisses, while cancel, back or a tap outside only dismisses. The callback lives in a
 * plain field, so it has to be set before onCreateView runs.
 */
package app.fileimport;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.databinding.LayoutRes;
import app.databinding.ViewIds;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DeleteRegionConfirmDialog extends DialogFragment {
   public final int layoutResId;
   /**
    * Kept neither in arguments nor in saved state, so it lasts only as long as this fragment
    * instance.
    */
   public DeleteRegionCallback callback;
   public final View.OnClickListener cancelListener;
   public final View.OnClickListener acceptListener;
   public HashMap viewCache;
   public static final Launcher Companion = new Launcher();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Restored by the system without the callback that Companion.show sets: closed.
      if (this.callback == null) {
         this.dismiss();
         return null;
      }
      // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
      // against the container.
      View view = inflater.inflate(this.layoutResId, null);
      // With no dialog or no window, the default window background stays.
      if (this.getDialog() != null) {
         Dialog dialog = this.getDialog();
         Window window = dialog != null ? dialog.getWindow() : null;
         if (window != null) {
            dialog = this.getDialog();
            if (dialog != null) {
               window = dialog.getWindow();
               if (window != null) {
                  // transparent background
                  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               }
            }
         }
      }

      ((TextView)view.findViewById(ViewIds.tv_confirm_delete_region_cancel)).setOnClickListener(this.cancelListener);
      ((TextView)view.findViewById(ViewIds.tv_confirm_delete_region_accept)).setOnClickListener(this.acceptListener);
      // Cancelable, so back or an outside touch closes the dialog without calling the callback.
      this.setCancelable(true);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this.viewCache != null) {
         HashMap cache = this.viewCache;
         cache.clear();
      }

   }

   /**
    * The listeners are built once per instance and read this.callback only when clicked, so a
    * callback assigned after construction is still seen.
    */
   public DeleteRegionConfirmDialog() {
      this.layoutResId = LayoutRes.dialog_fragment_confirm_delete_region;
      this.cancelListener = new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DeleteRegionConfirmDialog.this.dismiss();
         }
      };
      this.acceptListener = new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // callback runs before dismiss.
            DeleteRegionCallback callback = DeleteRegionConfirmDialog.this.callback;
            if (callback != null) {
               callback.onAccept();
            }

            DeleteRegionConfirmDialog.this.dismiss();
         }
      };
   }

   public static final class Launcher {
      public final void show(FragmentManager manager, DeleteRegionCallback callBack) {
         // Each call creates a new dialog, and the callback is assigned before show so that
         // onCreateView finds it.
         DeleteRegionConfirmDialog dialog = new DeleteRegionConfirmDialog();
         dialog.callback = callBack;
         dialog.show(manager, "CONFIRM_DIALOG");
      }

      private Launcher() {
      }
   }
}
