/*
 * ViewModel holding one LiveData string, set to a fixed message as soon as the model is
 * constructed.
 */
package app.ui.slideshow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    public MutableLiveData<String> text;

    public SlideshowViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is slideshow fragment");
    }


}
