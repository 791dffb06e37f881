/*
 * Holds a mutable sheet state: closed, open or in motion.
 */
package app.ui.sheet;

public class SheetStateHolder {
    public SheetState state;

    public SheetStateHolder(SheetState state) {
        this.state = state;
    }

    public enum SheetState {
        CLOSED,
        OPEN,
        MOTION
    }
}
