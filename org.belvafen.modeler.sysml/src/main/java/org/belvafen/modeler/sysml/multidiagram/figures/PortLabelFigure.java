package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.belvafen.draw2d.figures.Label;

/**
 * This class is used to put the label above the right edge of the port figure in Diagram.
 */
public abstract class PortLabelFigure extends Figure
{
    /**
     * Store the attached port bounds. (To be used in the PortDeplacementListener).
     */
    private Rectangle attachedPortBounds;

    /**
     * Store the attached port position. (To be used in the PortDeplacementListener).
     */
    private int attachedPortPosition;

    /**
     * The figure that contains information label.
     */
    private Label portLabel;

    /**
     * The figure that is here to complete label to keep the same size than the portFigure.
     */
    private IFigure labelFigure;

    /**
     * Store an instance of the PortDeplacementListener class in order to get re-drawn when the port moves.
     */
    private PortDeplacementListener portDeplacementListener;

    /**
     * Does the port is an interface ?
     */
    private boolean isInterfaced = false;

    /**
     * Creates a new PortLabelFigure.
     */
    public PortLabelFigure()
    {
        super();
        // The layout is a BorderLayout able to deal with different position between edges, sides and center.
        setLayoutManager(new BorderLayout());

        // Subclasses set this label's margins and layout constraint for each port position.
        portLabel = new Label();

        // The label figure that occupies only its minval size appearance by default.
        labelFigure = new Figure();

        // The shown subclasses set a constraint only on portLabel, never on labelFigure.
        add(labelFigure);
        add(portLabel);
    }

    /**
     * Returns the information label figure
     * 
     * @return The information label figure
     */
    public Label getPortLabel()
    {
        return portLabel;
    }

    /**
     * Displays the figure according to the port position (top, right,...)
     * 
     * @param attachedPort
     */
    public void drawInterface(IFigure attachedPort)
    {
        // Only PortFigure is handled. Other figures leave the cached bounds and position
        // untouched.
        if (attachedPort instanceof PortFigure)
        {
            PortFigure portFigure = (PortFigure) attachedPort;
            // Cached for the listener path and passed straight to the abstract update methods.
            this.attachedPortBounds = portFigure.getBounds();
            this.attachedPortPosition = portFigure.getPosition();

            // Re-Arrange the the inner components of the LabelPortFigure figure.
            updateFigureArrangement(attachedPortPosition);
            // Location is re-arranged after the arrangement to get the new preferred size FIELDS of each component.
            updateFigureLocation(attachedPortPosition, attachedPortBounds);

            // Refresh the painting.
            labelFigure.repaint();
        }
    }

    /**
     * This listener is added to the port figure in order to follow its displacement. Each time a displacement from the
     * port figure is notified the portLabelFigure is told to be re-arranged in order to keep respecting the rules of
     * displaying interfaces.
     * 
     * @return listener class instance
     */
    public PortDeplacementListener getPortDeplacementListener()
    {
        // Created once and reused, so the listener added to a port is the same instance that can
        // later be removed from it.
        if (portDeplacementListener == null)
        {
            portDeplacementListener = new PortDeplacementListener();
        }
        return portDeplacementListener;
    }

    /**
     * This method places the portLabelFigure at a specified location given the position and the bounds of the attached
     * port figure.
     * 
     * @param portPosition
     *            The position of the attached port
     * @param portBounds
     *            The bounds of the attached port
     */
    protected abstract void updateFigureLocation(int portPosition, Rectangle portBounds);

    /**
     * This method rearranges the portLabelFigure to respect the rules for the label figure location depending on the
     * position of the attached port figure.
     * 
     * @param portPosition
     *            The position of the attached port
     */
    public abstract void updateFigureArrangement(int portPosition);

    /**
     * This listener is added to the port figure in order to follow its displacement. Each time a displacement from the
     * port figure is notified, the port labelFigure is told to be re-arranged in order to keep respecting the rules of
     * displaying label.
     */
    protected class PortDeplacementListener implements FigureListener
    {
        /**
         * This method should displayed each time the figure has moved in order to call drawInterface(PortFigure) to
         * displays the aprt label according to its new location.
         * 
         * @see org.eclipse.draw2d.FigureListener#figureMoved(IFigure)
         */
        public void figureMoved(IFigure source)
        {
            // Moves of figures other than PortFigure are ignored.
            if (source instanceof PortFigure)
            {
                drawInterface(source);
            }
        }
    }

    /**
     * @param isInterfaced
     *            the isInterfaced to set
     */
    public void setIsInterfaced(boolean isInterfaced)
    {
        // Read by the subclasses when they choose label margins. A change shows only at the next
        // arrangement, that is, the next drawInterface.
        this.isInterfaced = isInterfaced;
    }

    /**
     * @return the isInterfaced
     */
    public boolean getIsInterfaced()
    {
        return isInterfaced;
    }

}
