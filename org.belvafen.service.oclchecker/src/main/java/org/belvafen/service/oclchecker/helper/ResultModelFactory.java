/*
 * Runs each checked query through the OCL check service and records the outcome in a new
 * check-result model. For each query, buildCheckResultModel recovers the Constraint that holds its
 * expression, and from it the rule's name, printed text and context class. getContext then finds
 * or adds the package for the class's metamodel package and the context for the class, so rules on
 * the same class share one context. The rejected objects the service returns become the rule's
 * rejected items and its result string, and the first rule that rejects anything sets globalResult
 * to false. globalResult is never reset, so after a failing build it stays false on later builds
 * by the same factory.
 */
package org.belvafen.service.oclchecker.helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.Constraint;
import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Item;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.checkresultmodel.State;
import org.belvafen.service.oclchecker.services.OCLCheckService;

/**
 * Builds the check-result model of a model checked against rules: one package per metamodel
 * package, one context per context class, one rule per query with the objects it rejects.
 */
public class ResultModelFactory
{
    /**
     * Static, so every factory shares one check service; OCLCheckService has no fields, so its
     * calls carry nothing over from one to the next.
     */
    private static OCLCheckService checkService = new OCLCheckService();

    private EObject model;

    private String ruleFilePath;

    /**
     * Each element is cast to Query in buildCheckResultModel; an element of any other type fails
     * there with a ClassCastException.
     */
    private Object[] checkedQueries;

    /**
     * Starts true, so a factory with no queries, or one not yet built, reports success.
     */
    private boolean globalResult = true;

    /**
     * @param checkedQueries the queries of the rules to check, each made from its Constraint
     */
    public ResultModelFactory(EObject model, String ruleFilePath, Object[] checkedQueries)
    {
        this.model = model;
        this.ruleFilePath = ruleFilePath;
        this.checkedQueries = checkedQueries;
    }

    /**
     * The cast of each element to a Query of Ecore types is unchecked.
     */
    @SuppressWarnings("unchecked")
    public Model buildCheckResultModel()
    {
        CheckresultmodelFactory factory = CheckresultmodelFactory.eINSTANCE;
        Model result = factory.createModel();
        ModelInformation information = factory.createModelInformation();
        information.setModelContent(model);
        information.setRuleFile(ruleFilePath);
        result.setInformation(information);

        for (Object checked : checkedQueries)
        {
            Query<EClassifier, EClass, EObject> query = (Query<EClassifier, EClass, EObject>) checked;
            // The query's expression sits inside its specification, which sits inside the
            // Constraint, so two eContainer steps reach the Constraint.
            Constraint constraint = (Constraint) query.getExpression().eContainer().eContainer();
            // The type of self is the context class; a rule file stating "context EClass" gives
            // Ecore's own EClass here.
            EClass contextClass = (EClass) constraint.getSpecification().getContextVariable().getType();

            Rule rule = factory.createRule();
            rule.setName(constraint.getName());
            // The text is the printed body expression, not the source text of the rule file.
            rule.setRuleText(constraint.getSpecification().getBodyExpression().toString());
            // Rules are added in query order, so rules on one class keep their order of
            // declaration in that context.
            getContext(result, contextClass).getRules().add(rule);

            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("Model", model);
            parameters.put("OCLRule", query.getExpression());
            // The map's "rejected" list holds the objects among the model and its contents that
            // are instances of the context and for which the rule is not true.
            List<?> rejected = (List<?>) ((Map<?, ?>) checkService.serviceRun(parameters)).get("rejected");
            for (Object rejectedObject : rejected)
            {
                Item item = factory.createItem();
                item.setName(State.REJECTED);
                item.setReference((EObject) rejectedObject);
                // Item value false marks that the rule does not hold for this object.
                item.setValue(Boolean.valueOf(false));
                rule.getRejectedItems().add(item);
            }
            // For example, two rejected objects give "2 rejected" and none gives "OK".
            rule.setResult(rejected.isEmpty() ? "OK" : rejected.size() + " rejected");
            // Once any rule has rejected an object, the && keeps the result false for every later
            // rule.
            globalResult = globalResult && rejected.isEmpty();
        }
        return result;
    }

    /**
     * The context of the class in the result, made with its package when missing.
     */
    private Context getContext(Model result, EClass contextClass)
    {
        // Matches packages by the identity of the metamodel package they point at; only this
        // method adds packages, and only when none matches, so at most one matches.
        org.belvafen.checkresultmodel.Package contextPackage = null;
        for (org.belvafen.checkresultmodel.Package candidate : result.getContextPackages())
        {
            if (candidate.getPackageReference() == contextClass.getEPackage())
            {
                contextPackage = candidate;
            }
        }
        // The first rule for this metamodel package adds a package that points at it.
        if (contextPackage == null)
        {
            contextPackage = CheckresultmodelFactory.eINSTANCE.createPackage();
            contextPackage.setPackageReference(contextClass.getEPackage());
            result.getContextPackages().add(contextPackage);
        }
        for (Context candidate : contextPackage.getContext())
        {
            if (candidate.getContextClass() == contextClass)
            {
                return candidate;
            }
        }
        // No context exists for the class yet, so one is added, and later rules on the same class
        // find it in the loop above.
        Context context = CheckresultmodelFactory.eINSTANCE.createContext();
        context.setContextClass(contextClass);
        contextPackage.getContext().add(context);
        return context;
    }

    /**
     * True when no checked rule rejects an object (also before the model is built).
     */
    public boolean getGlobalResult()
    {
        return globalResult;
    }
}
