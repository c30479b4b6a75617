package androidx.lifecycle;

/**
 * Stand-in for the view model that newer androidx lifecycle's initializer makes.
 */
public class SavedStateHandlesVM extends ViewModel {
}
