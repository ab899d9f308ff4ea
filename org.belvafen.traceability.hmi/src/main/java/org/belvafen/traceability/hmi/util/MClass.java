package org.belvafen.traceability.hmi.util;

import ttm.CoverPoint;
import ttm.Document;
import ttm.Project;
import ttm.Requirement;
import ttm.Section;

/**
 * The kinds of objects the traceability viewers show.
 */
public enum MClass {
	PROJECT, DOCUMENT, COVERING_DOCUMENT, SECTION, REQUIREMENT, COVER_POINT, INFO, OTHER;

	/** The kind of the object; strings are information messages; never null. */
	public static MClass convert(Object object) {
		if (object instanceof Project)
			return PROJECT;
		if (object instanceof Document)
			return DOCUMENT;
		if (object instanceof CoveringDocument)
			return COVERING_DOCUMENT;
		if (object instanceof Section)
			return SECTION;
		if (object instanceof Requirement)
			return REQUIREMENT;
		if (object instanceof CoverPoint)
			return COVER_POINT;
		if (object instanceof String)
			return INFO;
		return OTHER;
	}
}
