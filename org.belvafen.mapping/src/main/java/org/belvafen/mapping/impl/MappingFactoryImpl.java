/*
 * Creates the instances of the mapping model's fourteen classes and gives access to the model's
 * package. init first asks the global EPackage registry for a factory under the package namespace
 * URI and builds a new one only when that yields nothing or fails. create maps an EClass to a
 * class by its classifier ID and calls the matching typed create method, which simply constructs
 * the implementation class; being in the same package lets it reach protected constructors such as
 * those of LoopImpl and MappingImpl.
 */
package org.belvafen.mapping.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.belvafen.mapping.Context;
import org.belvafen.mapping.ExpressionAttribute;
import org.belvafen.mapping.Helper;
import org.belvafen.mapping.Loop;
import org.belvafen.mapping.Mapping;
import org.belvafen.mapping.MappingFactory;
import org.belvafen.mapping.MappingPackage;
import org.belvafen.mapping.Model;
import org.belvafen.mapping.Parameter;
import org.belvafen.mapping.Query;
import org.belvafen.mapping.Rule;
import org.belvafen.mapping.RuleExtension;
import org.belvafen.mapping.SourceAttribute;
import org.belvafen.mapping.TargetElement;
import org.belvafen.mapping.Token;
import org.belvafen.mapping.Variable;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MappingFactoryImpl extends EFactoryImpl implements MappingFactory
{

    /**
     * Creates the default factory implementation.
     */
    public static MappingFactory init()
    {
        // Any exception from the lookup, including a ClassCastException when the registered
        // factory is not a MappingFactory, is logged and the fallback below is used, so init never
        // returns null.
        try
        {
            MappingFactory theMappingFactory = (MappingFactory) EPackage.Registry.INSTANCE
                    .getEFactory(MappingPackage.eNS_URI);
            if (theMappingFactory != null)
            {
                return theMappingFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered under the URI or the lookup threw; this code only
        // returns the new instance and does not register it.
        return new MappingFactoryImpl();
    }

    public EObject create(EClass eClass)
    {
        // Classifier IDs are positions within MappingPackage; each listed ID produces a fresh,
        // uncontained object, and any other ID throws IllegalArgumentException naming the class.
        switch (eClass.getClassifierID())
        {
            case MappingPackage.MAPPING:
                return createMapping();
            case MappingPackage.MODEL:
                return createModel();
            case MappingPackage.RULE:
                return createRule();
            case MappingPackage.VARIABLE:
                return createVariable();
            case MappingPackage.RULE_EXTENSION:
                return createRuleExtension();
            case MappingPackage.TARGET_ELEMENT:
                return createTargetElement();
            case MappingPackage.EXPRESSION_ATTRIBUTE:
                return createExpressionAttribute();
            case MappingPackage.SOURCE_ATTRIBUTE:
                return createSourceAttribute();
            case MappingPackage.LOOP:
                return createLoop();
            case MappingPackage.HELPER:
                return createHelper();
            case MappingPackage.CONTEXT:
                return createContext();
            case MappingPackage.PARAMETER:
                return createParameter();
            case MappingPackage.TOKEN:
                return createToken();
            case MappingPackage.QUERY:
                return createQuery();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Mapping createMapping()
    {
        // A new Mapping has no container and no list fields allocated; its lists appear on the
        // first getter call.
        MappingImpl mapping = new MappingImpl();
        return mapping;
    }

    public Model createModel()
    {
        ModelImpl model = new ModelImpl();
        return model;
    }

    public Rule createRule()
    {
        RuleImpl rule = new RuleImpl();
        return rule;
    }

    public Variable createVariable()
    {
        VariableImpl variable = new VariableImpl();
        return variable;
    }

    public RuleExtension createRuleExtension()
    {
        RuleExtensionImpl ruleExtension = new RuleExtensionImpl();
        return ruleExtension;
    }

    public TargetElement createTargetElement()
    {
        TargetElementImpl targetElement = new TargetElementImpl();
        return targetElement;
    }

    public ExpressionAttribute createExpressionAttribute()
    {
        ExpressionAttributeImpl expressionAttribute = new ExpressionAttributeImpl();
        return expressionAttribute;
    }

    public SourceAttribute createSourceAttribute()
    {
        SourceAttributeImpl sourceAttribute = new SourceAttributeImpl();
        return sourceAttribute;
    }

    public Loop createLoop()
    {
        // The constructor is protected, which this same-package factory can still call.
        LoopImpl loop = new LoopImpl();
        return loop;
    }

    public Helper createHelper()
    {
        HelperImpl helper = new HelperImpl();
        return helper;
    }

    public Context createContext()
    {
        ContextImpl context = new ContextImpl();
        return context;
    }

    public Parameter createParameter()
    {
        ParameterImpl parameter = new ParameterImpl();
        return parameter;
    }

    public Token createToken()
    {
        TokenImpl token = new TokenImpl();
        return token;
    }

    public Query createQuery()
    {
        QueryImpl query = new QueryImpl();
        return query;
    }

    public MappingPackage getMappingPackage()
    {
        // Returns the package held by EFactoryImpl, cast to MappingPackage; the cast fails if the
        // factory was tied to some other package.
        return (MappingPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static MappingPackage getPackage()
    {
        // Reads the static package singleton directly, unlike getMappingPackage, which uses the
        // package this factory instance holds.
        return MappingPackage.eINSTANCE;
    }

} // MappingFactoryImpl
