package org.belvafen.modeler.sysml.internalblockdiagram.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Type;
import org.belvafen.sysml.Block;
import org.belvafen.sysml.ModelSYSML;

/**
 * Lists the types of a SysML model that the properties and ports of an internal block diagram
 * can be typed by.
 */
public final class TypeHelper
{
    private TypeHelper()
    {
    }

    /**
     * Returns the types a property can reference: the Blocks of the model (part and reference
     * properties) and its data types, primitive types and enumerations (value properties).
     *
     * @param model the SysML model
     * @return the types, in the order of the model's contents
     */
    public static Collection<Type> getAvailableType(ModelSYSML model)
    {
        return getTypes(model, false);
    }

    /**
     * Returns the types a port can be typed by: those of a property, and the interfaces of the
     * model.
     *
     * @param model the SysML model
     * @return the types, in the order of the model's contents
     */
    public static Collection<Type> getAvailablePortType(ModelSYSML model)
    {
        return getTypes(model, true);
    }

    private static Collection<Type> getTypes(ModelSYSML model, boolean withInterfaces)
    {
        Collection<Type> types = new ArrayList<Type>();
        for (Iterator<EObject> contents = model.eAllContents(); contents.hasNext();)
        {
            EObject element = contents.next();
            if (element instanceof Block || element instanceof DataType
                || withInterfaces && element instanceof Interface)
            {
                types.add((Type) element);
            }
        }
        return types;
    }
}
