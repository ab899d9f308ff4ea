package org.belvafen.service.oclchecker.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.utilities.ExpressionInOCL;
import org.belvafen.bus.core.IService;

/**
 * Service org.belvafen.service.oclchecker.checkService: checks a boolean rule ("OCLRule", an
 * OCLExpression) on every object of the model ("Model", an EObject, with its contents) that is an
 * instance of the rule's context. Returns a map whose "rejected" list holds the objects for which
 * the rule is not true.
 */
public class OCLCheckService implements IService
{
    public Object serviceRun(Map<String, Object> parameters)
    {
        EObject model = (EObject) parameters.get("Model");
        @SuppressWarnings("unchecked")
        OCLExpression<EClassifier> rule = (OCLExpression<EClassifier>) parameters.get("OCLRule");
        EClassifier context = contextOf(rule);

        Query<EClassifier, EClass, EObject> query = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE).createQuery(rule);
        List<EObject> rejected = new ArrayList<EObject>();
        for (Iterator<EObject> it = allObjects(model); it.hasNext();)
        {
            EObject object = it.next();
            if (context.isInstance(object) && !query.check(object))
            {
                rejected.add(object);
            }
        }
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("rejected", rejected);
        return result;
    }

    /**
     * The type of self in the rule: the context variable of the specification holding it.
     */
    static EClassifier contextOf(OCLExpression<EClassifier> rule)
    {
        ExpressionInOCL<?, ?> specification = (ExpressionInOCL<?, ?>) rule.eContainer();
        return (EClassifier) specification.getContextVariable().getType();
    }

    /**
     * The model object and all its contents.
     */
    static Iterator<EObject> allObjects(final EObject model)
    {
        List<EObject> objects = new ArrayList<EObject>();
        objects.add(model);
        for (Iterator<EObject> it = model.eAllContents(); it.hasNext();)
        {
            objects.add(it.next());
        }
        return objects.iterator();
    }
}
