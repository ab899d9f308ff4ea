/*
 * Decides, in a GEF instance diagram, whether an AADL port connection may start at the host node
 * and where it may end, then builds the matching create command. getConnectionCreateCommand runs
 * on the node where the drag starts: it pairs the edge's element kind with the port kind (port
 * group, data, event, event data), checks the port direction, and stores the new command as the
 * request's start command. getConnectionCompleteCommand runs on the node under the pointer, picks
 * its branch from that start command's class, checks the target, and sets the command's target.
 * isDiagramObject decides whether a port sits on the diagram border, which reverses how directions
 * are read, and moving either end of an existing connection is refused.
 */
package org.belvafen.modeler.aadl.instancediagram.policies;

import edu.cmu.sei.aadl.model.connection.DataConnection;
import edu.cmu.sei.aadl.model.connection.EventConnection;
import edu.cmu.sei.aadl.model.connection.EventDataConnection;
import edu.cmu.sei.aadl.model.connection.PortGroupConnection;
import edu.cmu.sei.aadl.model.feature.DataPort;
import edu.cmu.sei.aadl.model.feature.EventDataPort;
import edu.cmu.sei.aadl.model.feature.EventPort;
import edu.cmu.sei.aadl.model.feature.PortDirection;
import edu.cmu.sei.aadl.model.feature.PortGroup;
import edu.cmu.sei.aadl.model.feature.PortGroupType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.belvafen.modeler.aadl.instancediagram.commands.CreateDataConnectionCommand;
import org.belvafen.modeler.aadl.instancediagram.commands.CreateEventConnectionCommand;
import org.belvafen.modeler.aadl.instancediagram.commands.CreateEventDataConnectionCommand;
import org.belvafen.modeler.aadl.instancediagram.commands.CreatePortGroupConnectionCommand;
import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.policies.NodeEditPolicy;
import org.belvafen.modeler.utils.Utils;

/**
 * 	This edit policy allows to choose the CreateCommand depending on the source
 * and target of a connection
 *
 */
public class PortConnectionCreationEditPolicy extends NodeEditPolicy
{

	/**
	 * Get the connection create command
	 */
	protected Command getConnectionCreateCommand(CreateConnectionRequest request)
	{
		// The request's new object is the edge template. Anything that is not a GraphEdge falls
		// through to the null return, so no connection starts here.
		Object type = request.getNewObject();

		if (type instanceof GraphEdge)
		{
			GraphEdge edge = (GraphEdge) type;
			// This method runs on the node where the drag begins, so the host's model is the
			// connection source.
			GraphNode source = (GraphNode) getHost().getModel();

			EObject edgeObject = Utils.getElement(edge);
			EObject sourceObject = Utils.getElement(source);

			// A port group without a type cannot start a port group connection. It falls through
			// to the other checks and, unless one matches, the method returns null.
			if (edgeObject instanceof PortGroupConnection && sourceObject instanceof PortGroup)
			{
				if(((PortGroup)sourceObject).getPortGroupType()!=null)
				{
					CreatePortGroupConnectionCommand createCommand = new CreatePortGroupConnectionCommand(getHost().getViewer()
							.getEditDomain(), edge, source, true);
					// The start command is stored on the request so that
					// getConnectionCompleteCommand can pick its branch from the command's class
					// and give it a target.
					request.setStartCommand(createCommand);
					return createCommand;
				}
			}
			if (edgeObject instanceof DataConnection && sourceObject instanceof DataPort)
			{
				// A border port (isDiagramObject true) may be a source only if it is IN, a
				// subcomponent port only if it is OUT, and INOUT is allowed in both places; &&
				// binds tighter than ||. For example, an OUT data port on a subcomponent passes,
				// but the same OUT port on the border yields null.
				if (isDiagramObject(source) && PortDirection.IN_LITERAL.equals(((DataPort)sourceObject).getDirection()) ||
						// Not in diagram object so OUT means IN for subcomponent
						(!isDiagramObject(source) && PortDirection.OUT_LITERAL.equals(((DataPort)sourceObject).getDirection())) ||
						PortDirection.INOUT_LITERAL.equals(((DataPort)sourceObject).getDirection()) )
				{
					CreateDataConnectionCommand createCommand = new CreateDataConnectionCommand(getHost().getViewer()
							.getEditDomain(), edge, source, true);
					request.setStartCommand(createCommand);
					return createCommand;
				}
			}
			else if (edgeObject instanceof EventConnection && sourceObject instanceof EventPort)
			{
				// The same direction rule as for data ports, applied to event ports.
				if (isDiagramObject(source) && PortDirection.IN_LITERAL.equals(((EventPort)sourceObject).getDirection()) ||
						(!isDiagramObject(source) && PortDirection.OUT_LITERAL.equals(((EventPort)sourceObject).getDirection())) ||
						PortDirection.INOUT_LITERAL.equals(((EventPort)sourceObject).getDirection()))
				{
					CreateEventConnectionCommand createCommand = new CreateEventConnectionCommand(getHost().getViewer()
							.getEditDomain(), edge, source, true);
					request.setStartCommand(createCommand);
					return createCommand;
				}
			}
			else if (edgeObject instanceof EventDataConnection && sourceObject instanceof EventDataPort)
			{
				// The same direction rule again, applied to event data ports.
				if (isDiagramObject(source) && PortDirection.IN_LITERAL.equals(((EventDataPort)sourceObject).getDirection()) ||
						(!isDiagramObject(source) && PortDirection.OUT_LITERAL.equals(((EventDataPort)sourceObject).getDirection())) ||
						PortDirection.INOUT_LITERAL.equals(((EventDataPort)sourceObject).getDirection()))
				{
					CreateEventDataConnectionCommand createCommand = new CreateEventDataConnectionCommand(getHost().getViewer()
							.getEditDomain(), edge, source, true);
					request.setStartCommand(createCommand);
					return createCommand;
				}
			}
		}

		// Null means this node cannot start a connection of the requested kind.
		return null;
	}

	/**
	 * Get the connection complete command
	 */
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request)
	{
		// The branch is chosen by the kind of start command that getConnectionCreateCommand built
		// on the source node.
		if(request.getStartCommand() instanceof CreatePortGroupConnectionCommand)
		{
			GraphNode target = (GraphNode) getHost().getModel();
			GraphNode source = (GraphNode) request.getSourceEditPart().getModel();

			// A connection from a node to itself is refused and ends with null.
			if(target!=source)
			{
				EObject sourceObject = Utils.getElement(source);
				EObject targetObject = Utils.getElement(target);

				if ((sourceObject instanceof PortGroup) && (targetObject instanceof PortGroup))
				{
					PortGroupType sourceType = ((PortGroup) sourceObject).getPortGroupType();
					PortGroupType targetType = ((PortGroup) targetObject).getPortGroupType();

					// Both groups need a type. Two subcomponent groups must be inverses of each
					// other, in either direction. A border group and a subcomponent group, in
					// either order, must have equal types. Two border groups never pass, so a
					// connection from a border group of type T to a subcomponent group of type T
					// is accepted.
					if(sourceType!=null && targetType!=null &&
						((!isDiagramObject(source) && !isDiagramObject(target) && ((sourceType.equals(targetType.getInverseOf())) || (targetType.equals(sourceType.getInverseOf())))) ||
						(isDiagramObject(source) && !isDiagramObject(target) && (sourceType.equals(targetType))) ||
						(!isDiagramObject(source) && isDiagramObject(target) && (sourceType.equals(targetType)))))
					{
						// The command built at the start gets its target here and is returned as
						// the command to run.
						CreatePortGroupConnectionCommand createCommand = (CreatePortGroupConnectionCommand) request.getStartCommand();
						if (createCommand != null)
							createCommand.setTarget(target);

						return createCommand;
					}
				}
			}
		}
		else if(request.getStartCommand() instanceof CreateDataConnectionCommand)
		{
			GraphNode target = (GraphNode) getHost().getModel();
			GraphNode source = (GraphNode) request.getSourceEditPart().getModel();

			if(target!=source)
			{
				EObject sourceObject = Utils.getElement(source);
				EObject targetObject = Utils.getElement(target);

				// The target may not sit inside a port group. Its direction mirrors the source
				// rule: a border target must be OUT, a subcomponent target must be IN, and INOUT
				// passes anywhere. The source direction is not checked again, since it was checked
				// when the start command was built.
				if ((sourceObject instanceof DataPort) && (targetObject instanceof DataPort) &&
					(!(Utils.getElement(target.getContainer()) instanceof PortGroup)) &&
					((isDiagramObject(target) && PortDirection.OUT_LITERAL.equals(((DataPort)targetObject).getDirection())) ||
					 (!isDiagramObject(target) && PortDirection.IN_LITERAL.equals(((DataPort)targetObject).getDirection())) ||
					  PortDirection.INOUT_LITERAL.equals(((DataPort)targetObject).getDirection())))
				{
					CreateDataConnectionCommand createCommand = (CreateDataConnectionCommand) request.getStartCommand();
					if (createCommand != null)
						createCommand.setTarget(target);

					return createCommand;
				}
			}
		}
		else if(request.getStartCommand() instanceof CreateEventConnectionCommand)
		{
			GraphNode target = (GraphNode) getHost().getModel();
			GraphNode source = (GraphNode) request.getSourceEditPart().getModel();

			if(target!=source)
			{
				EObject sourceObject = Utils.getElement(source);
				EObject targetObject = Utils.getElement(target);

				// The same container and direction rules as for data ports, applied to event
				// ports.
				if ((sourceObject instanceof EventPort) && (targetObject instanceof EventPort) &&
					(!(Utils.getElement(target.getContainer()) instanceof PortGroup)) &&
					((isDiagramObject(target) && PortDirection.OUT_LITERAL.equals(((EventPort)targetObject).getDirection())) ||
							(!isDiagramObject(target) && PortDirection.IN_LITERAL.equals(((EventPort)targetObject).getDirection())) ||
							PortDirection.INOUT_LITERAL.equals(((EventPort)targetObject).getDirection())))
				{
					CreateEventConnectionCommand createCommand = (CreateEventConnectionCommand) request.getStartCommand();
					if (createCommand != null)
						createCommand.setTarget(target);

					return createCommand;
				}
			}
		}
		else if(request.getStartCommand() instanceof CreateEventDataConnectionCommand)
		{
			GraphNode target = (GraphNode) getHost().getModel();
			GraphNode source = (GraphNode) request.getSourceEditPart().getModel();

			if(target!=source)
			{
				EObject sourceObject = Utils.getElement(source);
				EObject targetObject = Utils.getElement(target);

				// The same container and direction rules, applied to event data ports.
				if ((sourceObject instanceof EventDataPort) && (targetObject instanceof EventDataPort) &&
					(!(Utils.getElement(target.getContainer()) instanceof PortGroup)) &&
					((isDiagramObject(target) && PortDirection.OUT_LITERAL.equals(((EventDataPort)targetObject).getDirection())) ||
					 (!isDiagramObject(target) && PortDirection.IN_LITERAL.equals(((EventDataPort)targetObject).getDirection())) ||
					 PortDirection.INOUT_LITERAL.equals(((EventDataPort)targetObject).getDirection())))
				{
					CreateEventDataConnectionCommand createCommand = (CreateEventDataConnectionCommand) request.getStartCommand();
					if (createCommand != null)
						createCommand.setTarget(target);
					return createCommand;
				}
			}
		}

		// Null is returned when the start command is of none of these kinds or a check fails.
		return null;
	}

	/**
	 * Check if it is the diagram border
	 * @param sub the GraphNode
	 * @return true if it is the diagram border
	 */
	private boolean isDiagramObject(GraphNode sub)
	{
		// A node counts as on the border if its container is the Diagram, or if its container
		// holds a PortGroup that is itself on the border. The recursion therefore climbs through
		// nested port groups, casting each such container to GraphNode.
		return sub.getContainer() instanceof Diagram || (Utils.getElement(sub.getContainer()) instanceof PortGroup && isDiagramObject((GraphNode)sub.getContainer()));
	}

	/**
	 * Remove reconnect source policy
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request)
	{
		// Returning an unexecutable command stops the source end of an existing connection from
		// being moved to another node.
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * Remove reconnect target policy
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest request)
	{
		// Likewise stops the target end of an existing connection from being moved.
		return UnexecutableCommand.INSTANCE;
	}
	
}
