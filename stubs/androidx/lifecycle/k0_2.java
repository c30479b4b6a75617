package androidx.lifecycle;

/**
 * Stand-in for the view model that newer androidx lifecycle's initializer makes (an R8 name).
 */
public class k0_2 extends ViewModel {
}
