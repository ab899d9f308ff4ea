package org.belvafen.modeler.sam.automatondiagram.policies;

import org.belvafen.modeler.edit.policies.ModelerLayoutEditPolicy;

/**
 * Layout Edit Policy for macro states
 */
public class MacroStateLayoutEditPolicy extends ModelerLayoutEditPolicy
{
}
