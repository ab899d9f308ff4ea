package org.belvafen.modeler.sam.automatondiagram.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.automatondiagram.commands.TransitionEdgeCreationCommand;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.AbstractState;
import org.belvafen.sam.State;
import org.belvafen.sam.Transition;

/**
 * A specification of GraphicalNodeEditPolicy for state diagram elements
 * 
 */
public class TransitionCreationEditPolicy extends GraphicalNodeEditPolicy
{
  /**
   * Overide of the method from GraphicalNodeEditPolicy
   * 
   * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCompleteCommand(org.eclipse.gef.requests.CreateConnectionRequest)
   */
  protected Command getConnectionCompleteCommand(CreateConnectionRequest request)
  {
    // Completion only goes ahead when the start command came from getConnectionCreateCommand. Any
    // other start command means no transition is being drawn.
    if (request.getStartCommand() instanceof TransitionEdgeCreationCommand)
    {
      // retrieve the target node of the transition creation 
      // it may be a composite macrostate or a leaf state, 
      // it is the node of the graph (change may have affect on the parent container of the GraphEdge)
      GraphNode targetNode = (GraphNode) getHost().getModel();

      // for a transition to be valid, source should be a AbstractState
      // and target should a State or a MacroState (extends State)
      GraphNode sourceNode = (GraphNode) request.getSourceEditPart().getModel();
      // The source may be any AbstractState, but the target must be a State. If either check
      // fails, null refuses the connection at this target.
      if (!(Utils.getElement(sourceNode) instanceof AbstractState) || !(Utils.getElement(targetNode) instanceof State))
          return null;

      // The command built when the connection started is completed with the target and returned,
      // so no second command is created.
      TransitionEdgeCreationCommand command = (TransitionEdgeCreationCommand) request.getStartCommand();
      if (command != null)
      {
        command.setTarget(targetNode);
      }
      return command;
    }
    return null;
  }

  /**
   * Overide of the method from GraphicalNodeEditPolicy
   * 
   * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
   */
  protected Command getConnectionCreateCommand(CreateConnectionRequest request)
  {
    // retrieve the new graph edge to be created
    Object newObject = request.getNewObject();

    // Only a new GraphEdge is handled; any other new object gets no command.
    if (newObject instanceof GraphEdge)
    {

      // retrieve the created graph edge
      GraphEdge edge = (GraphEdge) newObject;

      // retrieve the source node of the transition creation 
      // it has to a composite macrostate (otherwise not usefull), or a leaf state, 
      // or an initial state, it is the node of the graph 
      // (change may have affect on the parent container of the GraphEdge)
      GraphNode sourceNode = (GraphNode) getHost().getModel();

      // for a transition to be valid, the edge should be of type
      // transition and the sourceNode should be a macrostate, a state or an initial

      if (!(Utils.getElement(edge) instanceof Transition)
          || !(Utils.getElement(sourceNode) instanceof AbstractState)) return null;

      TransitionEdgeCreationCommand command = new TransitionEdgeCreationCommand(getHost().getViewer().getEditDomain(), edge,
          sourceNode, true);

      // Storing the command in the request lets getConnectionCompleteCommand find and finish it
      // when a target is chosen.
      request.setStartCommand(command);
      return command;
    }

    return null;
  }

  /**
   * Overide of the method from GraphicalNodeEditPolicy, not possible
   * 
   * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
   */
  protected Command getReconnectSourceCommand(ReconnectRequest request)
  {
    // Moving the source of an existing transition is always refused.
    return UnexecutableCommand.INSTANCE;
  }

  /**
   * Overide of the method from GraphicalNodeEditPolicy, not possible
   * 
   * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectTargetCommand(org.eclipse.gef.requests.ReconnectRequest)
   */
  protected Command getReconnectTargetCommand(ReconnectRequest request)
  {
    // Moving the target of an existing transition is always refused.
    return UnexecutableCommand.INSTANCE;
  }

}
