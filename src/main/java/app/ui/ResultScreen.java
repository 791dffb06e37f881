package app.ui;

/**
 * Marks the scan-result screen (ResultFragment) for ResultPresenter and the actions, which cast it
 * back to ResultFragment. It declares nothing.
 */
public interface ResultScreen {
}
