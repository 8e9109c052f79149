/*
 * Supplies a PcmListener object to whoever calls getPcmListener.
 */
package com.talteno.base.speech;

import com.talteno.base.com.lawk.base.speech.PcmListener;

public interface PcmListenerProvider {
    public PcmListener getPcmListener();
}
