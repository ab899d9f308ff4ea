package org.belvafen.traceability.hmi.util;

import ttm.Document;

/**
 * A document shown under a document it covers.
 */
public class CoveringDocument {

	private final Document covering;

	private final Document covered;

	public CoveringDocument(Document covering, Document covered) {
		this.covering = covering;
		this.covered = covered;
	}

	/** The covered document. */
	public Document getParent() {
		return covered;
	}

	/** The covering document. */
	public Document getWrappedDocument() {
		return covering;
	}

	public String getIdent() {
		return covering.getIdent();
	}
}
