package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for NavigationLink elements.
 * 
 */
public class NavigationLinkModelerProvider extends AbstractLinkModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public NavigationLinkModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getAbstractLink_Unresolved()
     */
    public EAttribute getLabelFeature(Object object) {
        // Repeats the feature chosen by AbstractLinkModelerProvider, so a navigation link is
        // labelled by its unresolved attribute. Changing the parent's choice alone would leave
        // this one as it is.
        return TtmPackage.eINSTANCE.getAbstractLink_Unresolved();
    }

}
