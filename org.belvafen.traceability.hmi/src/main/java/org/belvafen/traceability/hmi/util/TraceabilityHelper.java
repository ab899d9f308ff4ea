/*
 * Returns the collection's elements as an array, in iteration order.
 */
package org.belvafen.traceability.hmi.util;

import java.util.Collection;

public class TraceabilityHelper {

	public static Object[] asArray(Collection<?> collection) {
		return collection.toArray();
	}
}
