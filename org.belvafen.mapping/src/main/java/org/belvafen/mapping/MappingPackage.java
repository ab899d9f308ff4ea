/*
 * Metadata for the mapping model in EMF's package form: namespace name, URI and prefix, an integer
 * ID for each of the fifteen classes and for each feature within a class, getters returning the
 * matching EClass, EAttribute and EReference objects, and a nested Literals interface that holds
 * those objects as constants. Class IDs run 0 to 14 in the factory's create order, with ATTRIBUTE,
 * which has no create method, at 6. Feature IDs restart at 0 in every class, and each
 * *_FEATURE_COUNT is one past its class's last feature ID.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.belvafen.mapping.impl.MappingPackageImpl;

public interface MappingPackage extends EPackage
{
	String eNAME = "mapping";

	/**
	 * Namespace URI that identifies this package; eNAME and eNS_PREFIX give its short name and
	 * prefix.
	 */
	String eNS_URI = "http://www.belvafen.org/Mapping/1.0";

	String eNS_PREFIX = "mapping";

	/**
	 * Singleton package instance built by MappingPackageImpl.init() when this interface is first
	 * initialized; every Literals constant below is read from it.
	 */
	MappingPackage eINSTANCE = MappingPackageImpl.init();

	/**
	 * Class ID of Mapping; its feature IDs follow in the order rules, helpers, sources, targets,
	 * query, so MAPPING_FEATURE_COUNT is 5.
	 */
	int MAPPING = 0;

	int MAPPING__RULES = 0;

	int MAPPING__HELPERS = 1;

	int MAPPING__SOURCES = 2;

	int MAPPING__TARGETS = 3;

	int MAPPING__QUERY = 4;

	int MAPPING_FEATURE_COUNT = 5;

	int MODEL = 1;

	int MODEL__MODEL_NAME = 0;

	int MODEL__METAMODEL_NAME = 1;

	int MODEL_FEATURE_COUNT = 2;

	/**
	 * Rule has ten features with IDs 0 to 9; adding one means appending the next ID and raising
	 * RULE_FEATURE_COUNT to match.
	 */
	int RULE = 2;

	int RULE__NAME = 0;

	int RULE__GUARD = 1;

	int RULE__SOURCE_CLASS = 2;
	
	int RULE__TARGET_ELEMENTS = 3;
	
	int RULE__VAR_NAME = 4;

	int RULE__SOURCE_MODEL = 5;

	int RULE__LOCAL_VARIABLES = 6;

	int RULE__EXTENSIONS = 7;
	
	int RULE__IS_LAZY = 8;
	
	int RULE__PARAMETERS = 9;
	
	int RULE_FEATURE_COUNT = 10;
	
	/**
	 * Variable covers name, typeClass and value as strings and typeModel as a Model reference, IDs
	 * 0 to 3.
	 */
	int VARIABLE = 3;

	int VARIABLE__NAME = 0;

	int VARIABLE__TYPE_CLASS = 1;
	
	int VARIABLE__VALUE = 2;
	
	int VARIABLE__TYPE_MODEL = 3;
	
	int VARIABLE_FEATURE_COUNT = 4;
	
	int RULE_EXTENSION = 4;
	
	int RULE_EXTENSION__VALUE = 0;
	
	int RULE_EXTENSION_FEATURE_COUNT = 1;

	/**
	 * TargetElement's parent feature, ID 2, refers back to a Rule, matching
	 * TargetElement.getParent.
	 */
	int TARGET_ELEMENT = 5;

	int TARGET_ELEMENT__NAME = 0;
	
	int TARGET_ELEMENT__ATTRIBUTES = 1;

	int TARGET_ELEMENT__PARENT = 2;

	int TARGET_ELEMENT__VAR_NAME = 3;
	
	int TARGET_ELEMENT__TARGET_MODEL = 4;

	int TARGET_ELEMENT__LOOP = 5;
	
	int TARGET_ELEMENT_FEATURE_COUNT = 6;
	
	/**
	 * Base of EXPRESSION_ATTRIBUTE and SOURCE_ATTRIBUTE, whose feature IDs are derived from
	 * ATTRIBUTE__NAME and ATTRIBUTE_FEATURE_COUNT rather than written as literals.
	 */
	int ATTRIBUTE = 6;

	int ATTRIBUTE__NAME = 0;

	int ATTRIBUTE_FEATURE_COUNT = 1;
	
	int EXPRESSION_ATTRIBUTE = 7;
	
	/**
	 * Inherited features keep the parent's ID, so name is 0 in every Attribute subtype.
	 */
	int EXPRESSION_ATTRIBUTE__NAME = ATTRIBUTE__NAME;
	
	/**
	 * Own features start right after the inherited ones: ATTRIBUTE_FEATURE_COUNT 1 plus 0 gives
	 * value the ID 1, and the count becomes 1 plus 1, which is 2. Adding a feature to Attribute
	 * would shift both by the same amount without editing these lines.
	 */
	int EXPRESSION_ATTRIBUTE__VALUE = ATTRIBUTE_FEATURE_COUNT + 0;
	
	int EXPRESSION_ATTRIBUTE_FEATURE_COUNT = ATTRIBUTE_FEATURE_COUNT + 1;

	int SOURCE_ATTRIBUTE = 8;
	
	int SOURCE_ATTRIBUTE__NAME = ATTRIBUTE__NAME;
	
	/**
	 * SourceAttribute adds no features, so its count equals Attribute's, which is 1.
	 */
	int SOURCE_ATTRIBUTE_FEATURE_COUNT = ATTRIBUTE_FEATURE_COUNT + 0;
	
	int LOOP = 9;
	
	int LOOP__VAR_NAME = 0;
	
	int LOOP__LOOP_EXPRESSION = 1;
	
	int LOOP_FEATURE_COUNT = 2;
	
	/**
	 * Helper has six features, IDs 0 to 5; parameters, typeModel and context are references and
	 * the rest are strings.
	 */
	int HELPER = 10;
	
	int HELPER__NAME = 0;
	
	int HELPER__TYPE = 1;
	
	int HELPER__CONTENT = 2;
	
	int HELPER__PARAMETERS = 3;
	
	int HELPER__TYPE_MODEL = 4;
	
	int HELPER__CONTEXT = 5;
	
	int HELPER_FEATURE_COUNT = 6;
	
	int CONTEXT = 11;
	
	int CONTEXT__VALUE = 0;
	
	int CONTEXT__MODEL = 1;
	
	int CONTEXT_FEATURE_COUNT = 2;
	
	int PARAMETER = 12;
	
	int PARAMETER__NAME = 0;
	
	int PARAMETER__TYPE = 1;
	
	int PARAMETER_FEATURE_COUNT = 2;
	
	/**
	 * Token declares no features, so its feature count is 0 and no TOKEN__ IDs exist.
	 */
	int TOKEN = 13;
	
	int TOKEN_FEATURE_COUNT = 0;
	
	int QUERY = 14;
	
	int QUERY__NAME = 0;
	
	int QUERY__VALUE = 1;
	
	int QUERY_FEATURE_COUNT = 2;

	/**
	 * Metaobject accessors: each returns the EClass for one class ID above, or the EAttribute or
	 * EReference for one of its features. Attributes are the string fields and Rule's boolean
	 * isLazy; references point at other model objects or lists of them.
	 */
	EClass getMapping();

	EReference getMapping_Rules();

	EReference getMapping_Helpers();
	
	EReference getMapping_Sources();
	
	EReference getMapping_Targets();

	EReference getMapping_Query();
	
	EClass getModel();

	EAttribute getModel_ModelName();
	EAttribute getModel_MetamodelName();
	
	EClass getRule();

	EAttribute getRule_Name();
	EAttribute getRule_Guard();
	EAttribute getRule_SourceClass();
	EReference getRule_TargetElements();
	EAttribute getRule_VarName();
	EReference getRule_SourceModel();
	EReference getRule_LocalVariables();
	EReference getRule_Extensions();
	EAttribute getRule_IsLazy();
	EReference getRule_Parameters();

	EClass getVariable();
	EAttribute getVariable_Name();
	EAttribute getVariable_TypeClass();
	EAttribute getVariable_Value();
	EReference getVariable_TypeModel();

	EClass getRuleExtension();
	EAttribute getRuleExtension_Value();

	EClass getTargetElement();

	EAttribute getTargetElement_Name();
	
	EReference getTargetElement_Attributes();

	EReference getTargetElement_Parent();

	EAttribute getTargetElement_VarName();
	
	EReference getTargetElement_TargetModel();

	EReference getTargetElement_Loop();
	
	EClass getAttribute();

	EAttribute getAttribute_Name();

	EClass getExpressionAttribute();
	
	EAttribute getExpressionAttribute_Value();
	
	/**
	 * No feature getter follows, since SourceAttribute declares none of its own.
	 */
	EClass getSourceAttribute();
	
	EClass getLoop();
	EAttribute getLoop_VarName();
	EAttribute getLoop_LoopExpression();
	
	EClass getHelper();
	
	EAttribute getHelper_Name();
	EAttribute getHelper_Type();
	EAttribute getHelper_Content();
	EReference getHelper_Parameters();
	EReference getHelper_TypeModel();
	EReference getHelper_Context();
	
	EClass getContext();
	
	EAttribute getContext_Value();
	EReference getContext_Model();
	
	EClass getParameter();
	
	EAttribute getParameter_Name();
	EAttribute getParameter_Type();
	
	/**
	 * Token likewise has only its EClass accessor.
	 */
	EClass getToken();

	EClass getQuery();
	
	EAttribute getQuery_Name();
	EAttribute getQuery_Value();
	
	/**
	 * Returns the MappingFactory paired with this package.
	 */
	MappingFactory getMappingFactory();

	/**
	 * Holds each class and feature metaobject as a constant, so callers can write
	 * MappingPackage.Literals.RULE__NAME instead of calling the getter. Every field is filled from
	 * eINSTANCE when Literals is first initialized, which in turn forces MappingPackage's own
	 * initialization.
	 */
	interface Literals
	{
		EClass MAPPING = eINSTANCE.getMapping();

		EReference MAPPING__RULES = eINSTANCE.getMapping_Rules();

		EReference MAPPING__HELPERS = eINSTANCE.getMapping_Helpers();
		
		EReference MAPPING__SOURCES = eINSTANCE.getMapping_Sources();
		
		EReference MAPPING__TARGETS = eINSTANCE.getMapping_Targets();

		EReference MAPPING__QUERY = eINSTANCE.getMapping_Query();
		
		EClass MODEL = eINSTANCE.getModel();

		/**
		 * Names mirror the outer integer constants, but these hold metaobjects, not IDs:
		 * MODEL__MODEL_NAME here is an EAttribute, while the outer one is the int 0.
		 */
		EAttribute MODEL__MODEL_NAME = eINSTANCE.getModel_ModelName();
		EAttribute MODEL__METAMODEL_NAME = eINSTANCE.getModel_MetamodelName();
		
		EClass RULE = eINSTANCE.getRule();

		EAttribute RULE__NAME = eINSTANCE.getRule_Name();
		EAttribute RULE__GUARD = eINSTANCE.getRule_Guard();
		EAttribute RULE__SOURCE_CLASS = eINSTANCE.getRule_SourceClass();
		EReference RULE__TARGET_ELEMENTS = eINSTANCE.getRule_TargetElements();
		EAttribute RULE__VAR_NAME = eINSTANCE.getRule_VarName();
		EReference RULE__SOURCE_MODEL = eINSTANCE.getRule_SourceModel();
		EReference RULE__LOCAL_VARIABLES = eINSTANCE.getRule_LocalVariables();
		EReference RULE__EXTENSIONS = eINSTANCE.getRule_Extensions();
		EAttribute RULE__IS_LAZY = eINSTANCE.getRule_IsLazy();
		EReference RULE__PARAMETERS = eINSTANCE.getRule_Parameters();
		
		EClass VARIABLE = eINSTANCE.getVariable();
		EAttribute VARIABLE__NAME = eINSTANCE.getVariable_Name();
		EAttribute VARIABLE__TYPE_CLASS = eINSTANCE.getVariable_TypeClass();
		EAttribute VARIABLE__VALUE = eINSTANCE.getVariable_Value();
		EReference VARIABLE__TYPE_MODEL = eINSTANCE.getVariable_TypeModel();

		EClass RULE_EXTENSION = eINSTANCE.getRuleExtension();
		EAttribute RULE_EXTENSION__VALUE = eINSTANCE.getRuleExtension_Value();
		
		EClass TARGET_ELEMENT = eINSTANCE.getTargetElement();

		EAttribute TARGET_ELEMENT__NAME = eINSTANCE.getTargetElement_Name();
		
		EReference TARGET_ELEMENT__ATTRIBUTES = eINSTANCE.getTargetElement_Attributes();

		EReference TARGET_ELEMENT__PARENT = eINSTANCE.getTargetElement_Parent();

		EAttribute TARGET_ELEMENT__VAR_NAME = eINSTANCE.getTargetElement_VarName();
		
		EReference TARGET_ELEMENT__TARGET_MODEL = eINSTANCE.getTargetElement_TargetModel();

		EReference TARGET_ELEMENT__LOOP = eINSTANCE.getTargetElement_Loop();
		
		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();

		EClass EXPRESSION_ATTRIBUTE = eINSTANCE.getExpressionAttribute();
		/**
		 * There is no EXPRESSION_ATTRIBUTE__NAME here; the inherited name feature is reached
		 * through ATTRIBUTE__NAME.
		 */
		EAttribute EXPRESSION_ATTRIBUTE__VALUE = eINSTANCE.getExpressionAttribute_Value();

		/**
		 * SOURCE_ATTRIBUTE and TOKEN appear only as EClass constants, matching their lack of own
		 * features.
		 */
		EClass SOURCE_ATTRIBUTE = eINSTANCE.getSourceAttribute();

		EClass LOOP = eINSTANCE.getLoop();
		EAttribute LOOP__VAR_NAME = eINSTANCE.getLoop_VarName();
		EAttribute LOOP__LOOP_EXPRESSION = eINSTANCE.getLoop_LoopExpression();

		EClass HELPER = eINSTANCE.getHelper();

		EAttribute HELPER__NAME = eINSTANCE.getHelper_Name();
		EAttribute HELPER__TYPE = eINSTANCE.getHelper_Type();
		EAttribute HELPER__CONTENT = eINSTANCE.getHelper_Content();
		EReference HELPER__PARAMETERS = eINSTANCE.getHelper_Parameters();
		EReference HELPER__TYPE_MODEL = eINSTANCE.getHelper_TypeModel();
		EReference HELPER__CONTEXT = eINSTANCE.getHelper_Context();
		
		EClass CONTEXT = eINSTANCE.getContext();
		
		EAttribute CONTEXT__VALUE = eINSTANCE.getContext_Value();
		EReference CONTEXT__MODEL = eINSTANCE.getContext_Model();
		
		EClass PARAMETER = eINSTANCE.getParameter();
		
		EAttribute PARAMETER__NAME = eINSTANCE.getParameter_Name();
		EAttribute PARAMETER__TYPE = eINSTANCE.getParameter_Type();

		EClass TOKEN = eINSTANCE.getToken();
		
		EClass QUERY = eINSTANCE.getQuery();

		EAttribute QUERY__NAME = eINSTANCE.getQuery_Name();
		EAttribute QUERY__VALUE = eINSTANCE.getQuery_Value();
	}
}
