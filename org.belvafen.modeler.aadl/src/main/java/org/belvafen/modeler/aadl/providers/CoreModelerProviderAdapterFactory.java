/*
 * Supplies one shared modeler provider per core model class, acting as an EMF adapter factory that
 * can be nested inside a composed factory. The generated superclass dispatches on the model
 * object's class to the matching create method. Each create method builds its provider once and
 * then hands out that same instance for every object of that class. Requests are accepted for the
 * model's own types and for ILabelFeatureProvider, and adapt filters out results that do not
 * implement a requested interface. Change notifications go to local listeners and then up to the
 * parent factory, and dispose releases whichever providers were built.
 */
package org.belvafen.modeler.aadl.providers;

import edu.cmu.sei.aadl.model.core.util.CoreAdapterFactory;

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
import org.belvafen.modeler.aadl.providers.core.AObjectModelerProvider;
import org.belvafen.modeler.aadl.providers.core.AadlPackageModelerProvider;
import org.belvafen.modeler.aadl.providers.core.AadlPackageSectionModelerProvider;
import org.belvafen.modeler.aadl.providers.core.AadlPrivateModelerProvider;
import org.belvafen.modeler.aadl.providers.core.AadlPublicModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ClassifierModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ComponentClassifierModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ComponentImplModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ComponentTypeModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ConnectionModelerProvider;
import org.belvafen.modeler.aadl.providers.core.FeatureModelerProvider;
import org.belvafen.modeler.aadl.providers.core.ModeMemberModelerProvider;
import org.belvafen.modeler.aadl.providers.core.NamedElementModelerProvider;
import org.belvafen.modeler.aadl.providers.core.PropertyHolderModelerProvider;
import org.belvafen.modeler.aadl.providers.core.SubcomponentModelerProvider;
import org.belvafen.modeler.aadl.providers.core.SubcomponentsModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

/**
 * Adapter factory creating the modeler providers for the core package.
 */
public class CoreModelerProviderAdapterFactory
		extends CoreAdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

	/**
	 * Null until a composed factory registers itself through setParentAdapterFactory; while null,
	 * this factory is its own root and notifications stop here.
	 */
	private ComposedAdapterFactory parentAdapterFactory;
	/**
	 * Holds the listeners added through addListener; fireNotifyChanged reaches them before the
	 * parent.
	 */
	private IChangeNotifier changeNotifier = new ChangeNotifier();
	/**
	 * Extra adapter types accepted besides the model types checked by the superclass; the
	 * constructor adds ILabelFeatureProvider as its only entry.
	 */
	private Collection supportedTypes = new ArrayList();
	/**
	 * Each provider field stays null until its create method first runs, then holds the one
	 * instance shared by every model object of that class.
	 */
	private AadlPackageModelerProvider aadlpackageModelerProvider;
	private AadlPrivateModelerProvider aadlprivateModelerProvider;
	private AadlPublicModelerProvider aadlpublicModelerProvider;
	private AadlPackageSectionModelerProvider aadlpackagesectionModelerProvider;
	private ComponentClassifierModelerProvider componentclassifierModelerProvider;
	private ComponentTypeModelerProvider componenttypeModelerProvider;
	private FeatureModelerProvider featureModelerProvider;
	private ComponentImplModelerProvider componentimplModelerProvider;
	private SubcomponentsModelerProvider subcomponentsModelerProvider;
	private SubcomponentModelerProvider subcomponentModelerProvider;
	private ConnectionModelerProvider connectionModelerProvider;
	private AObjectModelerProvider aobjectModelerProvider;
	private NamedElementModelerProvider namedelementModelerProvider;
	private PropertyHolderModelerProvider propertyholderModelerProvider;
	private ModeMemberModelerProvider modememberModelerProvider;
	private ClassifierModelerProvider classifierModelerProvider;

	/**
	 * This constructs an instance.
	 */
	public CoreModelerProviderAdapterFactory() {
		// Without this entry, isFactoryForType would refuse requests for ILabelFeatureProvider,
		// since it is not a model type.
		supportedTypes.add(ILabelFeatureProvider.class);
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the parent chain recursively, so for a factory nested two levels deep the top
		// composed factory is returned; with no parent the answer is this factory.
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
		// True when either test passes, e.g. ILabelFeatureProvider.class through the list, or a
		// core model type through the superclass; anything else gives false.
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
		// Passing this factory instead of the requested type means an object carries at most one
		// adapter from this factory, found again on later calls whatever type is asked for, rather
		// than one per requested type.
		return super.adapt(notifier, this);
	}

	/**
	 * Returns the adapter only if it is an instance of the requested type.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			// For a notifier, the EMF superclass routes to adapt(Notifier, Object) above, which
			// yields the shared provider for the object's class.
			Object adapter = super.adapt(object, type);
			// When type is a Class the provider must implement it, so asking for
			// ILabelFeatureProvider on an object whose provider lacks that interface falls through
			// to null; a non-Class type such as a package object is returned without this check.
			if (!(type instanceof Class<?>)||(((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}

		// Reached for unsupported types and for providers failing the instance check, so callers
		// must handle null.
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		// Local listeners hear the notification first, then the parent passes it on to the
		// composed factory's listeners.
		changeNotifier.fireNotifyChanged(notification);

		// With no parent, the notification ends with the local listeners.
		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	public Adapter createAadlPackageAdapter() {
		// Built on first use with this factory as its owner; the same instance then serves every
		// package object adapted by this factory.
		if (aadlpackageModelerProvider == null) {
			aadlpackageModelerProvider = new AadlPackageModelerProvider(this);
		}

		return aadlpackageModelerProvider;
	}
	public Adapter createAadlPrivateAdapter() {
		if (aadlprivateModelerProvider == null) {
			aadlprivateModelerProvider = new AadlPrivateModelerProvider(this);
		}

		return aadlprivateModelerProvider;
	}
	public Adapter createAadlPublicAdapter() {
		if (aadlpublicModelerProvider == null) {
			aadlpublicModelerProvider = new AadlPublicModelerProvider(this);
		}

		return aadlpublicModelerProvider;
	}
	public Adapter createAadlPackageSectionAdapter() {
		if (aadlpackagesectionModelerProvider == null) {
			aadlpackagesectionModelerProvider = new AadlPackageSectionModelerProvider(this);
		}

		return aadlpackagesectionModelerProvider;
	}
	public Adapter createComponentClassifierAdapter() {
		if (componentclassifierModelerProvider == null) {
			componentclassifierModelerProvider = new ComponentClassifierModelerProvider(this);
		}

		return componentclassifierModelerProvider;
	}
	public Adapter createComponentTypeAdapter() {
		if (componenttypeModelerProvider == null) {
			componenttypeModelerProvider = new ComponentTypeModelerProvider(this);
		}

		return componenttypeModelerProvider;
	}
	public Adapter createFeatureAdapter() {
		if (featureModelerProvider == null) {
			featureModelerProvider = new FeatureModelerProvider(this);
		}

		return featureModelerProvider;
	}
	public Adapter createComponentImplAdapter() {
		if (componentimplModelerProvider == null) {
			componentimplModelerProvider = new ComponentImplModelerProvider(this);
		}

		return componentimplModelerProvider;
	}
	public Adapter createSubcomponentsAdapter() {
		if (subcomponentsModelerProvider == null) {
			subcomponentsModelerProvider = new SubcomponentsModelerProvider(this);
		}

		return subcomponentsModelerProvider;
	}
	public Adapter createSubcomponentAdapter() {
		if (subcomponentModelerProvider == null) {
			subcomponentModelerProvider = new SubcomponentModelerProvider(this);
		}

		return subcomponentModelerProvider;
	}
	public Adapter createConnectionAdapter() {
		if (connectionModelerProvider == null) {
			connectionModelerProvider = new ConnectionModelerProvider(this);
		}

		return connectionModelerProvider;
	}
	public Adapter createAObjectAdapter() {
		if (aobjectModelerProvider == null) {
			aobjectModelerProvider = new AObjectModelerProvider(this);
		}

		return aobjectModelerProvider;
	}
	public Adapter createNamedElementAdapter() {
		if (namedelementModelerProvider == null) {
			namedelementModelerProvider = new NamedElementModelerProvider(this);
		}

		return namedelementModelerProvider;
	}
	public Adapter createPropertyHolderAdapter() {
		if (propertyholderModelerProvider == null) {
			propertyholderModelerProvider = new PropertyHolderModelerProvider(this);
		}

		return propertyholderModelerProvider;
	}
	public Adapter createModeMemberAdapter() {
		if (modememberModelerProvider == null) {
			modememberModelerProvider = new ModeMemberModelerProvider(this);
		}

		return modememberModelerProvider;
	}
	public Adapter createClassifierAdapter() {
		if (classifierModelerProvider == null) {
			classifierModelerProvider = new ClassifierModelerProvider(this);
		}

		return classifierModelerProvider;
	}

	public void dispose() {
		// Only providers that were created are disposed; the null checks skip classes that were
		// never adapted.
		if (aadlpackageModelerProvider != null) aadlpackageModelerProvider.dispose();
		if (aadlprivateModelerProvider != null) aadlprivateModelerProvider.dispose();
		if (aadlpublicModelerProvider != null) aadlpublicModelerProvider.dispose();
		if (aadlpackagesectionModelerProvider != null) aadlpackagesectionModelerProvider.dispose();
		if (componentclassifierModelerProvider != null) componentclassifierModelerProvider.dispose();
		if (componenttypeModelerProvider != null) componenttypeModelerProvider.dispose();
		if (featureModelerProvider != null) featureModelerProvider.dispose();
		if (componentimplModelerProvider != null) componentimplModelerProvider.dispose();
		if (subcomponentsModelerProvider != null) subcomponentsModelerProvider.dispose();
		if (subcomponentModelerProvider != null) subcomponentModelerProvider.dispose();
		if (connectionModelerProvider != null) connectionModelerProvider.dispose();
		if (aobjectModelerProvider != null) aobjectModelerProvider.dispose();
		if (namedelementModelerProvider != null) namedelementModelerProvider.dispose();
		if (propertyholderModelerProvider != null) propertyholderModelerProvider.dispose();
		if (modememberModelerProvider != null) modememberModelerProvider.dispose();
		if (classifierModelerProvider != null) classifierModelerProvider.dispose();
	}

}
