package org.belvafen.traceability.hmi.providers;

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
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.util.TtmAdapterFactory;

/**
 * Adapter factory that hands out one shared ILabelFeatureProvider for each model type of the ttm
 * package. Each provider is built lazily with this factory as its adapter factory, then reused for
 * every element of that type. The factory can sit inside a ComposedAdapterFactory; root lookups
 * and change notifications are then passed up to that parent.
 */
public class TtmModelerProviderAdapterFactory extends TtmAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

    /**
     * The parent adapter factory that is used to delegate adapter factory methods.
     */
    private ComposedAdapterFactory parentAdapterFactory;

    /**
     * This is used to implement {@link IChangeNotifier}.
     */
    private IChangeNotifier changeNotifier = new ChangeNotifier();

    /**
     * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
     */
    private Collection supportedTypes = new ArrayList();

    /**
     * This keeps track of the unique {@link DocumentModelerProvider}.
     */
    private DocumentModelerProvider documentModelerProvider;

    /**
     * This keeps track of the unique {@link SectionModelerProvider}.
     */
    private SectionModelerProvider sectionModelerProvider;

    /**
     * This keeps track of the unique {@link HierarchicalElementModelerProvider}.
     */
    private HierarchicalElementModelerProvider hierarchicalelementModelerProvider;

    /**
     * This keeps track of the unique {@link IdentifiedElementModelerProvider}.
     */
    private IdentifiedElementModelerProvider identifiedelementModelerProvider;

    /**
     * This keeps track of the unique {@link TextModelerProvider}.
     */
    private TextModelerProvider textModelerProvider;

    /**
     * This keeps track of the unique {@link AttributeModelerProvider}.
     */
    private AttributeModelerProvider attributeModelerProvider;

    /**
     * This keeps track of the unique {@link RequirementModelerProvider}.
     */
    private RequirementModelerProvider requirementModelerProvider;

    /**
     * This keeps track of the unique {@link CoverLinkModelerProvider}.
     */
    private CoverLinkModelerProvider coverlinkModelerProvider;

    /**
     * This keeps track of the unique {@link NavigationLinkModelerProvider}.
     */
    private NavigationLinkModelerProvider navigationlinkModelerProvider;

    /**
     * This keeps track of the unique {@link AbstractLinkModelerProvider}.
     */
    private AbstractLinkModelerProvider abstractlinkModelerProvider;

    /**
     * This keeps track of the unique {@link ProjectModelerProvider}.
     */
    private ProjectModelerProvider projectModelerProvider;

    /**
     * This keeps track of the unique {@link ElementModelerProvider}.
     */
    private ElementModelerProvider elementModelerProvider;

    /**
     * This keeps track of the unique {@link RuleInstanceModelerProvider}.
     */
    private RuleInstanceModelerProvider ruleinstanceModelerProvider;

    /**
     * This keeps track of the unique {@link AttributeOwnerModelerProvider}.
     */
    private AttributeOwnerModelerProvider attributeownerModelerProvider;

    /**
     * This keeps track of the unique {@link RuleModelerProvider}.
     */
    private RuleModelerProvider ruleModelerProvider;

    /**
     * This keeps track of the unique {@link CoverageResultModelerProvider}.
     */
    private CoverageResultModelerProvider coverageresultModelerProvider;

    /**
     * This keeps track of the unique {@link CoverPointModelerProvider}.
     */
    private CoverPointModelerProvider coverpointModelerProvider;

    /**
     * TtmModelerProviderAdapterFactory constructor.
     * 
     * Initializes the supported types.
     */
    public TtmModelerProviderAdapterFactory() {
        // Only ILabelFeatureProvider is listed here. Every other type is accepted only if the
        // generated TtmAdapterFactory supports it, as checked in isFactoryForType.
        supportedTypes.add(ILabelFeatureProvider.class);
    }

    /**
     * Return the root adapter factory that delegates to this adapter factory.
     * 
     * @return the root adapter factory that delegates to this adapter factory
     */
    public ComposeableAdapterFactory getRootAdapterFactory() {
        // With no parent this factory is its own root. Otherwise the lookup climbs through each
        // parent, so a chain of composed factories always answers with the topmost one.
        return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
    }

    /**
     * Set the parent adapter factory that is used to delegate adapter factory methods.
     * 
     * @param parentAdapterFactory the new parent adapter factory
     */
    public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
        // Passing null detaches the factory: root lookups then return this factory, and
        // notifications are no longer forwarded to a parent.
        this.parentAdapterFactory = parentAdapterFactory;
    }

    /**
     * This adapter factory supports {@link ILabelFeatureProvider} interfaces and the types supported by
     * {@link TtmAdapterFactory}.
     *
     * @param type the type for which we ask if we support its adaptation.
     *
     * @return true if this adapter factory support the given {@link Object} type,
     *         and false otherwise.
     */
    public boolean isFactoryForType(Object type) {
        // A type is refused only when neither the local list nor the generated superclass knows
        // it. Either one is enough to accept it.
        if (!supportedTypes.contains(type) && !super.isFactoryForType(type)) {
            return false;
        }
        return true;
    }

    /**
     * Adapts the notifier, using this factory as the adaptation type.
     * 
     * @param notifier the target object to adapt.
     * @param type the type of adaptation.
     * @return an adapter or <code>null</code> if the target can't be adapted.
     */
    public Adapter adapt(Notifier notifier, Object type) {
        // The requested type is replaced by this factory, so adapters on a notifier are found and
        // created per factory rather than per interface. The Object overload below does the
        // interface check.
        return super.adapt(notifier, this);
    }

    /**
     * Method called by the parent factory to do a recursive adaptation of an {@link Object}.
     * 
     * @param object the {@link Object} to adapt.
     * @param type the type of adaptation.
     * @return an adapter or <code>null</code> if the target can't be adapted.
     */
    public Object adapt(Object object, Object type) {
        // Unsupported types are refused before any adapter is looked up, so asking for an unknown
        // interface never attaches a provider to the object.
        if (isFactoryForType(type)) {
            Object adapter = super.adapt(object, type);
            // A Class type must be implemented by the result, otherwise null is returned. For
            // example, asking for ILabelFeatureProvider.class returns the shared provider, since
            // every provider implements it. A null adapter fails this check too. For an object
            // that is not a Notifier, the superclass hands back the object itself, which passes
            // only if it already implements the requested class. A non-Class type is returned
            // without the check.
            if (!(type instanceof Class) || (((Class)type).isInstance(adapter))) {
                return adapter;
            }
        }
        return null;
    }

    /**
     * This can be used to add another listener.
     * 
     * @param notifyChangedListener the {@link INotifyChangedListener} to add.
     */
    public void addListener(INotifyChangedListener notifyChangedListener) {
        // Listeners added here receive every notification passed to fireNotifyChanged, before the
        // listeners of the parent factory.
        changeNotifier.addListener(notifyChangedListener);
    }

    /**
     * This can be used to remove an existing listener.
     * 
     * @param notifyChangedListener the {@link INotifyChangedListener} to remove.
     */
    public void removeListener(INotifyChangedListener notifyChangedListener) {
        changeNotifier.removeListener(notifyChangedListener);
    }

    /**
     * This delegates to the {@link #changeNotifier} and to the parent adapter factory.
     * 
     * @param notification the {@link Notification} to notify.
     */
    public void fireNotifyChanged(Notification notification) {
        // Local listeners are told first. The notification is then repeated on the parent, so
        // listeners of the composed factory see it too; without a parent only local listeners hear
        // it.
        changeNotifier.fireNotifyChanged(notification);

        if (parentAdapterFactory != null) {
            parentAdapterFactory.fireNotifyChanged(notification);
        }
    }

    /**
     * This creates an adapter for a Document.
     * 
     * @return the shared {@link DocumentModelerProvider}. 
     */
    public Adapter createDocumentAdapter() {
        // The provider is created on first request and shared by every Document afterwards. The
        // field stays null until then, which lets dispose skip providers that were never built.
        // The other create methods follow the same pattern.
        if (documentModelerProvider == null) {
            documentModelerProvider = new DocumentModelerProvider(this);
        }
        return documentModelerProvider;
    }

    /**
     * This creates an adapter for a Section.
     * 
     * @return the shared {@link SectionModelerProvider}. 
     */
    public Adapter createSectionAdapter() {
        if (sectionModelerProvider == null) {
            sectionModelerProvider = new SectionModelerProvider(this);
        }
        return sectionModelerProvider;
    }

    /**
     * This creates an adapter for a HierarchicalElement.
     * 
     * @return the shared {@link HierarchicalElementModelerProvider}. 
     */
    public Adapter createHierarchicalElementAdapter() {
        if (hierarchicalelementModelerProvider == null) {
            hierarchicalelementModelerProvider = new HierarchicalElementModelerProvider(this);
        }
        return hierarchicalelementModelerProvider;
    }

    /**
     * This creates an adapter for a IdentifiedElement.
     * 
     * @return the shared {@link IdentifiedElementModelerProvider}. 
     */
    public Adapter createIdentifiedElementAdapter() {
        if (identifiedelementModelerProvider == null) {
            identifiedelementModelerProvider = new IdentifiedElementModelerProvider(this);
        }
        return identifiedelementModelerProvider;
    }

    /**
     * This creates an adapter for a Text.
     * 
     * @return the shared {@link TextModelerProvider}. 
     */
    public Adapter createTextAdapter() {
        if (textModelerProvider == null) {
            textModelerProvider = new TextModelerProvider(this);
        }
        return textModelerProvider;
    }

    /**
     * This creates an adapter for a Attribute.
     * 
     * @return the shared {@link AttributeModelerProvider}. 
     */
    public Adapter createAttributeAdapter() {
        if (attributeModelerProvider == null) {
            attributeModelerProvider = new AttributeModelerProvider(this);
        }
        return attributeModelerProvider;
    }

    /**
     * This creates an adapter for a Requirement.
     * 
     * @return the shared {@link RequirementModelerProvider}. 
     */
    public Adapter createRequirementAdapter() {
        if (requirementModelerProvider == null) {
            requirementModelerProvider = new RequirementModelerProvider(this);
        }
        return requirementModelerProvider;
    }

    /**
     * This creates an adapter for a CoverLink.
     * 
     * @return the shared {@link CoverLinkModelerProvider}. 
     */
    public Adapter createCoverLinkAdapter() {
        if (coverlinkModelerProvider == null) {
            coverlinkModelerProvider = new CoverLinkModelerProvider(this);
        }
        return coverlinkModelerProvider;
    }

    /**
     * This creates an adapter for a NavigationLink.
     * 
     * @return the shared {@link NavigationLinkModelerProvider}. 
     */
    public Adapter createNavigationLinkAdapter() {
        if (navigationlinkModelerProvider == null) {
            navigationlinkModelerProvider = new NavigationLinkModelerProvider(this);
        }
        return navigationlinkModelerProvider;
    }

    /**
     * This creates an adapter for a AbstractLink.
     * 
     * @return the shared {@link AbstractLinkModelerProvider}. 
     */
    public Adapter createAbstractLinkAdapter() {
        if (abstractlinkModelerProvider == null) {
            abstractlinkModelerProvider = new AbstractLinkModelerProvider(this);
        }
        return abstractlinkModelerProvider;
    }

    /**
     * This creates an adapter for a Project.
     * 
     * @return the shared {@link ProjectModelerProvider}. 
     */
    public Adapter createProjectAdapter() {
        if (projectModelerProvider == null) {
            projectModelerProvider = new ProjectModelerProvider(this);
        }
        return projectModelerProvider;
    }

    /**
     * This creates an adapter for a Element.
     * 
     * @return the shared {@link ElementModelerProvider}. 
     */
    public Adapter createElementAdapter() {
        if (elementModelerProvider == null) {
            elementModelerProvider = new ElementModelerProvider(this);
        }
        return elementModelerProvider;
    }

    /**
     * This creates an adapter for a RuleInstance.
     * 
     * @return the shared {@link RuleInstanceModelerProvider}. 
     */
    public Adapter createRuleInstanceAdapter() {
        if (ruleinstanceModelerProvider == null) {
            ruleinstanceModelerProvider = new RuleInstanceModelerProvider(this);
        }
        return ruleinstanceModelerProvider;
    }

    /**
     * This creates an adapter for a AttributeOwner.
     * 
     * @return the shared {@link AttributeOwnerModelerProvider}. 
     */
    public Adapter createAttributeOwnerAdapter() {
        if (attributeownerModelerProvider == null) {
            attributeownerModelerProvider = new AttributeOwnerModelerProvider(this);
        }
        return attributeownerModelerProvider;
    }

    /**
     * This creates an adapter for a Rule.
     * 
     * @return the shared {@link RuleModelerProvider}. 
     */
    public Adapter createRuleAdapter() {
        if (ruleModelerProvider == null) {
            ruleModelerProvider = new RuleModelerProvider(this);
        }
        return ruleModelerProvider;
    }

    /**
     * This creates an adapter for a CoverageResult.
     * 
     * @return the shared {@link CoverageResultModelerProvider}. 
     */
    public Adapter createCoverageResultAdapter() {
        if (coverageresultModelerProvider == null) {
            coverageresultModelerProvider = new CoverageResultModelerProvider(this);
        }
        return coverageresultModelerProvider;
    }

    /**
     * This creates an adapter for a CoverPoint.
     * 
     * @return the shared {@link CoverPointModelerProvider}. 
     */
    public Adapter createCoverPointAdapter() {
        if (coverpointModelerProvider == null) {
            coverpointModelerProvider = new CoverPointModelerProvider(this);
        }
        return coverpointModelerProvider;
    }

    /**
     * This disposes all of the modeler providers created by this factory. 
     */
    public void dispose() {
        // Disposes only the providers that were actually created. Calling it on a factory that
        // never adapted anything does nothing.
        if (documentModelerProvider != null)
            documentModelerProvider.dispose();
        if (sectionModelerProvider != null)
            sectionModelerProvider.dispose();
        if (hierarchicalelementModelerProvider != null)
            hierarchicalelementModelerProvider.dispose();
        if (identifiedelementModelerProvider != null)
            identifiedelementModelerProvider.dispose();
        if (textModelerProvider != null)
            textModelerProvider.dispose();
        if (attributeModelerProvider != null)
            attributeModelerProvider.dispose();
        if (requirementModelerProvider != null)
            requirementModelerProvider.dispose();
        if (coverlinkModelerProvider != null)
            coverlinkModelerProvider.dispose();
        if (navigationlinkModelerProvider != null)
            navigationlinkModelerProvider.dispose();
        if (abstractlinkModelerProvider != null)
            abstractlinkModelerProvider.dispose();
        if (projectModelerProvider != null)
            projectModelerProvider.dispose();
        if (elementModelerProvider != null)
            elementModelerProvider.dispose();
        if (ruleinstanceModelerProvider != null)
            ruleinstanceModelerProvider.dispose();
        if (attributeownerModelerProvider != null)
            attributeownerModelerProvider.dispose();
        if (ruleModelerProvider != null)
            ruleModelerProvider.dispose();
        if (coverageresultModelerProvider != null)
            coverageresultModelerProvider.dispose();
        if (coverpointModelerProvider != null)
            coverpointModelerProvider.dispose();
    }

}
