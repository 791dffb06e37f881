/*
 * Lets an ItemTouchHelper be passed as a DraggableItem by holding it in the final owner field.
 */
package app.ui.favorite;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.touch.DraggableItem;

public final class OwnerHolder implements DraggableItem {

    public final ItemTouchHelper owner;

    public OwnerHolder(ItemTouchHelper owner) {
        this.owner = owner;
    }
}
