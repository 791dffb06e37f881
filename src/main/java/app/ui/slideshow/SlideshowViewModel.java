package app.ui.slideshow;

import b.s.q;
import b.s.z;

/**
 * Holds one text holder, created in the constructor and given a fixed string.
 */
public class SlideshowViewModel extends z {

    public q<String> text;

    public SlideshowViewModel() {
        text = new q<>();
        text.i("This is slideshow fragment");
    }


}
