/*
 * Contributes a CreatePortsCommand for requests of type REQ_CREATE_PORTS and ignores all others;
 * understandsRequest and getCommand test the same constant, so both must change together.
 */
package org.belvafen.modeler.sam.automatondiagram.policies;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.belvafen.modeler.sam.SAMRequestConstants;
import org.belvafen.modeler.sam.automatondiagram.commands.CreatePortsCommand;

/**
 * Edit policy providing the command that creates ports
 */
public class CreatePortsEditPolicy extends AbstractEditPolicy implements EditPolicy
{

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.editpolicies.AbstractEditPolicy#getCommand(org.eclipse.gef.Request)
   */
  public Command getCommand(Request request)
  {
    // Equals is called on the constant, so a null request type just fails to match.
    if (SAMRequestConstants.REQ_CREATE_PORTS.equals(request.getType()))
    {
      return new CreatePortsCommand(getHost());
    }

    // A null command tells GEF this policy adds nothing for the request.
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.editpolicies.AbstractEditPolicy#understandsRequest(org.eclipse.gef.Request)
   */
  public boolean understandsRequest(Request req)
  {
    if ((SAMRequestConstants.REQ_CREATE_PORTS.equals(req.getType())))
    {
      return true;
    }

    return false;
  }
}
