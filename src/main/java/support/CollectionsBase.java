package support;

/**
 * Common parent of the collection helper classes; adds no members.
 */
public abstract class CollectionsBase {
}
