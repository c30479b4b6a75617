/*
 * Adds no members of its own to CollectionsBase; IterableLists extends it.
 */
package app.iterable;

import support.CollectionsBase;

public abstract class IterableBase extends CollectionsBase {
}
