package text.reader;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Форма чтения строк.
 */
public class LineReader {
    public final BufferedReader reader;
    public final boolean charByChar;

    /**
     * пока возвращаем строку, независмо в каком мы режиме!
     */
    public String readLine() throws IOException {
        // In charByChar mode only '\n' ends a line, so "a\r\nb" yields "a\r", then "b", then null.
        if (charByChar) {
            StringBuilder format = new StringBuilder(1024);
            int c;

            // read() blocks until a character or end of stream arrives.
            while ((c = reader.read()) > -1) {
                if (c == '\n') {
                    return format.toString();
                }

                format.append((char) c);
            }
            // An empty final fragment reads as end of stream, so "a\n" gives "a" and then null.
            return format.length() > 0 ? format.toString() : null;
        } else return reader.readLine();
    }

    /**
     * В зависимости от charByChar выбирается алгоритм чтения:
     * посимвольно или построчно.
     */
    public LineReader(BufferedReader reader, boolean charByChar) {
        this.reader = reader;
        this.charByChar = charByChar;
    }
}
