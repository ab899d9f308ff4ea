/*
 * Builds the palette content for AADL instance diagrams. It makes two drawers, modes and
 * connections, which it adds straight to the palette root, and five stacks of port and access
 * tools, which it returns for a subclass to place. Every tool wraps a GraphElementCreationFactory
 * built from the shared creationUtils and an EMF class from the AADL packages. Anonymous
 * subclasses override getNewModelObject to set a mode state or a direction on each new object, so
 * one EClass yields several tool variants. The drawer getters return null until the matching
 * create method has run; no method here calls another.
 */
package org.belvafen.modeler.aadl.instancediagram;

import edu.cmu.sei.aadl.model.connection.ConnectionPackage;
import edu.cmu.sei.aadl.model.core.CorePackage;
import edu.cmu.sei.aadl.model.core.Mode;
import edu.cmu.sei.aadl.model.core.ModeState;
import edu.cmu.sei.aadl.model.feature.AccessDirection;
import edu.cmu.sei.aadl.model.feature.BusAccess;
import edu.cmu.sei.aadl.model.feature.DataAccess;
import edu.cmu.sei.aadl.model.feature.FeaturePackage;
import edu.cmu.sei.aadl.model.feature.Port;
import edu.cmu.sei.aadl.model.feature.PortDirection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteStack;
import org.eclipse.gef.requests.CreationFactory;
import org.belvafen.modeler.aadl.AADLImageRegistry;
import org.belvafen.modeler.editor.GraphElementCreationFactory;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.palette.ModelerConnectionCreationToolEntry;
import org.belvafen.modeler.editor.palette.ModelerCreationToolEntry;
import org.belvafen.modeler.editor.palette.ModelerPaletteManager;

/**
 * Abstract palette manager for <b>AADL</b> instance diagrams.
 */
public abstract class InstancePaletteManager extends ModelerPaletteManager {
	/**
	 * Assigned only by createConnectionsDrawer and read by getConnectionsDrawer; each call to the
	 * create method replaces it with a new drawer, so it holds the most recent one.
	 */
	private PaletteDrawer connectionsDrawer;

	/**
	 * Assigned only by createModesDrawer and read by getModesDrawer, with the same
	 * replace-on-each-call behaviour as connectionsDrawer.
	 */
	private PaletteDrawer modesDrawer;

	/**
	 * Passed unchanged to every GraphElementCreationFactory built below, so every tool in this
	 * palette creates its elements through the same helper.
	 */
	private ICreationUtils creationUtils;

	/**
	 * Only stores the helper; no drawer or stack is built here, so a subclass must call the create
	 * and get methods itself to fill the palette.
	 */
	public InstancePaletteManager(ICreationUtils creationUtils) {
		super();
		this.creationUtils = creationUtils;
	}

	/**
	 * Creates the modes drawer and adds it to the palette root.
	 */
	protected void createModesDrawer() {
		// The drawer gets a label and a null icon; only its tools carry images.
		modesDrawer = new PaletteDrawer("Modes", null);

		// holds both creation and connection tool entries
		List entries = new ArrayList();

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		newObjTxt = "Initial Mode";
		// Both mode tools use the same Mode EClass; the override runs each time the tool creates
		// an object, so every created mode leaves here already in state INITIAL.
		CreationFactory factory = new GraphElementCreationFactory(creationUtils, CorePackage.eINSTANCE.getMode()) {
			@Override
			public EObject getNewModelObject() {
				Mode mode = (Mode) super.getNewModelObject();
				mode.setState(ModeState.INITIAL_LITERAL);
				return mode;
			}
		};
		// Label and description are both the same text; the two image keys give the small and
		// large icons from AADLImageRegistry.
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory,
			AADLImageRegistry.getImageDescriptor("INITIALMODE"),
			AADLImageRegistry.getImageDescriptor("INITIALMODE_LARGE"));
		entries.add(objectTool);

		newObjTxt = "Mode";
		// Same EClass as the initial-mode factory, and the only difference is the NORMAL state set
		// on each new Mode.
		factory = new GraphElementCreationFactory(creationUtils, CorePackage.eINSTANCE.getMode()) {
			@Override
			public EObject getNewModelObject() {
				Mode mode = (Mode) super.getNewModelObject();
				mode.setState(ModeState.NORMAL_LITERAL);
				return mode;
			}
		};
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory,
			AADLImageRegistry.getImageDescriptor("MODE"),
			AADLImageRegistry.getImageDescriptor("MODE_LARGE"));
		entries.add(objectTool);

		newObjTxt = "Mode Transition";
		// No override: a mode transition needs no preset value, so the plain factory output is
		// used as is.
		factory = new GraphElementCreationFactory(creationUtils, CorePackage.eINSTANCE.getModeTransition());
		// A connection tool entry rather than a creation entry, so the user creates the transition
		// by linking two elements on the diagram instead of placing a node.
		ModelerConnectionCreationToolEntry connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt,
			factory, AADLImageRegistry.getImageDescriptor("MODETRANSITION"),
			AADLImageRegistry.getImageDescriptor("MODETRANSITION_LARGE"));
		entries.add(connectionTool);

		// The drawer ends up showing, in order, Initial Mode, Mode and Mode Transition.
		modesDrawer.addAll(entries);

		// getRoot comes from ModelerPaletteManager; calling this method twice adds a second Modes
		// drawer to the root, because a new drawer is built each time.
		getRoot().add(modesDrawer);

	}

	/**
	 * Creates the connections drawer and adds it to the palette root.
	 */
	protected void createConnectionsDrawer() {
		// The drawer is built the same way as the modes drawer, but every entry it holds is a
		// connection tool.
		connectionsDrawer = new PaletteDrawer("Connections", null);

		List entries = new ArrayList();

		ModelerConnectionCreationToolEntry connectionTool;
		String newObjTxt;

		// Six connection tools follow, in the order PortGroup, Data, Event, EventData, DataAccess
		// and BusAccess. Unlike the mode tools, none overrides getNewModelObject, so each creates
		// its connection class with no preset values.
		newObjTxt = "PortGroup";
		CreationFactory factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE
				.getPortGroupConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("PORTGROUPCONNECTION"), AADLImageRegistry
				.getImageDescriptor("PORTGROUPCONNECTION_LARGE"));
		entries.add(connectionTool);

		newObjTxt = "Data";
		factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE.getDataConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("DATACONNECTION"), AADLImageRegistry.getImageDescriptor("DATACONNECTION_LARGE"));
		entries.add(connectionTool);

		newObjTxt = "Event";
		factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE.getEventConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("EVENTCONNECTION"), AADLImageRegistry.getImageDescriptor("EVENTCONNECTION_LARGE"));
		entries.add(connectionTool);

		newObjTxt = "EventData";
		factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE.getEventDataConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("EVENTDATACONNECTION"), AADLImageRegistry
				.getImageDescriptor("EVENTDATACONNECTION_LARGE"));
		entries.add(connectionTool);

		newObjTxt = "DataAccess";
		factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE
				.getDataAccessConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("DATAACCESSCONNECTION"), AADLImageRegistry
				.getImageDescriptor("DATAACCESSCONNECTION_LARGE"));
		entries.add(connectionTool);

		newObjTxt = "BusAccess";
		factory = new GraphElementCreationFactory(creationUtils, ConnectionPackage.eINSTANCE.getBusAccessConnection());
		connectionTool = new ModelerConnectionCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("BUSACCESSCONNECTION"), AADLImageRegistry
				.getImageDescriptor("BUSACCESSCONNECTION_LARGE"));
		entries.add(connectionTool);

		// All six entries go into the drawer in one addAll, keeping the list order.
		connectionsDrawer.addAll(entries);

		// Like createModesDrawer, this adds a new drawer to the root on every call.
		getRoot().add(connectionsDrawer);

	}

	/**
	 * Gets the data port palette stack.
	 * 
	 * @return the data port palette stack
	 */
	protected PaletteStack getDataPortStack() {

		// A PaletteStack shows one of its entries at a time; the label, description and DATAPORT
		// icon here belong to the stack itself, not to any of its three entries.
		PaletteStack dataPortStack = new PaletteStack("Data Port", "Data Port Selection", AADLImageRegistry
				.getImageDescriptor("DATAPORT"));

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		// Each factory in this stack makes a DataPort and casts it to Port, then sets only its
		// direction; the three factories differ in nothing but that direction value.
		CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE
				.getDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.IN_LITERAL);
				return port;
			}
		};
		newObjTxt = "In Data Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INDATAPORT"), AADLImageRegistry.getImageDescriptor("INDATAPORT_LARGE"));
		dataPortStack.add(objectTool);
		// Making the In variant active means it is the entry the stack shows first.
		dataPortStack.setActiveEntry(objectTool);

		// A new anonymous factory is needed per direction, because the direction is fixed inside
		// each override rather than passed in.
		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.OUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "Out Data Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("OUTDATAPORT"), AADLImageRegistry.getImageDescriptor("OUTDATAPORT_LARGE"));
		dataPortStack.add(objectTool);

		// Third variant, INOUT, completing the In, Out and InOut set that the event and event-data
		// stacks repeat.
		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.INOUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "InOut Data Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INOUTDATAPORT"), AADLImageRegistry.getImageDescriptor("INOUTDATAPORT_LARGE"));
		dataPortStack.add(objectTool);

		// A new stack with new entries and factories is built on every call; nothing is cached in
		// a field.
		return dataPortStack;
	}

	/**
	 * Get the event port palette stack.
	 * 
	 * @return the event port palette stack
	 */
	protected PaletteStack getEventPortStack() {
		// Same three-direction pattern as getDataPortStack, using the EventPort EClass and the
		// event-port images.
		PaletteStack eventPortStack = new PaletteStack("Event Port", "Event Port Selection", AADLImageRegistry
				.getImageDescriptor("EVENTPORT"));

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE
				.getEventPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.IN_LITERAL);
				return port;
			}
		};
		newObjTxt = "In Event Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INEVENTPORT"), AADLImageRegistry.getImageDescriptor("INEVENTPORT_LARGE"));
		eventPortStack.add(objectTool);
		// Again the In variant is made the active entry.
		eventPortStack.setActiveEntry(objectTool);

		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getEventPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.OUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "Out Event Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("OUTEVENTPORT"), AADLImageRegistry.getImageDescriptor("OUTEVENTPORT_LARGE"));
		eventPortStack.add(objectTool);

		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getEventPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.INOUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "InOut Event Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INOUTEVENTPORT"), AADLImageRegistry.getImageDescriptor("INOUTEVENTPORT_LARGE"));
		eventPortStack.add(objectTool);

		return eventPortStack;
	}

	/**
	 * Gets the event data port stack.
	 * 
	 * @return the event data port stack
	 */
	protected PaletteStack getEventDataPortStack() {
		// Same pattern again, using the EventDataPort EClass; each object is still set through the
		// Port cast, which the shown code applies to all three port kinds.
		PaletteStack eventDataPortStack = new PaletteStack("Event Data Port", "Event Data Port Selection",
			AADLImageRegistry.getImageDescriptor("EVENTDATAPORT"));

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE
				.getEventDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.IN_LITERAL);
				return port;
			}
		};
		newObjTxt = "In DataEvent Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INEVENTDATAPORT"), AADLImageRegistry.getImageDescriptor("INEVENTDATAPORT_LARGE"));
		eventDataPortStack.add(objectTool);
		// The In variant is the active entry here too.
		eventDataPortStack.setActiveEntry(objectTool);

		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getEventDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.OUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "Out DataEvent Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("OUTEVENTDATAPORT"), AADLImageRegistry
				.getImageDescriptor("OUTEVENTDATAPORT_LARGE"));
		eventDataPortStack.add(objectTool);

		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getEventDataPort()) {
			@Override
			public EObject getNewModelObject() {
				Port port = (Port) super.getNewModelObject();
				port.setDirection(PortDirection.INOUT_LITERAL);
				return port;
			}
		};
		newObjTxt = "InOut EventData Port";
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("INOUTEVENTDATAPORT"), AADLImageRegistry
				.getImageDescriptor("INOUTEVENTDATAPORT_LARGE"));
		eventDataPortStack.add(objectTool);

		return eventDataPortStack;
	}

	/**
	 * Gets the data access stack.
	 * 
	 * @return the data access stack
	 */
	protected PaletteStack getDataAccessStack() {
		// Access features get two variants, required and provided, and the objects are cast to
		// DataAccess rather than Port, with an AccessDirection value instead of a PortDirection.
		PaletteStack dataAccessStack = new PaletteStack("Data Access", "Data Access Selection", AADLImageRegistry
				.getImageDescriptor("DATAACCESS"));

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		newObjTxt = "Requires Data Access";
		// The first factory marks each new DataAccess as REQUIRED.
		CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE
				.getDataAccess()) {
			@Override
			public EObject getNewModelObject() {
				DataAccess dataAccess = (DataAccess) super.getNewModelObject();
				dataAccess.setDirection(AccessDirection.REQUIRED_LITERAL);
				return dataAccess;
			}
		};
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("REQUIRESDATAACCESS"), AADLImageRegistry
				.getImageDescriptor("REQUIRESDATAACCESS_LARGE"));
		dataAccessStack.add(objectTool);
		// The Requires entry is made the one the stack shows first.
		dataAccessStack.setActiveEntry(objectTool);

		newObjTxt = "Provides Data Access";
		// The second factory differs only in setting PROVIDED on each new DataAccess.
		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getDataAccess()) {
			@Override
			public EObject getNewModelObject() {
				DataAccess outDataAccess = (DataAccess) super.getNewModelObject();
				outDataAccess.setDirection(AccessDirection.PROVIDED_LITERAL);
				return outDataAccess;
			}
		};
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("PROVIDESDATAACCESS"), AADLImageRegistry
				.getImageDescriptor("PROVIDESDATAACCESS_LARGE"));
		dataAccessStack.add(objectTool);

		// As with the port stacks, each call returns a new stack.
		return dataAccessStack;
	}

	/**
	 * Gets the bus access stack.
	 * 
	 * @return the bus access stack
	 */
	protected PaletteStack getBusAccessStack() {
		// Same two-variant pattern as getDataAccessStack, using the BusAccess EClass and the
		// bus-access images.
		PaletteStack busAccessStack = new PaletteStack("Bus Access", "Bus Access Selection", AADLImageRegistry
				.getImageDescriptor("BUSACCESS"));

		ModelerCreationToolEntry objectTool;
		String newObjTxt;

		newObjTxt = "Requires Bus Access";
		// Each new BusAccess is set to REQUIRED before it is returned.
		CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE
				.getBusAccess()) {
			@Override
			public EObject getNewModelObject() {
				BusAccess inBusAccess = (BusAccess) super.getNewModelObject();
				inBusAccess.setDirection(AccessDirection.REQUIRED_LITERAL);
				return inBusAccess;
			}
		};

		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("REQUIRESBUSACCESS"), AADLImageRegistry
				.getImageDescriptor("REQUIRESBUSACCESS_LARGE"));
		// No setActiveEntry call follows here, so which entry the stack shows first is left to
		// PaletteStack itself.
		busAccessStack.add(objectTool);

		newObjTxt = "Provides Bus Access";
		// Each new BusAccess is set to PROVIDED before it is returned.
		factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getBusAccess()) {
			@Override
			public EObject getNewModelObject() {
				BusAccess outBusAccess = (BusAccess) super.getNewModelObject();
				outBusAccess.setDirection(AccessDirection.PROVIDED_LITERAL);
				return outBusAccess;
			}
		};
		objectTool = new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry
				.getImageDescriptor("PROVIDESBUSACCESS"), AADLImageRegistry
				.getImageDescriptor("PROVIDESBUSACCESS_LARGE"));
		busAccessStack.add(objectTool);

		return busAccessStack;
	}

	/**
	 * Gets the connections drawer.
	 * 
	 * @return the connections drawer
	 */
	protected PaletteDrawer getConnectionsDrawer() {
		// Returns null until createConnectionsDrawer has been called, and after repeated calls
		// returns the drawer from the latest one.
		return connectionsDrawer;
	}

	/**
	 * Gets the modes drawer.
	 * 
	 * @return the modes drawer
	 */
	protected PaletteDrawer getModesDrawer() {
		// Returns null until createModesDrawer has been called, and after repeated calls returns
		// the drawer from the latest one.
		return modesDrawer;
	}
}
