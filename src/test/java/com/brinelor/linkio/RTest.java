/*
 * Checks build outputs against expectations: the generated R.java must match the checked-in copy
 * once its leading block comment is dropped, and aapt's badging for the built APK must name the
 * expected label, icon and banner. Both tests need an earlier build to have filled target.
 */
package com.brinelor.linkio;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptMakesThisR() throws Exception {
        String made = Files.readString(Path.of("target/generated-sources/com/brinelor/linkio/R.java"));
        String kept = Files.readString(Path.of("src/main/java/com/brinelor/linkio/R.java"));
        assertEquals(kept, made.replaceFirst("(?s)^/\\*.*?\\*/\\s*", ""));
    }

    @Test
    public void appShowsItsNameIconAndBanner() throws Exception {
        // Needs aapt on the PATH; the test reads its stdout to end of stream and never checks the
        // exit code.
        Process aapt = new ProcessBuilder("aapt", "dump", "badging", "target/program.apk").start();
        String badging = new String(aapt.getInputStream().readAllBytes());
        // All three attributes must appear adjacent and in this order.
        assertTrue(badging.contains("label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
