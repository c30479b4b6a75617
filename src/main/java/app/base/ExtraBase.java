/*
 * Abstract subclass of core.Base that adds no members of its own.
 */
package app.base;

import core.Base;

public abstract class ExtraBase extends Base {
}
