/*
 * Gives each feature model class a single shared modeler provider through EMF's adapter factory
 * mechanism, and can sit inside a ComposedAdapterFactory. The FeatureAdapterFactory superclass
 * picks the create method from the adapted object's class. That method builds the provider on its
 * first call and returns the same one thereafter. Besides the feature model types,
 * ILabelFeatureProvider requests are accepted, and adapt returns null when the provider found does
 * not implement a requested class. Notifications fan out to local listeners and then to the
 * parent, and dispose tears down the providers made so far.
 */
package org.belvafen.modeler.aadl.providers;

import edu.cmu.sei.aadl.model.feature.util.FeatureAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.belvafen.modeler.aadl.providers.feature.AbstractPortModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.BusAccessModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.ComponentAccessModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.DataAccessModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.DataPortModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.EventDataPortModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.EventPortModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.ParameterModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.PortGroupModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.PortGroupTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.PortModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.ServerSubprogramModelerProvider;
import org.belvafen.modeler.aadl.providers.feature.SubprogramModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

/**
 * Adapter factory creating the modeler providers for the feature package.
 */
public class FeatureModelerProviderAdapterFactory
		extends FeatureAdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

	/**
	 * Set by the enclosing composed factory; getRootAdapterFactory and fireNotifyChanged both
	 * follow it upward when it is not null.
	 */
	private ComposedAdapterFactory parentAdapterFactory;
	/**
	 * Listener registry used by addListener, removeListener and the first half of
	 * fireNotifyChanged.
	 */
	private IChangeNotifier changeNotifier = new ChangeNotifier();
	/**
	 * Raw collection of additional accepted adapter types; the constructor fills it with
	 * ILabelFeatureProvider alone.
	 */
	private Collection supportedTypes = new ArrayList();
	/**
	 * Like the other provider fields, null until the matching create method first runs, and then
	 * shared by all adapted objects of that class.
	 */
	private SubprogramModelerProvider subprogramModelerProvider;
	private ServerSubprogramModelerProvider serversubprogramModelerProvider;
	private DataAccessModelerProvider dataaccessModelerProvider;
	private BusAccessModelerProvider busaccessModelerProvider;
	private PortModelerProvider portModelerProvider;
	private DataPortModelerProvider dataportModelerProvider;
	private EventPortModelerProvider eventportModelerProvider;
	private EventDataPortModelerProvider eventdataportModelerProvider;
	private ParameterModelerProvider parameterModelerProvider;
	private PortGroupTypeModelerProvider portgrouptypeModelerProvider;
	private PortGroupModelerProvider portgroupModelerProvider;
	private ComponentAccessModelerProvider componentaccessModelerProvider;
	private AbstractPortModelerProvider abstractportModelerProvider;

	/**
	 * This constructs an instance.
	 */
	public FeatureModelerProviderAdapterFactory() {
		// Makes isFactoryForType answer true for ILabelFeatureProvider, which the generated
		// superclass does not know as a model type.
		supportedTypes.add(ILabelFeatureProvider.class);
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// With a parent whose own parent is null, that parent is the root; each extra nesting
		// level adds one recursive call.
		return 
			parentAdapterFactory == null ? 
				this : 
				parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 */
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	/**
	 * This returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the type (or a super type) of the model or
	 * the {@link ILabelFeatureProvider} interface.
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		// Either source suffices; a type found in neither, such as an unrelated interface, makes
		// the factory decline.
		if (supportedTypes.contains(type) || super.isFactoryForType(type)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adapts the notifier, using this factory as the adapter type.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// The requested type is replaced by this factory, so lookup and creation are keyed on the
		// factory and an object gets one adapter from it no matter which type was asked for.
		return super.adapt(notifier, this);
	}

	/**
	 * Returns the adapter only if it is an instance of the requested type.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			// Reaches adapt(Notifier, Object) for model objects, so the result is the lazily
			// created provider for the object's class.
			Object adapter = super.adapt(object, type);
			// A Class type, e.g. ILabelFeatureProvider.class, passes only if the provider is an
			// instance of it; any other type object skips the check.
			if (!(type instanceof Class<?>)||(((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}

		// Unsupported types and failed instance checks both end here.
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		// Local listeners are told first; forwarding to the parent then lets listeners registered
		// on the composed factory see changes raised here.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * The first call creates the provider with this factory as its owner; later calls, for any
	 * subprogram object, get that same instance.
	 */
	public Adapter createSubprogramAdapter() {
		if (subprogramModelerProvider == null) {
			subprogramModelerProvider = new SubprogramModelerProvider(this);
		}

		return subprogramModelerProvider;
	}
	public Adapter createServerSubprogramAdapter() {
		if (serversubprogramModelerProvider == null) {
			serversubprogramModelerProvider = new ServerSubprogramModelerProvider(this);
		}

		return serversubprogramModelerProvider;
	}
	public Adapter createDataAccessAdapter() {
		if (dataaccessModelerProvider == null) {
			dataaccessModelerProvider = new DataAccessModelerProvider(this);
		}

		return dataaccessModelerProvider;
	}
	public Adapter createBusAccessAdapter() {
		if (busaccessModelerProvider == null) {
			busaccessModelerProvider = new BusAccessModelerProvider(this);
		}

		return busaccessModelerProvider;
	}
	public Adapter createPortAdapter() {
		if (portModelerProvider == null) {
			portModelerProvider = new PortModelerProvider(this);
		}

		return portModelerProvider;
	}
	public Adapter createDataPortAdapter() {
		if (dataportModelerProvider == null) {
			dataportModelerProvider = new DataPortModelerProvider(this);
		}

		return dataportModelerProvider;
	}
	public Adapter createEventPortAdapter() {
		if (eventportModelerProvider == null) {
			eventportModelerProvider = new EventPortModelerProvider(this);
		}

		return eventportModelerProvider;
	}
	public Adapter createEventDataPortAdapter() {
		if (eventdataportModelerProvider == null) {
			eventdataportModelerProvider = new EventDataPortModelerProvider(this);
		}

		return eventdataportModelerProvider;
	}
	public Adapter createParameterAdapter() {
		if (parameterModelerProvider == null) {
			parameterModelerProvider = new ParameterModelerProvider(this);
		}

		return parameterModelerProvider;
	}
	public Adapter createPortGroupTypeAdapter() {
		if (portgrouptypeModelerProvider == null) {
			portgrouptypeModelerProvider = new PortGroupTypeModelerProvider(this);
		}

		return portgrouptypeModelerProvider;
	}
	public Adapter createPortGroupAdapter() {
		if (portgroupModelerProvider == null) {
			portgroupModelerProvider = new PortGroupModelerProvider(this);
		}

		return portgroupModelerProvider;
	}
	public Adapter createComponentAccessAdapter() {
		if (componentaccessModelerProvider == null) {
			componentaccessModelerProvider = new ComponentAccessModelerProvider(this);
		}

		return componentaccessModelerProvider;
	}
	public Adapter createAbstractPortAdapter() {
		if (abstractportModelerProvider == null) {
			abstractportModelerProvider = new AbstractPortModelerProvider(this);
		}

		return abstractportModelerProvider;
	}

	public void dispose() {
		// Null checks skip providers never created, so disposing a factory that adapted nothing
		// does no work.
		if (subprogramModelerProvider != null) subprogramModelerProvider.dispose();
		if (serversubprogramModelerProvider != null) serversubprogramModelerProvider.dispose();
		if (dataaccessModelerProvider != null) dataaccessModelerProvider.dispose();
		if (busaccessModelerProvider != null) busaccessModelerProvider.dispose();
		if (portModelerProvider != null) portModelerProvider.dispose();
		if (dataportModelerProvider != null) dataportModelerProvider.dispose();
		if (eventportModelerProvider != null) eventportModelerProvider.dispose();
		if (eventdataportModelerProvider != null) eventdataportModelerProvider.dispose();
		if (parameterModelerProvider != null) parameterModelerProvider.dispose();
		if (portgrouptypeModelerProvider != null) portgrouptypeModelerProvider.dispose();
		if (portgroupModelerProvider != null) portgroupModelerProvider.dispose();
		if (componentaccessModelerProvider != null) componentaccessModelerProvider.dispose();
		if (abstractportModelerProvider != null) abstractportModelerProvider.dispose();
	}

}
