package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;
import org.belvafen.draw2d.figures.Label;

/**
 * This class represent the Figure of header diagram
 */
public class HeaderFigure extends Label
{
    private String presentation;

    /**
     * Creates a new HeaderFigure.
     * 
     * @param presentation
     *            the presentation to apply
     */
    public HeaderFigure(String presentation)
    {
        super();
        this.presentation = presentation;
        // Only the first FontData entry is restyled to 7-point italic. Any further entries keep
        // the system font's settings.
        FontData[] fData = Display.getDefault().getSystemFont().getFontData();
        fData[0].setStyle(SWT.ITALIC);
        fData[0].setHeight(7);
        // Every construction re-registers "headerFont" with the same data. The font is then read
        // back so that the JFace registry, not this figure, creates and disposes it.
        JFaceResources.getFontRegistry().put("headerFont", fData);
        setFont(JFaceResources.getFontRegistry().get("headerFont")); //$NON-NLS-1$
        setAlignment(PositionConstants.CENTER);
        setText(presentation);
    }

    /**
     * @return the presentation
     */
    public String getPresentation()
    {
        return presentation;
    }

    /**
     * @param presentation
     *            the presentation to set
     */
    public void setPresentation(String presentation)
    {
        // Only the field changes. The shown text stays the one given to the constructor unless
        // setText is called.
        this.presentation = presentation;
    }
}
