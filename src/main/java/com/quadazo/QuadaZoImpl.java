/*
 * Serves QuadaZo calls through two injected services: license requests pass straight to License,
 * and conditions are reported only for issued call signs. Both setters must run before either
 * method is called.
 */
package com.quadazo;

import com.fenmerex.Conditions;
import com.dalvarel.License;

import org.osoa.sca.annotations.Init;

// Implements the QuadaZo interface by delegating to the License and Conditions services.

public class QuadaZoImpl implements QuadaZo {

    private License licenseReference;

    private Conditions conditionsReference;

    @Override
    public String requestLicense(String name) {
        return licenseReference.requestLicense(name);
    }

    @Override
    public String reportConditions(String license, String location) {
        // An unknown call sign returns a message instead of calling the conditions service.
        return (licenseReference.existsLicense(license) ? conditionsReference.reportConditions(location)
                : "No such license "+license+".");
    }

    public void setLicenseReference(License l) { licenseReference = l; }

    public void setConditionsReference(Conditions c) { conditionsReference = c; }

    @Init
    public void init() {
        System.out.println("QuadaZoImpl.init() called.");
    }
}
