package creation;

/**
 * Stand-in for androidx lifecycle's CreationExtras (newer than the lifecycle that builds here).
 */
public class Extras {
}
