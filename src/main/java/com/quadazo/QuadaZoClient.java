package com.quadazo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.tuscany.sca.host.embedded.SCADomain;

// Starts the SCA domain from quadazo.composite and hands each line the user types to the QuadaZo service.

public class QuadaZoClient {

    public static void main(String[] args) throws IOException {
        SCADomain domain = SCADomain.newInstance("quadazo.composite");
        QuadaZo quadazo = domain.getService(QuadaZo.class, "QuadaZoComponent");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // "license <name>", where the name is the rest of the line, or "conditions <call sign> [<location>]"
            String[] words = line.split(" ", 3);
            if (words[0].equals("license") && words.length > 1) {
                System.out.println(quadazo.requestLicense(line.substring("license ".length())));
            } else if (words[0].equals("conditions") && words.length > 1) {
                System.out.println(quadazo.reportConditions(words[1], words.length > 2 ? words[2] : ""));
            } else {
                System.out.println("Usage: license <name> | conditions <call sign> [<location>]");
            }
        }
        domain.close();
    }
}
