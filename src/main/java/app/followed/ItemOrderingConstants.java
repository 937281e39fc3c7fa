/*
 * Holds one shared Logger2, created when the class loads.
 */
package app.followed;

import logging.Logger2;

public abstract class ItemOrderingConstants {

	public static final Logger2 LOG;
	static {
		Logger2 logger2 = new Logger2("ItemOrderingMapper");
		LOG = logger2;
	}
}
