package csv.errors;

import java.io.IOException;

/**
 * Ошибки, связанные с чтением/записью на устройство.
 */
public class CsvIoException extends IOException {
    /**
     * Extends IOException, not CsvException; lineIndex and line are not stored.
     */
    public CsvIoException(String message, long lineIndex, String line) {
        super(message);
    }
}
