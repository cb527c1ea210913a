/*
 * Declares the views of a settings layout, namely an included centered toolbar, a log recording
 * button and a version text, plus the SettingsPresenter and LogSharer it binds. A subclass
 * implements both setters and the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.log.share.LogSharer;
import app.gps.settings.SettingsPresenter;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  @Nullable
  public final CenteredToolbarBinding centeredToolbar;
  @NonNull
  public final android.widget.Button logRecordingButton;
  @NonNull
  public final android.widget.TextView versionText;

  /**
   * Assigned by the subclass setters, which also register each object for change callbacks.
   */
  public SettingsPresenter viewModel;
  public LogSharer loggingState;

  public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
      , CenteredToolbarBinding centeredToolbar
      , android.widget.LinearLayout listOfSettings
      , android.widget.Button logRecordingButton
      , android.widget.TextView versionText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.centeredToolbar = centeredToolbar;
    // Only a non-null toolbar is attached, tying its pending bindings to this binding.
    if (centeredToolbar != null) {
      setContainedBinding(centeredToolbar);
    }
    this.logRecordingButton = logRecordingButton;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable SettingsPresenter viewModel);
  public abstract void setLoggingState(@Nullable LogSharer loggingState);
}
