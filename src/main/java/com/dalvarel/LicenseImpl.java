package com.dalvarel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.osoa.sca.annotations.Service;

// @Service designates what class implements the "License" interface
@Service(License.class)
public class LicenseImpl implements License {
    /**
     * Static, so every instance shares one in-memory set of issued call signs; synchronized, as
     * clients may call at the same time.
     */
    private static Map<String, String> licenses = Collections.synchronizedMap(new HashMap<String, String>());

    // "requestLicense" service generates a license for the user.
    // License number format: "VZZXXXX" where XXXX = up to the first four letters of the name,
    // upper-cased, with spaces replaced by "S".

    @Override
    public String requestLicense(String lic_name) {
        // Example: "jo ann" becomes "JOSANN", giving "VZZJOSA"; "al" gives "VZZAL".
        String cs = lic_name.replaceAll(" ", "S").toUpperCase();          // call sign "xxxx" in string format
        int stringLength = cs.length();
        if (stringLength >=4) {
            String callSignSub = cs.substring(0,4);
            cs = "VZZ"+callSignSub;
        } else {
            cs = "VZZ"+cs;
        }
        // Names with the same first four characters share a call sign, and the later name replaces
        // the earlier one.
        licenses.put(cs, lic_name);
        return cs;
    }

    // "existsLicense" determines if the license has been issued.

    @Override
    public boolean existsLicense(String call_sign) {
        return licenses.containsKey(call_sign);
    }
}
