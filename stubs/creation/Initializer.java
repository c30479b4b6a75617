package creation;

/**
 * Stand-in for androidx lifecycle's ViewModelInitializer: modelClass is the class it makes.
 */
public class Initializer {
    public final Class modelClass;

    public Initializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}
