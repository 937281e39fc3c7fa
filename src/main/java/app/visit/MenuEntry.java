/*
 * Base for entries with a level and a priority fixed at construction; subclasses implement apply
 * on a c_2.
 */
package app.visit;

import C2.c_2;

public abstract class MenuEntry {
    public final int level;
    public final int priority;

    public MenuEntry(int level, int priority) {
        this.priority = priority;
        this.level = level;
    }

    public abstract void apply(c_2 database);
}
