package app.ui.host;

import k.b.k.m_2;

/**
 * Gives the host activity to code that holds only this interface.
 */
public interface ActivityHost {
    m_2 getHostActivity();
}
