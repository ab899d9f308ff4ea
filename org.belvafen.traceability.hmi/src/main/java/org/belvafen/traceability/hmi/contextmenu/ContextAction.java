package org.belvafen.traceability.hmi.contextmenu;

import org.eclipse.jface.action.Action;

/**
 * An action of a viewer's context menu; it runs on the element selected when the menu opened.
 */
public abstract class ContextAction extends Action {

	private Object selectedElement;

	public ContextAction(String text) {
		super(text);
	}

	public Object getSelectedElement() {
		return selectedElement;
	}

	public void setSelectedElement(Object selectedElement) {
		this.selectedElement = selectedElement;
	}
}
