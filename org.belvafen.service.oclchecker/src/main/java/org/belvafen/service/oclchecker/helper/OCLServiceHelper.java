package org.belvafen.service.oclchecker.helper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.CallOperationAction;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.SendSignalAction;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.helper.OCLHelper;

/**
 * Metamodel look-up and query parsing for the OCL services.
 */
public final class OCLServiceHelper
{
    private OCLServiceHelper()
    {
    }

    /**
     * The package registered under this namespace URI, or null.
     */
    public static EPackage getMetaModelPackage(String nsUri)
    {
        return EPackage.Registry.INSTANCE.getEPackage(nsUri);
    }

    /**
     * Parses the query text with the class of this name, in the package registered under mmUri,
     * as context.
     *
     * @throws ParserException when the text is wrong
     * @throws IllegalArgumentException when the package or the class is unknown
     */
    public static OCLExpression<EClassifier> createOCLQuery(String mmUri, String contextName, String ruleText) throws ParserException
    {
        EPackage metamodel = getMetaModelPackage(mmUri);
        EClassifier context = metamodel == null ? null : metamodel.getEClassifier(contextName);
        if (!(context instanceof EClass))
        {
            throw new IllegalArgumentException("Unknown context " + contextName + " in " + mmUri);
        }
        OCL<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> ocl = OCL
                .newInstance(EcoreEnvironmentFactory.INSTANCE);
        OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper = ocl.createOCLHelper();
        helper.setContext(context);
        return helper.createQuery(ruleText);
    }
}
