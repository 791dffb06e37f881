package app.base;

import b.s.z;

/**
 * Empty common base, so view models share the z supertype.
 */
public abstract class BaseViewModel extends z {
}
