/*
 * Runs the client's main loop on a fixed set of typed lines, with System.in and System.out swapped
 * for in-memory streams, then checks the printed answers.
 */
package com.quadazo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

// Feeds a user's lines to the start and reads what it prints.

public class QuadaZoClientTest {

    @Test
    public void answersEachLine() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The final empty line matches neither command, so output must end with the usage text;
        // the location-less conditions line is expected to report Toronto.
        System.setIn(new ByteArrayInputStream("license jo ann\nconditions VZZJOSA\nconditions VZZX Ottawa\n\n".getBytes()));
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            QuadaZoClient.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text, text.contains("VZZJOSA\n"));
        assertTrue(text, text.contains("Conditions for Toronto: "));
        assertTrue(text, text.contains("No such license VZZX.\n"));
        assertTrue(text, text.endsWith("Usage: license <name> | conditions <call sign> [<location>]\n"));
    }
}
