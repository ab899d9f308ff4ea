package org.belvafen.modeler.sysml.internalblockdiagram.util;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Type;

/**
 * Helpers for the blocks of an internal block diagram and their connectors.
 */
public final class BlockTools
{
    private BlockTools()
    {
    }

    /**
     * Finds the type that a connector's item flow label names.
     *
     * @param typeName the name of the type, as the label shows it
     * @param connector the connector whose model holds the type
     * @return the first type of the connector's model with that name, null if there is none
     */
    public static Type getOldType(String typeName, Connector connector)
    {
        Model model = connector.getModel();
        if (model != null)
        {
            for (Iterator<EObject> contents = model.eAllContents(); contents.hasNext();)
            {
                EObject element = contents.next();
                if (element instanceof Type && typeName.equals(((Type) element).getName()))
                {
                    return (Type) element;
                }
            }
        }
        return null;
    }
}
