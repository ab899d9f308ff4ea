package org.belvafen.service.oclchecker.services;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.expressions.OCLExpression;
import org.belvafen.bus.core.IService;

/**
 * Service org.belvafen.service.oclchecker.statisticService: evaluates an Integer rule ("OCLRule",
 * an OCLExpression) on every instance of the context class ("Context", an EClass) in the model
 * ("Model", an EObject, with its contents) and returns the sum of the values. Returns null when
 * the rule does not apply to the model, no object being of its context class.
 */
public class OCLStatisticService implements IService
{
    public Object serviceRun(Map<String, Object> parameters)
    {
        EObject model = (EObject) parameters.get("Model");
        EClass context = (EClass) parameters.get("Context");
        @SuppressWarnings("unchecked")
        OCLExpression<EClassifier> rule = (OCLExpression<EClassifier>) parameters.get("OCLRule");

        Query<EClassifier, EClass, EObject> query = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE).createQuery(rule);
        Integer sum = null;
        for (Iterator<EObject> it = OCLCheckService.allObjects(model); it.hasNext();)
        {
            EObject object = it.next();
            if (context.isInstance(object))
            {
                Object value = query.evaluate(object);
                sum = Integer.valueOf((sum == null ? 0 : sum.intValue()) + (value instanceof Integer ? ((Integer) value).intValue() : 0));
            }
        }
        return sum;
    }
}
