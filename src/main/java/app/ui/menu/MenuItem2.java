package app.ui.menu;

public class MenuItem2 {
    public int iconRes;
    // color resource id, 0 for none
    public int tint = 0;
    // icon padding in dp: left, top, right, bottom
    public int[] padding = new int[] {0, 0, 0, 0};

    /**
     * The array replaces the default; MenuAdapter reads indices 0 to 3, so pass four values.
     */
    public MenuItem2(int iconRes, int tintColor, int[] padding) {
        this.iconRes = iconRes;
        this.tint = tintColor;
        this.padding = padding;
    }
}
