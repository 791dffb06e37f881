/*
 * History result carrying one string, which the no-argument constructor leaves null.
 */
package app.history.result;

public class TextHistoryResult implements HistoryResult {

    public String text;

    public TextHistoryResult() {
    }

    public TextHistoryResult(String text) {
        this.text = text;
    }
}
