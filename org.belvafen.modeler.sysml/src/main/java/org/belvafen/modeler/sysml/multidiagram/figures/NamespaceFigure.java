package org.belvafen.modeler.sysml.multidiagram.figures;

/**
 * This class represent the Figure of Namespace diagram
 */
public class NamespaceFigure extends ElementFigure
{
}
