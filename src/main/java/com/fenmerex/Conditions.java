package com.fenmerex;

import org.osoa.sca.annotations.Remotable;

/**
 * Defines an interface for radio transmission conditions reporting service.
*/

@Remotable
public interface Conditions {
    /**
     * Remotable, so the location string and the report are passed by value.
     */
    String reportConditions(String location);
}
