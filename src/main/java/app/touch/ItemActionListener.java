/*
 * Receives a row move between two adapter positions, and a row removal.
 */
package app.touch;

public interface ItemActionListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemRemoved(int adapterPosition);
}
