package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for Attribute elements.
 * 
 */
public class AttributeModelerProvider extends ElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public AttributeModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getAttribute_Name()
     */
    public EAttribute getLabelFeature(Object object) {
        // Attributes are labelled by their name feature. This replaces the null returned by
        // ElementModelerProvider, so attributes get a label feature where plain elements get none.
        return TtmPackage.eINSTANCE.getAttribute_Name();
    }

}
