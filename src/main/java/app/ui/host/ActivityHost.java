/*
 * Lets a component obtain the AppCompatActivity that hosts it.
 */
package app.ui.host;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityHost {
    AppCompatActivity getHostActivity();
}
