/*
 * Builds and reads check-result models that hold a single rule. createCheckResulModel nests model
 * information, then one package pointing at a metamodel package, one context for a class, and one
 * rule with the given text. getFirstRule walks the same package, context and rule nesting to fetch
 * the rule back, for example from a model that was saved and loaded again. The class keeps no
 * state and only its static methods are used.
 */
package org.belvafen.service.oclchecker.helper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Rule;

/**
 * Check-result models holding one rule.
 */
public final class CheckResultModelHelper
{
    /**
     * Private, so no instance is ever made.
     */
    private CheckResultModelHelper()
    {
    }

    /**
     * A result model for the model, with one package, one context and one rule of that text.
     */
    public static Model createCheckResulModel(EObject model, EPackage metamodelPackage, EClass contextClass, String ruleText)
    {
        CheckresultmodelFactory factory = CheckresultmodelFactory.eINSTANCE;
        Model result = factory.createModel();
        ModelInformation information = factory.createModelInformation();
        information.setModelContent(model);
        result.setInformation(information);
        // Written with its full name because the simple name Package would mean java.lang.Package.
        org.belvafen.checkresultmodel.Package contextPackage = factory.createPackage();
        contextPackage.setPackageReference(metamodelPackage);
        result.getContextPackages().add(contextPackage);
        Context context = factory.createContext();
        context.setContextClass(contextClass);
        contextPackage.getContext().add(context);
        Rule rule = factory.createRule();
        // Only the text is set; the rule gets no name or result here.
        rule.setRuleText(ruleText);
        context.getRules().add(rule);
        return result;
    }

    /**
     * The first rule of the first context of the first package, or null.
     */
    public static Rule getFirstRule(Model model)
    {
        // Walks packages and contexts in order and skips contexts that have no rules, so a rule in
        // a later context is still found. It returns null when no context holds a rule, and for a
        // model with no packages.
        for (org.belvafen.checkresultmodel.Package contextPackage : model.getContextPackages())
        {
            for (Context context : contextPackage.getContext())
            {
                if (!context.getRules().isEmpty())
                {
                    return context.getRules().get(0);
                }
            }
        }
        return null;
    }
}
