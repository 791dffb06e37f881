package app.ui.favorite;

import app.touch.DraggableItem;

/**
 * Wraps the given owner so it can be passed where a DraggableItem is expected.
 */
public final class OwnerHolder implements DraggableItem {

    public final b.w.b.k owner;

    public OwnerHolder(b.w.b.k owner) {
        this.owner = owner;
    }
}
