/*
 * Tests the static PrawoBen2.benek against the fixed path it reads, writing numbers there first
 * and deleting the file after each test.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PrawoBen2Test {

    private final Path plik = Paths.get("C:\\Users\\user.pc.example\\Documents\\Benford.txt");

    @AfterEach
    void removeFile() throws Exception {
        // Removing the file keeps each test's input from leaking into the next.
        Files.deleteIfExists(plik);
    }

    @Test
    void countsEachNumberOnceOnEveryCall() throws Exception {
        // Two of four numbers start with 9, giving 50; a second call must return the same value,
        // so counts do not carry over.
        Files.write(plik, List.of("9", "95", "12", "3"));
        assertEquals(50.0f, PrawoBen2.benek());
        assertEquals(50.0f, PrawoBen2.benek());
    }

    @Test
    void skipsNonIntegerLinesAndCountsNegativesByFirstDigit() throws Exception {
        Files.write(plik, List.of("-95", "dziewiec", "2.5", "12", ""));
        assertEquals(50.0f, PrawoBen2.benek());
    }
}
