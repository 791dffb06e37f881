package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Empty common base, so view models share the BaseViewModel supertype.
 */
public abstract class BaseViewModel extends ViewModel {
}
