/*
 * Binds the settings layout to a SettingsPresenter built on this activity as its ActivityHost, and
 * binds LogSharer's single instance as the logging state. getHostActivity hands the presenter this
 * activity through that interface.
 */
package farm.soft.fieldsbase.screens.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.gps.settings.SettingsPresenter;
import app.log.share.LogSharer;
import app.ui.binding.SettingsBaseBinding;
import app.ui.host.ActivityHost;

import farm.soft.fieldsbase.R;

/**
 * Settings screen: GPS settings, share the app, backup and restore, log recording, app version.
 */
public class SettingsActivity extends AppCompatActivity implements ActivityHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setViewModel(new SettingsPresenter(this));
        binding.setLoggingState(LogSharer.INSTANCE);
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }
}
