package org.belvafen.traceability.hmi.util;

/**
 * Wraps the object a viewer is given as input, so that it shows the object itself as its root.
 */
public class Root {

	private final Object object;

	public Root(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}
