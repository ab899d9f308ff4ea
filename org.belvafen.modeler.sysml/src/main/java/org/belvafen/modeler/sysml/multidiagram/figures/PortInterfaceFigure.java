package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class displays the icon to represent interfaces of a Port according to their type.
 */

public abstract class PortInterfaceFigure extends Figure
{
    /**
     * The height of the interface figure
     */
    protected static final int INTERFACE_HEIGHT = 20;

    /**
     * To fix the margin between the left and the right edge of the interface shape and the label where appears the
     * interface name.
     */
    protected static final int NAMELABEL_XMARGIN = 10;

    /**
     * To fix the margin between the top and the bottom edge of the arc shape and the label where appears the interface
     * name.
     */
    protected static final int NAMELABEL_YMARGIN = 0;

    /**
     * The width of the interface figure
     */
    protected static final int INTERFACE_WIDTH = 20;

    /**
     * Store the required and provided interfaces names
     */
    private Label interfacesNames;

    /**
     * The figure that represents the icon of the interface.
     */
    private IFigure interfaceFigure;

    /**
     * This empty figure used to center the interface representation.
     */
    private IFigure emptySpace;

    /**
     * Store an instance of the PortDeplacementListener class in order to get re-drawn when the port moves.
     */
    private PortDeplacementListener portDeplacementListener;

    /**
     * Store the attached port bounds. (To be used in the PortDeplacementListener). It's a variable because performance
     * reason It avoid to calculate port position for each paint request.
     */
    private Rectangle attachedPortBounds;

    /**
     * Store the attached port position. (To be used in the PortDeplacementListener). It's a variable because performance
     * reason It avoid to calculate port position for each paint request.
     */
    private int attachedPortPosition;

    /**
     * Creates a new PortInterfaceFigure.
     */
    public PortInterfaceFigure()
    {
        super();
        // BorderLayout lets each subclass move the name label, the icon and emptySpace to
        // different sides for each port position.
        setLayoutManager(new BorderLayout());
        interfacesNames = new Label();
        // 10-pixel margins left and right only, since NAMELABEL_YMARGIN is 0.
        interfacesNames.setBorder(new MarginBorder(NAMELABEL_YMARGIN, NAMELABEL_XMARGIN, NAMELABEL_YMARGIN,
                NAMELABEL_XMARGIN));
        // The figure that represents the icon of the interface is set in child classe.
        // This figure occupies only its mini size appearance by default.
        emptySpace = new Figure();
        // Height matches INTERFACE_HEIGHT, so the spacer lines up with the 20-pixel icon on the
        // opposite side.
        emptySpace.setSize(-1, INTERFACE_HEIGHT);

        // The icon is not added here. Each subclass constructor sets it and adds it.
        add(interfacesNames);
        add(emptySpace);
    }

    /**
     * Returns the name label figure
     * 
     * @return The name label figure
     */
    public Label getNameLabel()
    {
        return interfacesNames;
    }

    /**
     * Displays the figure according to the port position (top, right, etc...)
     * 
     * @param attachedPort
     */
    public void drawInterface(IFigure attachedPort)
    {
        // Only PortFigure is handled. Any other figure leaves the cached bounds and position
        // untouched.
        if (attachedPort instanceof PortFigure)
        {
            // Re-Arrange the the inner components of the Interface figure.
            PortFigure portFigure = (PortFigure) attachedPort;
            // Cached so the abstract update methods and painting read the port's bounds and
            // position without querying the port again.
            this.attachedPortBounds = portFigure.getBounds();
            this.attachedPortPosition = portFigure.getPosition();

            // Constraints are set first. Location then sizes and places this figure from the name
            // label's preferred size.
            updateFigureArrangement();
            updateFigureLocation();

            // Refresh the painting.
            interfaceFigure.repaint();
        }
    }

    /**
     * This listener is added to the port figure in order to follow its displacement. Each time a displacement from the
     * port figure is notified the port interface figure is told to be re-arranged in order to keep respecting the rules
     * of displaying interfaces.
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
     * This method must be displayed each time a repositioning of the figure is called in order to keep the rules of
     * displaying port interface.
     */
    protected abstract void updateFigureArrangement();

    /**
     * This method places the interface table at a specified location given the position and the bounds of the attached
     * port figure.
     */
    protected abstract void updateFigureLocation();

    /**
     * This listener is added to the port figure in order to follow its displacement. Each time a displacement from the
     * port figure is notified, the port interface figure is told to be re-arranged in order to keep respecting the
     * rules of displaying interfaces.
     */
    protected class PortDeplacementListener implements FigureListener
    {

        /**
         * This method should be displayed each time the figure has moved in order to call drawInterface(PortFigure) to
         * displays the icon according to its new location.
         * 
         * @see org.eclipse.draw2d.FigureListener#figureMoved(IFigure) {@inheritDoc}
         */
        public void figureMoved(IFigure source)
        {
            // Moves of figures other than PortFigure are ignored.
            if (source instanceof PortFigure)
            {
                // Re-runs the arrangement and placement with the port's new bounds.
                drawInterface(source);
            }
        }
    }

    /**
     * Interface for figure representing interfaces referenced by the port figure to which this class is added.
     */
    protected abstract class InterfaceRepresentation extends Figure
    {
        // Have different kind of interface shape (provided interface requires interface as shown in the common ressource
        // diagram)
    }

    /**
     * @return the interfacesNames
     */
    public Label getInterfacesNames()
    {
        // Returns the same label as getNameLabel().
        return interfacesNames;
    }

    /**
     * @param interfacesNames
     *            the interfacesNames to set
     */
    public void setInterfacesNames(Label interfacesNames)
    {
        // Only the field changes. The figure's children are not touched, so the old label remains
        // a child and the new one is not added.
        this.interfacesNames = interfacesNames;
    }

    /**
     * @return the interfaceFigure
     */
    public IFigure getInterfaceFigure()
    {
        return interfaceFigure;
    }

    /**
     * @param interfaceFigure
     *            the interfaceFigure to set
     */
    public void setInterfaceFigure(IFigure interfaceFigure)
    {
        this.interfaceFigure = interfaceFigure;
    }

    /**
     * @return the emptySpace
     */
    public IFigure getEmptySpace()
    {
        return emptySpace;
    }

    /**
     * @param emptySpace
     *            the emptySpace to set
     */
    public void setEmptySpace(IFigure emptySpace)
    {
        this.emptySpace = emptySpace;
    }

    /**
     * @return the attachedPortBounds
     */
    public Rectangle getAttachedPortBounds()
    {
        // Null until the first drawInterface with a PortFigure.
        return attachedPortBounds;
    }

    /**
     * @param attachedPortBounds
     *            the attachedPortBounds to set
     */
    public void setAttachedPortBounds(Rectangle attachedPortBounds)
    {
        this.attachedPortBounds = attachedPortBounds;
    }

    /**
     * @return the attachedPortPosition
     */
    public int getAttachedPortPosition()
    {
        // 0 until the first drawInterface, and 0 matches no case in the subclasses' switches.
        return attachedPortPosition;
    }

    /**
     * @param attachedPortPosition
     *            the attachedPortPosition to set
     */
    public void setAttachedPortPosition(int attachedPortPosition)
    {
        this.attachedPortPosition = attachedPortPosition;
    }

}
