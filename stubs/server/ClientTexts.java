// Part of the stand-in game server: the texts the client's loops wait for, taken from the client's own string table
// (they are hidden in its code, so the server asks the client's class for them instead of spelling them out), and
// the witch's quiz, taken from the answers file the client's pet bot reads.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class ClientTexts {
    private ClientTexts() {
    }

    /** The sender whose texts GameTimer counts. */
    static String sender() {
        return game5.StringTable.getStringL();
    }

    /** "Bag full": GameTimer starts the auto sell. */
    static String full() {
        return game5.StringTable.getStringM();
    }

    /** A blue diamond received (GameTimer's hits). */
    static String diamond() {
        return game5.StringTable.getStringN();
    }

    /** A mystic jewel received (GameTimer's misses). */
    static String jewel() {
        return game5.StringTable.getStringO();
    }

    /** The witch's questions and their answers ({question, answer}): the [ch] and [da] of each [br] entry of the file. */
    static String[][] witchQuiz() throws IOException {
        InputStream in = ClientTexts.class.getResourceAsStream("/AutoPhuThuy.clazz");
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            data.write(b);
        }
        in.close();
        String[] entries = new String(data.toByteArray(), "UTF-8").split("\\[br\\]");
        String[][] quiz = new String[entries.length][];
        for (int i = 0; i < entries.length; i++) {
            quiz[i] = new String[] {tag(entries[i], "ch"), tag(entries[i], "da")};
        }
        return quiz;
    }

    private static String tag(String entry, String name) {
        return entry.substring(entry.indexOf("[" + name + "]") + name.length() + 2, entry.indexOf("[/" + name + "]"));
    }
}
