/*
 * Copies a GameScreen's elements into a List in one pass of its iterator, choosing the result by
 * count: Empties.LIST for none, ListFactory.singletonOf for one, and a new ArrayList for more.
 */
package app.iterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collect.Empties;
import listing.ListFactory;

public abstract class IterableLists extends IterableBase {
    public static List toList(GameScreen gameScreen) {
        Iterator it = gameScreen.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            if (!it.hasNext()) {
                return ListFactory.singletonOf(next);
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(next);
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            return arrayList;
        }
        return Empties.LIST;
    }
}
