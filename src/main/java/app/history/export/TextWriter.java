/*
 * Saves exported history text to a path with FileWriter in the platform's default charset. An
 * IOException is printed and not passed on, so callers get no failure signal.
 */
package app.history.export;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the text as it is to the file at filePath, replacing what the file held.
 */
public class TextWriter extends HistoryExporter<String> {
    @Override
    public void export(String text, String filePath) {
        try {
            FileWriter writer = new FileWriter(filePath);
            writer.write(text);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
