package csv.errors;

/**
 * Ошибка, связанная с неверными файлами, строками, столбцами.
 */
public class CsvLineException extends CsvException {
    /**
     * Checked error; dispatchers merge several into one newline-joined message.
     */
    public CsvLineException(String message) {
        super(message);
    }
}
