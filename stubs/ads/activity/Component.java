package ads.activity;

/**
 * Stand-in for the User Messaging Platform SDK's component: the providers MultiTypeHolder wires
 * together, and the parent component.
 */
public class Component {
    public Object applicationProvider;
    public Object storeProvider;
    public Object factory;
    public Object sharedProvider;
    public Object requestProvider;
    public Object parent;
}
