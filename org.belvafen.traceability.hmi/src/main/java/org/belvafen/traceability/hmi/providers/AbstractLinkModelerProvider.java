package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for AbstractLink elements.
 * 
 */
public class AbstractLinkModelerProvider extends AttributeOwnerModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public AbstractLinkModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getAbstractLink_Unresolved()
     */
    public EAttribute getLabelFeature(Object object) {
        // Every abstract link is labelled by its unresolved attribute. CoverLink and
        // NavigationLink providers return the same feature themselves, so changing this line alone
        // does not change them.
        return TtmPackage.eINSTANCE.getAbstractLink_Unresolved();
    }

}
