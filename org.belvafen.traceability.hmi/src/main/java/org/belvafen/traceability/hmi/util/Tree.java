package org.belvafen.traceability.hmi.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tree of objects built for a viewer: roots, and children kept in insertion order.
 */
public class Tree {

	private final List<Object> roots = new ArrayList<Object>();

	private final Map<Object, List<Object>> children = new HashMap<Object, List<Object>>();

	private final Map<Object, Object> parents = new HashMap<Object, Object>();

	public void addRoots(List<?> objects) {
		for (Object object : objects) {
			if (!roots.contains(object))
				roots.add(object);
		}
	}

	public Object[] getRoots() {
		return roots.toArray();
	}

	/** Adds a path from a root down to a leaf; the part it shares with known paths is merged. */
	public void addBranch(List<Object> branch) {
		Object parent = null;
		for (Object object : branch) {
			if (parent == null) {
				if (!roots.contains(object))
					roots.add(object);
			} else {
				add(parent, object);
			}
			parent = object;
		}
	}

	public Object[] getChildren(Object parent) {
		List<Object> list = children.get(parent);
		return list == null ? new Object[0] : list.toArray();
	}

	public Object getParent(Object object) {
		return parents.get(object);
	}

	/** Moves the given objects that are roots under the new root; nothing if none is a root. */
	public void putRootAsParent(Object newRoot, List<?> objects) {
		for (Object object : objects) {
			if (roots.remove(object)) {
				if (!roots.contains(newRoot))
					roots.add(newRoot);
				add(newRoot, object);
			}
		}
	}

	private void add(Object parent, Object child) {
		List<Object> list = children.get(parent);
		if (list == null) {
			list = new ArrayList<Object>();
			children.put(parent, list);
		}
		if (!list.contains(child)) {
			list.add(child);
			parents.put(child, parent);
		}
	}
}
