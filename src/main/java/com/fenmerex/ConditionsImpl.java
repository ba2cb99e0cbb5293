package com.fenmerex;

import java.util.Calendar;

import org.osoa.sca.annotations.Service;

// @Service designates what class implements the "Conditions" interface
@Service(Conditions.class)
public class ConditionsImpl implements Conditions {

    // define the "reportConditions" service.

    @Override
    public String reportConditions(String location) {
        // Fallback only; the four parity checks below cover every case, so this text is never
        // returned.
        String responseString = "Current conditions unavailable";
        Calendar cal = Calendar.getInstance();
        int t_minute = cal.get(Calendar.MINUTE);
        // Location must not be null. The length is taken before the empty default, so an empty
        // name counts as even length.
        int locationLength = location.length();

        if (locationLength == 0) { location = "Toronto"; }

        // deliver a conditions report based on the current minute and location length.
        if (t_minute % 2 == 0 && locationLength % 2 == 0) {
            // Example: at minute 14, "Ottawa" (6 letters) gives POOR.
            responseString = "Conditions for "+location+": POOR";
        }
        if (t_minute % 2 == 0 && locationLength % 2 != 0) {
            responseString = "Conditions for "+location+": AVERAGE";
        }
        if (t_minute % 2 != 0 && locationLength % 2 == 0) {
            responseString = "Conditions for "+location+": VERY GOOD";
        }
        if (t_minute % 2 != 0 && locationLength % 2 != 0) {
            responseString = "Conditions for "+location+": EXCELLENT";
        }

        return responseString;

    }
}
