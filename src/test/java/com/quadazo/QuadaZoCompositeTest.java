/*
 * Starts one SCA domain from quadazo.composite before all tests and closes it after them, so every
 * test shares the same running components. Tests call the QuadaZoComponent service or fetch
 * LicenseComponent and ConditionsComponent from that domain directly.
 */
package com.quadazo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.apache.tuscany.sca.host.embedded.SCADomain;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.dalvarel.License;
import com.fenmerex.Conditions;

// Runs each job through quadazo.composite as Tuscany runs it.

public class QuadaZoCompositeTest {

    private static SCADomain domain;

    private static QuadaZo quadazo;

    @BeforeClass
    public static void start() {
        domain = SCADomain.newInstance("quadazo.composite");
        quadazo = domain.getService(QuadaZo.class, "QuadaZoComponent");
    }

    @AfterClass
    public static void stop() { domain.close(); }

    @Test
    public void issuedCallSignIsKnownToLicense() throws InterruptedException {
        assertEquals("VZZJOSA", quadazo.requestLicense("jo ann"));
        assertEquals("VZZAL", quadazo.requestLicense("al"));
        License license = domain.getService(License.class, "LicenseComponent");
        assertTrue(license.existsLicense("VZZJOSA"));
        assertFalse(license.existsLicense("VZZNEVE"));
        // clients requesting at the same time keep every call sign (four-character names in base 36)
        Thread[] clients = new Thread[8];
        for (int t = 0; t < clients.length; t++) {
            // 46656 is 36^4, the smallest four-digit base-36 number; eight ranges of 5000 (thread
            // 1 starts at 51656) cover 46656 to 86655 without gaps, the span checked below.
            int first = 46656+t*5000;
            clients[t] = new Thread(() -> {
                for (int n = first; n < first+5000; n++) {
                    license.requestLicense(Integer.toString(n, 36));
                }
            });
            clients[t].start();
        }
        for (Thread client : clients) {
            // Joining every thread ensures all requests finished before any call sign is checked.
            client.join();
        }
        for (int n = 46656; n < 86656; n++) {
            // Names are requested in lower case, yet the issued call sign is expected as VZZ
            // followed by the upper-cased name.
            assertTrue(license.existsLicense("VZZ"+Integer.toString(n, 36).toUpperCase()));
        }
    }

    @Test
    public void conditionsOnlyForIssuedCallSign() {
        assertTrue(quadazo.reportConditions(quadazo.requestLicense("Mia"), "Ottawa").startsWith("Conditions for Ottawa: "));
        // A call sign never issued yields this message instead of a report.
        assertEquals("No such license VZZX.", quadazo.reportConditions("VZZX", "Ottawa"));
    }

    @Test
    public void conditionsFollowMinuteAndLocationLength() {
        Conditions conditions = domain.getService(Conditions.class, "ConditionsComponent");
        String[] grades = {"POOR", "AVERAGE", "VERY GOOD", "EXCELLENT"};
        // an empty location is reported as Toronto, but counts as even length
        String[][] cases = {{"Ottawa", "Ottawa"}, {"Toronto", "Toronto"}, {"", "Toronto"}};
        for (String[] c : cases) {
            int before = Calendar.getInstance().get(Calendar.MINUTE);
            String report = conditions.reportConditions(c[0]);
            // The minute is read before and after, and either grade is accepted, in case the
            // minute changes during the call.
            int after = Calendar.getInstance().get(Calendar.MINUTE);
            String prefix = "Conditions for "+c[1]+": ";
            int length = c[0].length() % 2;
            // The grade index is minute parity times two plus name-length parity: minute 37 with
            // Toronto (length 7) gives 1*2+1 = 3, EXCELLENT.
            assertTrue(report, report.equals(prefix+grades[before % 2 * 2 + length])
                    || report.equals(prefix+grades[after % 2 * 2 + length]));
        }
    }

    @Test
    public void initRunsWhenQuadaZoIsCalled() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Stdout is captured so the init message printed during the service call can be checked.
        System.setOut(new PrintStream(printed, true));
        try {
            quadazo.requestLicense("al");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("QuadaZoImpl.init() called."));
    }
}
