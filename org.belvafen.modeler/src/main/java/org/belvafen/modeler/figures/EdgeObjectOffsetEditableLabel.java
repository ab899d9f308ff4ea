package org.belvafen.modeler.figures;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * A label shown beside a connection (an edge object), such as the item flow name of a connector.
 * The connection adds it with the locator that places it.
 */
public class EdgeObjectOffsetEditableLabel extends Label {

	/**
	 * @param connection the connection figure that the label belongs to
	 */
	public EdgeObjectOffsetEditableLabel(IFigure connection) {
		super();
	}
}
