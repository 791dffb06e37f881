/*
 * Contract for results that report a title and whether they offer actions.
 */
package app.result;

public interface ResultDisplayable {
    boolean isActionable();
    String getTitle();
}
