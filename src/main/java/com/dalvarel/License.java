package com.dalvarel;

import org.osoa.sca.annotations.Remotable;

/**
 * Defines an interface for radio license service.
*/

@Remotable
public interface License {
    /**
     * Returns the issued call sign, which existsLicense later accepts.
     */
    String requestLicense(String name);
    boolean existsLicense(String call_sign);
}
