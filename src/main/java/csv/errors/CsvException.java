package csv.errors;

/**
 * Базовый класс проверяемых исключений.
 */
public abstract class CsvException extends Exception {
    /**
     * Abstract, so only subclasses are thrown; the message is passed through unchanged.
     */
    public CsvException(String message) {
        super(message);
    }
}
