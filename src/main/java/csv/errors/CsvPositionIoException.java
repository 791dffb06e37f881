package csv.errors;

import java.io.IOException;

/**
 * Ошибки ввода-вывода с указанием позиции в строке.
 */
public class CsvPositionIoException extends IOException {
    /**
     * Extends IOException; only the message is kept, position arguments are not stored.
     */
    public CsvPositionIoException(String message, long lineIndex, String line, int currentCharacterIndex) {
        super(message);
    }
}
