/*
 * Exposes both a Context and the hosting AppCompatActivity to implementers' callers.
 */
package app.field.contracts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface ContextHost {

    Context getContext();

    AppCompatActivity getActivity();
}
