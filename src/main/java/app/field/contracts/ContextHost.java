package app.field.contracts;

import android.content.Context;

import k.b.k.m_2;

/**
 * Gives access to a Context and to the host returned by getActivity.
 */
public interface ContextHost {

    Context getContext2();

    m_2 getActivity();
}
