package com.quadazo;

import org.osoa.sca.annotations.Remotable;

/**
 * Defines an interface for radio transmission service.
*/

@Remotable
public interface QuadaZo {
    String requestLicense(String name);
    /**
     * The license should be a call sign returned by requestLicense.
     */
    String reportConditions(String license, String location);
}
