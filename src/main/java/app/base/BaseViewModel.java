package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Empty common base, so view models share the z supertype.
 */
public abstract class BaseViewModel extends ViewModel {
}
